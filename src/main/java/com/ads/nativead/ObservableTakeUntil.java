/*
 * Relays items from a source observable until a second observable emits an item, completes or
 * fails, at which point the source is disposed and the downstream is terminated. One observer
 * serves as the downstream's disposable, receives the source's signals and owns an inner observer
 * for the other observable. Item and terminal signals from both sides pass through HalfSerializer
 * together with the observer's own counter and a shared error holder, so that a source item and a
 * termination triggered by the other observable do not reach the downstream at the same time.
 */
package com.ads.nativead;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableTakeUntil<T, U> extends UpstreamObservable<T, T> {
    final ObservableSource<? extends U> other;

    public ObservableTakeUntil(ObservableSource<T> source, ObservableSource<? extends U> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(Observer<? super T> child) {
        TakeUntilMainObserver<T, U> parent = new TakeUntilMainObserver<T, U>(child);
        // The downstream gets its disposable before either subscription starts, so it can cancel
        // both before they begin.
        child.onSubscribe(parent);

        // The other observable is subscribed before the source, so a signal it sends at once can
        // end the stream before any source item.
        other.subscribe(parent.otherObserver);

        source.subscribe(parent);
    }

    static final class TakeUntilMainObserver<T, U>
            extends AtomicInteger
            implements Observer<T>, Disposable {

        private static final long serialVersionUID = 1418547743690811973L;

        final Observer<? super T> downstream;

        final AtomicReference<Disposable> upstream;

        final TakeUntilOtherObserver otherObserver;

        final FirstErrorHolder firstError;

        TakeUntilMainObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
            this.upstream = new AtomicReference<Disposable>();
            this.otherObserver = new TakeUntilOtherObserver();
            this.firstError = new FirstErrorHolder();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce keeps only the first upstream disposable, and a disposal made before this
            // call is preserved.
            DisposableHelper.setOnce(upstream, d);
        }

        @Override
        public void onNext(T t) {
            HalfSerializer.onNext(downstream, t, this, firstError);
        }

        @Override
        public void onError(Throwable e) {
            // Once the source ends, the other observable is no longer needed, so its subscription
            // is disposed before the downstream is told.
            DisposableHelper.dispose(otherObserver);
            HalfSerializer.onError(downstream, e, this, firstError);
        }

        @Override
        public void onComplete() {
            DisposableHelper.dispose(otherObserver);
            HalfSerializer.onComplete(downstream, this, firstError);
        }

        @Override
        public void dispose() {
            // Disposing drops both subscriptions, the source and the other observable.
            DisposableHelper.dispose(upstream);
            DisposableHelper.dispose(otherObserver);
        }

        @Override
        public boolean isDisposed() {
            // This only checks whether upstream holds RxJava's DISPOSED marker; the state of the
            // other observer is not examined.
            return upstream.get() == io.reactivex.rxjava3.internal.disposables.DisposableHelper.DISPOSED;
        }

        final class TakeUntilOtherObserver extends AtomicReference<Disposable> implements Observer<U> {

            private static final long serialVersionUID = -8693423678067375039L;

            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.setOnce(this, d);
            }

            @Override
            public void onNext(U t) {
                // The first item is enough to end the stream, so this subscription is disposed
                // before completion to stop further items.
                DisposableHelper.dispose(this);
                TakeUntilMainObserver.this.complete();
            }

            @Override
            public void onError(Throwable e) {
                // An error from the other observable becomes the downstream's error, and the
                // source is disposed in error().
                TakeUntilMainObserver.this.error(e);
            }

            @Override
            public void onComplete() {
                TakeUntilMainObserver.this.complete();
            }
        }

        void error(Throwable e) {
            // The source is disposed first so that no more items arrive once the downstream has
            // been terminated.
            DisposableHelper.dispose(upstream);

            HalfSerializer.onError(downstream, e, this, firstError);
        }

        void complete() {
            // Completion triggered by the other observable also disposes the source before the
            // downstream is completed.
            DisposableHelper.dispose(upstream);

            HalfSerializer.onComplete(downstream, this, firstError);
        }
    }
}
