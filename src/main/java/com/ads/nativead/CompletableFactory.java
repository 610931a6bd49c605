/*
 * Wraps a non-null runnable in a CompletableAction returned as a Disposable; null throws
 * NullPointerException.
 */
package com.ads.nativead;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Objects;

public final class CompletableFactory {
    public static Disposable fromRunnable(Runnable runnable) {
        Objects.requireNonNull(runnable, "run is null");
        return new CompletableAction(runnable);
    }
}
