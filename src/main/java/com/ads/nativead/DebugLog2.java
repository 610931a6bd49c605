package com.ads.nativead;

import android.util.Log;

import com.ixverex.wifi_fast.StringDecoder;

public class DebugLog2 {
    private static String tag;
    private static boolean enabled;

    static {
        tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static void info(String msg) {
        DebugLog2.logInfo(tag, msg);
    }

    public static void debug(String msg) {
        DebugLog2.logDebug(tag, msg);
    }

    public static void logDebug(String tag2, String msg) {
        if (enabled) {
            Log.d(tag2 == null || tag2.isEmpty() ? "DebugLog2" : tag2, String.valueOf(msg));
        }
    }

    public static void logInfo(String tag2, String msg) {
        if (enabled) {
            Log.i(tag2 == null || tag2.isEmpty() ? "DebugLog2" : tag2, String.valueOf(msg));
        }
    }

    public static void logError(String tag2, String msg) {
        if (enabled) {
            Log.e(tag2 == null || tag2.isEmpty() ? "DebugLog2" : tag2, String.valueOf(msg));
        }
    }
}
