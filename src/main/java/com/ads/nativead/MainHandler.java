/*
 * Posts runnables to the main thread's message queue, either at once or after a delay in
 * milliseconds. Each call builds a new Handler on the main Looper, so the calls share no handler
 * state, and post with a delay behaves the same as postDelayed.
 */
package com.ads.nativead;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs code on the main thread, now or after a delay.
 */
public final class MainHandler {

    private MainHandler() {
    }

    private static Handler handler() {
        return new Handler(Looper.getMainLooper());
    }

    public static void post(Runnable runnable) {
        handler().post(runnable);
    }

    public static void post(Runnable runnable, long delayMillis) {
        handler().postDelayed(runnable, delayMillis);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        handler().postDelayed(runnable, delayMillis);
    }
}
