package com.ads.nativead;

/** Marks a suspending function type. */
public interface SuspendFunction<R> {
}
