/*
 * Static helpers for the app's identity. App id and channel come straight from KeyConstants
 * fields. Package name and version are read through the PackageManager of the shared app context,
 * falling back to "" or 0 when the context or package info is missing.
 */
package com.ads.nativead;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The app's identity for reports: app id and channel (set at start in KeyConstants), package, version.
 */
public final class AppInfo {

    private AppInfo() {
    }

    private static Context context() {
        return com.ixverex.base.utils.AppContextHolder.getInstance().getContext();
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppId() {
        return KeyConstants.appKey;
    }

    public static String getChannel(Context context) {
        // The context argument is ignored; the channel is a static field.
        return KeyConstants.channelId;
    }

    public static String getPackageName() {
        Context context = context();
        return context != null ? context.getPackageName() : "";
    }

    /** The version name ("" when unknown). */
    public static String getAppVersion(Context context) {
        PackageInfo info = context != null ? packageInfo(context) : null;
        return info != null && info.versionName != null ? info.versionName : "";
    }

    public static Integer getVersionCode() {
        Context context = context();
        PackageInfo info = context != null ? packageInfo(context) : null;
        if (info == null) {
            // A boxed Integer in which 0 means unknown.
            return 0;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            // From API 28 the version code is a long; the cast keeps its low 32 bits, which hold
            // versionCode. Older releases read the int field directly.
            return (int) info.getLongVersionCode();
        }
        return info.versionCode;
    }
}
