/*
 * Holds the registered variant in a volatile static, so every thread reads the latest value.
 * register may be called again, and passing null makes the variant unregistered again.
 */
package com.ads.nativead;

/**
 * The app's A/B variant: one int, registered at start (BaseApplication registers AppVariant.VALUE).
 * When the registered variant equals VARIANT the main tabs are Clean home / Home / Mine, otherwise
 * Home / Speed up / Mine.
 */
public final class IntSource {

    /** The variant that puts the clean-home page first. */
    public static final int VARIANT = 2;

    private static volatile Integer value;

    private IntSource() {
    }

    public static void register(Integer variant) {
        value = variant;
    }

    /** The registered variant (0 before any is registered), as reported to the server. */
    public static Integer getValue() {
        Integer v = value;
        // Null maps to 0, so the server always gets a number; getVariant keeps the null so callers
        // can tell that no variant has been registered.
        return v != null ? v : Integer.valueOf(0);
    }

    /** The registered variant, or null before any is registered. */
    public static Integer getVariant() {
        return value;
    }
}
