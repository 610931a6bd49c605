/*
 * A global switch in front of Android's Log. d and i print only after setEnabled(true), and log
 * and logWithTag are other names for d. A null message prints as the text "null", and a null or
 * empty tag falls back to DEFAULT_TAG.
 */
package com.ixverex.base.utils;

import android.util.Log;

/**
 * The app's switchable log (off by default; the debug page turns it on).
 */
public final class LogUtils {

    private static final String DEFAULT_TAG = "LogUtils";
    /**
     * Volatile, so a switch made on one thread is seen by log calls on any other thread.
     */
    private static volatile boolean enabled;

    private LogUtils() {
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static void log(String msg) {
        log(DEFAULT_TAG, msg);
    }

    public static void log(String tag, String msg) {
        d(tag, msg);
    }

    public static void logWithTag(String tag, String msg) {
        d(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (enabled) {
            Log.d(tagOf(tag), String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (enabled) {
            Log.i(tagOf(tag), String.valueOf(msg));
        }
    }

    private static String tagOf(String tag) {
        return tag == null || tag.isEmpty() ? DEFAULT_TAG : tag;
    }
}
