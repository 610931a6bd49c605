/*
 * Adapts any RxJava Disposable to SubscriptionHandle through of, so code can pass subscriptions
 * around under this one type.
 */
package com.ads.nativead;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * An RxJava subscription handle (io.reactivex.rxjava3.disposables.Disposable under another name).
 */
public interface SubscriptionHandle extends Disposable {

    static SubscriptionHandle of(Disposable disposable) {
        // An object that already is a handle comes back unchanged, so repeated calls never stack
        // wrappers; any other Disposable gets a wrapper that forwards both calls to it.
        if (disposable instanceof SubscriptionHandle) {
            return (SubscriptionHandle) disposable;
        }
        return new SubscriptionHandle() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }
}
