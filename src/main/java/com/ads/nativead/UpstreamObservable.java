/*
 * Base for operators over one upstream ObservableSource of T: the source is fixed at construction,
 * and each subclass's subscribeActual connects an Observer of U to it.
 */
package com.ads.nativead;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.ObservableSource;

/** The base of the operator copies: an operator over an upstream source. */
public abstract class UpstreamObservable<T, U> {
    protected final ObservableSource<T> source;

    protected UpstreamObservable(ObservableSource<T> source) {
        this.source = source;
    }

    public abstract void subscribeActual(Observer<? super U> observer);
}
