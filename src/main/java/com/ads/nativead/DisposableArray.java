package com.ads.nativead;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReferenceArray;

/** A fixed number of Disposable slots disposed together (RxJava's ArrayCompositeDisposable). */
final class DisposableArray extends AtomicReferenceArray<Disposable> implements Disposable {
    private volatile boolean disposed;

    DisposableArray(int capacity) {
        super(capacity);
    }

    @Override
    public void dispose() {
        disposed = true;
        for (int i = 0; i < length(); i++) {
            Disposable d = getAndSet(i, null);
            if (d != null) {
                d.dispose();
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
