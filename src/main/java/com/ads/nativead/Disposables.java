package com.ads.nativead;

import com.common.NullChecks;

/**
 * Factory methods that return {@link ConfigJob} instances.
 */
public final class Disposables {
    public static ConfigJob empty() {
        return EmptyDisposable.INSTANCE;
    }

    public static ConfigJob fromRunnable(Runnable runnable) {
        NullChecks.requireNonNull(runnable, "run is null");
        return new RunnableDisposable(runnable);
    }
}
