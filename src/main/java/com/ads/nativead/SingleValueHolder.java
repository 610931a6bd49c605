/*
 * Keeps one value in an atomic reference and hands it to onDispose the first time dispose is
 * called. Swapping the value atomically to null means that repeated or concurrent dispose calls
 * run onDispose at most once.
 */
package com.ads.nativead;

import java.util.concurrent.atomic.AtomicReference;

/** A Disposable holding one value, handed to onDispose once when disposed (RxJava's ReferenceDisposable). */
abstract class SingleValueHolder<T> extends AtomicReference<T> implements SubscriptionHandle {
    /**
     * Constructing the holder with null yields one that is already disposed, and onDispose then
     * never runs.
     */
    SingleValueHolder(T value) {
        super(value);
    }

    protected abstract void onDispose(T value);

    @Override
    public final void dispose() {
        T value = getAndSet(null);
        if (value != null) {
            onDispose(value);
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
