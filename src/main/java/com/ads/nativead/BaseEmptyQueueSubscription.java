/*
 * Serves as a subscription that is also a permanently empty queue: polls return null, offers
 * throw, and requests and clears do nothing; only cancel may be overridden.
 */
package com.ads.nativead;

import org.reactivestreams.Subscription;

public abstract class BaseEmptyQueueSubscription<T> implements SimpleQueue, Subscription, QueueFuseable {
    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final int requestFusion(int mode) {
        // Grants only bit 2 of the requested fusion mode, so a request of 3 yields 2 and a request
        // of 1 yields 0.
        return mode & 2;
    }

    @Override
    public final void request(long n) {
        // has nothing to do
    }

    @Override
    public void cancel() {
        // has nothing to do
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final void clear() {
        // has nothing to do
    }

    @Override
    public final Object poll() throws Throwable {
        return null;
    }
}
