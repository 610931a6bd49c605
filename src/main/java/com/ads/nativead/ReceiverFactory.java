package com.ads.nativead;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;

/**
 * Periodic ticks for the app's timers (config refresh, floating ad polling).
 */
public final class ReceiverFactory {

    private ReceiverFactory() {
    }

    /** Emits 0, 1, 2 ... first after initialDelay, then every period. */
    public static Observable<Long> interval(long initialDelay, long period, TimeUnit unit) {
        return Observable.interval(initialDelay, period, unit);
    }
}
