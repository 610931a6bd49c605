/*
 * A single shared object that passes string reads and writes through to SPUtils' default store.
 */
package com.vivo.didils.utils;

import com.blankj.utilcode.util.SPUtils;

/** The lock screen's small key-value store (the app's default shared preferences). */
public final class SharedPreUtils {

    private static final SharedPreUtils INSTANCE = new SharedPreUtils();

    private SharedPreUtils() {
    }

    public static SharedPreUtils getInstance() {
        return INSTANCE;
    }

    /** The stored text, or "" when there is none. */
    public String getString(String key) {
        // A missing key reads as empty, so a caller can't tell it apart from a stored empty value.
        return SPUtils.getInstance().getString(key, "");
    }

    public void putString(String key, String value) {
        SPUtils.getInstance().put(key, value);
    }
}
