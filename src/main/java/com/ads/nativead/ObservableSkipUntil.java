/*
 * Drops items from the source until the other source emits an item or completes, then passes every
 * later source item through unchanged. Both subscriptions share one two-slot composite disposable
 * (slot 0 for the source, slot 1 for the other), and that composite is the single subscription
 * handed downstream, so disposing downstream cancels both. Both observers reach the child through
 * one SerializedObserver because the other source may signal an error on a different thread than
 * the source's items.
 */
package com.ads.nativead;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.ArrayCompositeDisposable;
import io.reactivex.rxjava3.observers.SerializedObserver;

/**
 * Drops the items emitted by the source until the other source emits an item
 * or completes; from then on the source's items are passed downstream.
 */
public final class ObservableSkipUntil<T, U> extends UpstreamObservable<T, T> {
    
    final ObservableSource<U> other;

    public ObservableSkipUntil(ObservableSource<T> source, ObservableSource<U> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(Observer<? super T> child) {

        SerializedObserver<T> serial = new SerializedObserver<T>(child);
        
        ArrayCompositeDisposable composite = new ArrayCompositeDisposable(2);
        
        serial.onSubscribe(composite);
        
        MainObserver<T> main = new MainObserver<T>(serial, composite);
        // The other source is subscribed before the source, so a signal it emits synchronously
        // opens the gate before the source's first item arrives.
        other.subscribe(new OtherObserver(composite, main, serial));
        
        source.subscribe(main);
    }

    final class OtherObserver implements Observer<U> {
        
        final ArrayCompositeDisposable composite;
        
        final MainObserver<T> main;
        
        final SerializedObserver<T> serial;
        
        Disposable upstream;
        
        OtherObserver(ArrayCompositeDisposable composite, MainObserver<T> main, SerializedObserver<T> serial) {
            this.composite = composite;
            this.main = main;
            this.serial = serial;
        }
        
        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.setOnce(this.upstream, d)) {
                this.upstream = d;
                
                composite.setResource(1, d);
            }
        }
        
        @Override
        public void onNext(U value) {
            // Only the other's own subscription is disposed, which stops further signals from it
            // while the source subscription in slot 0 stays live.
            upstream.dispose();
            
            main.otherFired = true;
        }

        @Override
        public void onError(Throwable e) {
            // An error from the other source ends the whole sequence: both subscriptions are
            // disposed and the error goes downstream.
            composite.dispose();
            serial.onError(e);
        }
        
        @Override
        public void onComplete() {
            // Completion of the other source without any item also opens the gate.
            main.otherFired = true;
        }
    }
    
    static final class MainObserver<T> implements Observer<T> {
        
        final Observer<? super T> downstream;
        
        final ArrayCompositeDisposable composite;
        
        Disposable upstream;
        
        /**
         * Written by the other observer and read by the main observer, possibly on different
         * threads, hence volatile.
         */
        volatile boolean otherFired;
        
        /**
         * Once set it stays true, so later items skip the volatile read; it is read and written
         * only in onNext.
         */
        boolean gate;
        
        MainObserver(Observer<? super T> downstream, ArrayCompositeDisposable composite) {
            this.downstream = downstream;
            this.composite = composite;
        }
        
        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.setOnce(this.upstream, d)) {
                this.upstream = d;
                
                composite.setResource(0, d);
            }
        }
        
        @Override
        public void onNext(T value) {
            // Example: the source emits 1 and 2, the other source emits, then the source emits 3
            // and 4. Items 1 and 2 are dropped, 3 sets the gate and passes, and 4 passes through
            // the gate check.
            if (gate) {
                downstream.onNext(value);
            } else 
            if (otherFired) {
                gate = true;
                downstream.onNext(value);
            }
        }

        @Override
        public void onError(Throwable e) {
            composite.dispose();
            downstream.onError(e);
        }
        
        @Override
        public void onComplete() {
            // Completion of the source also disposes the other subscription, so the other source
            // does not keep running after the sequence has ended.
            composite.dispose();
            downstream.onComplete();
        }
    }
}
