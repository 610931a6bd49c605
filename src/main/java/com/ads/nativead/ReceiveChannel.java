package com.ads.nativead;

/** The receiving side of the channel copies. */
public interface ReceiveChannel<E> {
}
