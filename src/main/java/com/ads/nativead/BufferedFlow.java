package com.ads.nativead;

/** A flow with a buffer between its producer and its collector. */
public abstract class BufferedFlow<T> {
}
