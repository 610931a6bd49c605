/*
 * Enum singleton handle whose dispose does nothing and which always reports itself disposed.
 */
package com.ads.nativead;

/** The Disposable that is always disposed and does nothing (RxJava's EmptyDisposable), as Disposables hands it out. */
enum EmptyDisposable implements SubscriptionHandle {
    INSTANCE;

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
