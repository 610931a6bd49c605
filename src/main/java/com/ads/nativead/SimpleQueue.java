/*
 * Queue contract for fused subscriptions: offer, a poll that may throw, isEmpty and clear.
 */
package com.ads.nativead;

/** A queue as the fused subscriptions see it. */
interface SimpleQueue {
    boolean offer(Object value);

    Object poll() throws Throwable;

    boolean isEmpty();

    void clear();
}
