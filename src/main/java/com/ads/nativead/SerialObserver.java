package com.ads.nativead;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.SerializedObserver;

/** RxJava's SerializedObserver under the name the skip-until copy uses. */
final class SerialObserver<T> implements Observer<T> {
    private final SerializedObserver<T> actual;

    SerialObserver(Observer<? super T> downstream) {
        this.actual = new SerializedObserver<>(downstream);
    }

    @Override
    public void onSubscribe(Disposable d) {
        actual.onSubscribe(d);
    }

    @Override
    public void onNext(T value) {
        actual.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        actual.onError(e);
    }

    @Override
    public void onComplete() {
        actual.onComplete();
    }
}
