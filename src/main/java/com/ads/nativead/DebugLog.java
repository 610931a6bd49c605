/*
 * Holds one on/off flag for debug logging; it is volatile, so a write on one thread is seen by
 * others.
 */
package com.ads.nativead;

/**
 * Switch of the ad SDK's debug log, turned on from the debug page.
 */
public final class DebugLog {

    private static volatile boolean enabled;

    private DebugLog() {
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
