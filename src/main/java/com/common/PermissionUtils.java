/*
 * Answers whether a runtime permission is held by comparing checkSelfPermission with
 * PERMISSION_GRANTED.
 */
package com.common;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Permission checks. */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /** Whether the app holds the given runtime permission. */
    public static boolean hasPermission(Context context, String permission) {
        // A null context, a null permission or an empty name returns false without asking the
        // platform.
        if (context == null || permission == null || permission.length() == 0) {
            return false;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
