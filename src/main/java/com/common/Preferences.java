/*
 * Writes each flag under its key through the shared MmkvPreferences instance; nothing here reads
 * flags back.
 */
package com.common;

import com.ixverex.base.utils.MmkvPreferences;

/**
 * Stored flags of the widget code, kept in the app's MMKV store.
 */
public final class Preferences {

    private Preferences() {
    }

    public static void putBoolean(String key, boolean value) {
        MmkvPreferences.getInstance().putBoolean(key, value);
    }
}
