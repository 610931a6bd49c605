/*
 * Static helpers over the platform's process and package records. getProcessName tries three
 * sources in turn and falls back to the package name. getAppName and getInstalledAppPackages read
 * the PackageManager, and getPackageNames returns the same list as getInstalledAppPackages.
 */
package com.ixverex.base.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Process and package look-ups.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /** The name of the process this code runs in (the package name in the main process). */
    public static String getProcessName(Context context) {
        int pid = Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes != null) {
                // The entry with this process's pid wins unless its name is empty; in that case
                // the later sources are tried.
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == pid && !TextUtils.isEmpty(info.processName)) {
                        return info.processName;
                    }
                }
            }
        }
        // Application.getProcessName exists from API 28. A RuntimeException from it, or an empty
        // name, falls through to the cmdline read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                String name = Application.getProcessName();
                if (!TextUtils.isEmpty(name)) {
                    return name;
                }
            } catch (RuntimeException e) {
                // no process record (host JVM): fall through
            }
        }
        String name = readCmdline();
        // The cmdline name is accepted only when it starts with the package name, so the main
        // process and suffixed ones such as the package name plus :push both pass.
        if (!TextUtils.isEmpty(name) && name.startsWith(context.getPackageName())) {
            return name;
        }
        return context.getPackageName();
    }

    private static String readCmdline() {
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            // One read of up to 256 bytes. Arguments in cmdline are separated by NUL bytes, so the
            // name ends at the first NUL: the bytes app:push, NUL, more give app:push. A longer
            // name is cut at 256 bytes, and trim drops surrounding spaces.
            byte[] buffer = new byte[256];
            int length = in.read(buffer);
            if (length <= 0) {
                return null;
            }
            int end = 0;
            while (end < length && buffer[end] != 0) {
                end++;
            }
            return new String(buffer, 0, end).trim();
        } catch (Exception e) {
            return null;
        }
    }

    /** The user-visible name of the package, or "" when it is not installed. */
    public static String getAppName(Context context, String packageName) {
        // Any exception, from an uninstalled package to a null context, yields the empty string.
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            CharSequence label = info.loadLabel(pm);
            return label != null ? label.toString() : "";
        } catch (Exception e) {
            return "";
        }
    }

    /** Package names of the installed apps that are not part of the system image. */
    public static List<String> getInstalledAppPackages(Context context) {
        List<String> names = new ArrayList<>();
        // A null context gives an empty list instead of throwing.
        if (context == null) {
            return names;
        }
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        if (packages == null) {
            return names;
        }
        for (PackageInfo info : packages) {
            ApplicationInfo app = info.applicationInfo;
            // System-image apps are skipped, including updated ones, which keep FLAG_SYSTEM; a
            // package with no ApplicationInfo is kept.
            if (app != null && (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }
            names.add(info.packageName);
        }
        return names;
    }

    public static List<String> getPackageNames(Context context) {
        return getInstalledAppPackages(context);
    }
}
