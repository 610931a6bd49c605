/*
 * Hands out SubscriptionHandle objects: one shared always-disposed instance, or a wrapper around a
 * non-null Runnable.
 */
package com.ads.nativead;

import java.util.Objects;

/**
 * Factory methods that return {@link SubscriptionHandle} instances.
 */
public final class Disposables {
    public static SubscriptionHandle empty() {
        return EmptyDisposable.INSTANCE;
    }

    public static SubscriptionHandle fromRunnable(Runnable runnable) {
        // A null runnable fails here at once with a NullPointerException.
        Objects.requireNonNull(runnable, "run is null");
        return new RunnableDisposable(runnable);
    }
}
