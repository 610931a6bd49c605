/*
 * Passes each debug message on to LogUtils.d, so it prints only while that class's log switch is
 * on.
 */
package com.ixverex.base.utils;

/**
 * Debug log used by the lock-screen config code; goes through LogUtils and its switch.
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static void d(String tag, String msg) {
        LogUtils.d(tag, msg);
    }
}
