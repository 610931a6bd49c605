/*
 * Provides two hooks of a channel's send side: completing a resumed send and trying to resume a
 * waiting receive.
 */
package com.ads.nativead;

/** The sending side of the channel copies. */
public interface SendChannel<E> {
    void completeResumeSend(E element);

    kotlinx.coroutines.internal.Symbol tryResumeReceive(E value, PrepareOp failure);
}
