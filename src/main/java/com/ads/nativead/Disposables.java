package com.ads.nativead;

import com.common.NullChecks;

/**
 * Factory methods that return {@link SubscriptionHandle} instances.
 */
public final class Disposables {
    public static SubscriptionHandle empty() {
        return EmptyDisposable.INSTANCE;
    }

    public static SubscriptionHandle fromRunnable(Runnable runnable) {
        NullChecks.requireNonNull(runnable, "run is null");
        return new RunnableDisposable(runnable);
    }
}
