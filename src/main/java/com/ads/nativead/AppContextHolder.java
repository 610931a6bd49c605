package com.ads.nativead;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * The background scheduler (RxJava io) that the app's timers subscribe on.
 */
public final class AppContextHolder {

    private AppContextHolder() {
    }

    public static Scheduler io() {
        return io.reactivex.rxjava3.schedulers.Schedulers.io();
    }

    public static Scheduler getIoScheduler() {
        return io();
    }
}
