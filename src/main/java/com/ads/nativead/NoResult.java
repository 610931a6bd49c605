/*
 * Has only a private constructor, so outside this class null is the only value of this type.
 */
package com.ads.nativead;

/** What an undelivered-element handler returns: nothing. */
public final class NoResult {
    private NoResult() {
    }
}
