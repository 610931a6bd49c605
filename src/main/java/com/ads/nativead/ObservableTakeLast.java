/*
 * Buffers an upstream sequence and, once it completes, replays only its last count items
 * downstream in their original order. subscribeActual wraps the downstream observer in a
 * TakeLastObserver, which is itself the queue. onNext trims the head to keep the newest items,
 * onComplete drains the queue to downstream, and onError forwards straight away without emitting
 * anything buffered.
 */
package com.ads.nativead;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayDeque;

/**
 * Takes the last specified number of T objects.
 * @param <T> the value type
 */
public final class ObservableTakeLast<T> extends UpstreamObservable<T, T> {
    final int count;

    public ObservableTakeLast(ObservableSource<T> source, int count) {
        super(source);
        this.count = count;
    }

    @Override
    public void subscribeActual(Observer<? super T> t) {
        source.subscribe(new TakeLastObserver<T>(t, count));
    }

    static final class TakeLastObserver<T> extends ArrayDeque<T> implements Observer<T>, Disposable {

        private static final long serialVersionUID = 7240042530241604978L;

        final Observer<? super T> downstream;

        final int count;

        Disposable upstream;

        volatile boolean disposed;

        TakeLastObserver(Observer<? super T> actual, int count) {
            this.downstream = actual;
            this.count = count;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream,
                    d
            )) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // When the buffer already holds count items the oldest is dropped before the new one
            // is added; with count 2 and items a, b, c the buffer ends as b, c.
            if (count == size()) {
                poll();
            }
            offer(t);
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            Observer<? super T> a = downstream;
            // Disposal is checked before each emission, so a downstream that disposes during the
            // drain receives no further items; a null poll means the buffer is empty, and
            // completion is sent then.
            for (; ; ) {
                if (disposed) {
                    break;
                }

                T v = poll();
                if (v == null) {
                    a.onComplete();
                    break;
                }

                a.onNext(v);
            }
        }

        @Override
        public void dispose() {
            // The flag makes repeated dispose calls skip upstream.dispose after the first one.
            if (!disposed) {
                disposed = true;
                upstream.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
