/*
 * isGranted asks the platform on every call, through the app context from Utils.getApp, so it
 * reflects later grants and revocations. wasRequested and markRequested keep one boolean per
 * caller-chosen key in the permission_store preferences file. A key reads false until it is
 * marked, then stays true, since nothing here clears it.
 */
package com.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

/**
 * What the app knows about its runtime permissions: whether one is granted (asked of the platform), and whether
 * the app has already been through a request (kept in the app's preferences).
 */
public final class PermissionStore {
    private static final String PREFS_NAME = "permission_store";

    private PermissionStore() {
    }

    public static boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(Utils.getApp(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean wasRequested(String key) {
        return prefs().getBoolean(key, false);
    }

    public static void markRequested(String key) {
        prefs().edit().putBoolean(key, true).apply();
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
