/*
 * Lets tests advance the paused main looper's clock, either alone or in step with real time while
 * background threads work.
 */
package com.ixverex.wifi_fast;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The main looper's clock, for tests whose work runs on it and on real background threads. */
public final class LooperClock {

    private LooperClock() {
    }

    public static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Background work runs on real threads: move the clock with real time until the condition holds. */
    public static boolean waitFor(BooleanSupplier condition, long realMs) throws InterruptedException {
        // Each round moves the looper 20 ms, checks the condition, then sleeps 20 ms of real time;
        // it returns false once realMs of wall time pass without the condition holding.
        long end = System.currentTimeMillis() + realMs;
        while (System.currentTimeMillis() < end) {
            idleFor(20);
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
