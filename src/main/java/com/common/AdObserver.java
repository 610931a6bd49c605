/*
 * The final onSubscribe wraps the Disposable through SubscriptionHandle.of and passes it to the
 * abstract overload. Subclasses therefore implement that overload and cannot replace the wrapping
 * step.
 */
package com.common;

import com.ads.nativead.SubscriptionHandle;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * An RxJava {@link Observer} that receives its subscription as a {@link SubscriptionHandle}.
 */
public abstract class AdObserver<T> implements Observer<T> {

    @Override
    public final void onSubscribe(Disposable disposable) {
        onSubscribe(SubscriptionHandle.of(disposable));
    }

    public abstract void onSubscribe(SubscriptionHandle disposable);
}
