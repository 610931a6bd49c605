package com.ads.nativead;

import io.reactivex.rxjava3.core.ObservableSource;

/** The same operator base under the name the take-until copies use. */
public abstract class Observable<T, U> extends UpstreamObservable<T, U> {
    protected Observable(ObservableSource<T> source) {
        super(source);
    }
}
