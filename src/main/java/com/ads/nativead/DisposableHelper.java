/*
 * Forwards to RxJava's internal DisposableHelper; it holds no state itself.
 */
package com.ads.nativead;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/** RxJava's DisposableHelper as the operator copies call it, one form taking the current Disposable itself. */
final class DisposableHelper {
    private DisposableHelper() {
    }

    static boolean validate(Disposable current, Disposable next) {
        return io.reactivex.rxjava3.internal.disposables.DisposableHelper.validate(current, next);
    }

    /**
     * This form cannot store anything. Through validate it returns true only when next is non-null
     * and current is null; otherwise RxJava disposes next, reports the error and returns false.
     */
    static boolean setOnce(Disposable current, Disposable next) {
        return validate(current, next);
    }

    /**
     * Stores next only if the field is still null; otherwise next is disposed and false is
     * returned.
     */
    static boolean setOnce(AtomicReference<Disposable> field, Disposable next) {
        return io.reactivex.rxjava3.internal.disposables.DisposableHelper.setOnce(field, next);
    }

    /**
     * Swaps in RxJava's disposed marker, so any later setOnce on this field disposes its argument.
     */
    static boolean dispose(AtomicReference<Disposable> field) {
        return io.reactivex.rxjava3.internal.disposables.DisposableHelper.dispose(field);
    }
}
