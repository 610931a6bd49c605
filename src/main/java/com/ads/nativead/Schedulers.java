package com.ads.nativead;

import java.util.Objects;

/**
 * Factory methods that return {@link ConfigJob} instances.
 */
public final class Schedulers {
    public static ConfigJob mainThread() {
        return MainThreadScheduler.INSTANCE;
    }

    public static ConfigJob fromRunnable(Runnable runnable) {
        Objects.requireNonNull(runnable, "run is null");
        return new RunnableDisposable(runnable);
    }
}
