/*
 * Loads a native library by its plain name through System.loadLibrary, which throws
 * UnsatisfiedLinkError when no library of that name can be found.
 */
package com.ads.nativead;

import android.content.Context;

/**
 * Loads a native library for MMKV on Android 4.4 (MmkvPreferences.init hands it to MMKV as its LibLoader).
 */
public final class NativeLibLoader {

    private NativeLibLoader() {
    }

    public static void loadLibrary(Context context, String libName) {
        System.loadLibrary(libName);
    }
}
