/*
 * One process-wide flag, false until setDebug sets it; it is volatile, so a change on one thread
 * is seen by readers on others.
 */
package com.ixverex.base.utils;

/**
 * Whether the app runs in debug mode (extra logging, ARouter debug, the debug link on the about page).
 */
public final class AppStateUtils {

    private static volatile boolean debug;

    private AppStateUtils() {
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean value) {
        debug = value;
    }
}
