/*
 * Five named constants with no fields or methods of their own.
 */
package com.ads.nativead;

public enum BackpressureStrategy {
    MISSING,
    ERROR,
    BUFFER,
    DROP,
    LATEST
}
