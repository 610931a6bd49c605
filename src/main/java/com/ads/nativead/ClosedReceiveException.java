/*
 * A subtype of NoSuchElementException, so code that catches that type also catches receives from a
 * closed channel.
 */
package com.ads.nativead;

import java.util.NoSuchElementException;

/** Thrown on a receive from a closed channel. */
public final class ClosedReceiveException extends NoSuchElementException {
    public ClosedReceiveException(String message) {
        super(message);
    }
}
