package com.common;

import com.ads.nativead.ConfigJob;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * An RxJava {@link Observer} that receives its subscription as a {@link ConfigJob}.
 */
public abstract class AdObserver<T> implements Observer<T> {

    @Override
    public final void onSubscribe(Disposable disposable) {
        onSubscribe(ConfigJob.of(disposable));
    }

    public abstract void onSubscribe(ConfigJob disposable);
}
