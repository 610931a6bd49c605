/*
 * Subscription whose cancel and dispose both set one flag, which isDisposed reports.
 */
package com.ads.nativead;

public final class CancellableEmitter<T> extends BaseEmptyQueueSubscription<T> {
    /**
     * Volatile so a cancel made on one thread is seen by readers on others.
     */
    volatile boolean disposed;

    @Override
    public void cancel() {
        disposed = true;
    }

    @Override
    public void dispose() {
        disposed = true;
    }

    public boolean isDisposed() {
        return disposed;
    }
}
