/*
 * A subtype of IllegalStateException, so general state-error handlers also catch sends to a closed
 * channel.
 */
package com.ads.nativead;

/** Thrown on a send to a closed channel. */
public final class ClosedSendException extends IllegalStateException {
    public ClosedSendException(String message) {
        super(message);
    }
}
