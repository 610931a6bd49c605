/*
 * A static gate over android.util.Log: nothing is written until setEnabled(true), and a null or
 * empty tag falls back to AdLog. info and debug use the class-wide tag set when the class loads.
 */
package com.ads.nativead;

import android.util.Log;

import com.ixverex.wifi_fast.StringDecoder;

public class AdLog {
    /**
     * Assigned once in the static initializer and never changed afterwards.
     */
    private static String tag;
    private static boolean enabled;

    static {
        tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static void info(String msg) {
        AdLog.logInfo(tag, msg);
    }

    public static void debug(String msg) {
        AdLog.logDebug(tag, msg);
    }

    public static void logDebug(String logTag, String msg) {
        if (enabled) {
            // String.valueOf writes a null message as the text null instead of passing null to
            // Log.
            Log.d(logTag == null || logTag.isEmpty() ? "AdLog" : logTag, String.valueOf(msg));
        }
    }

    public static void logInfo(String logTag, String msg) {
        if (enabled) {
            Log.i(logTag == null || logTag.isEmpty() ? "AdLog" : logTag, String.valueOf(msg));
        }
    }

    public static void logError(String logTag, String msg) {
        if (enabled) {
            Log.e(logTag == null || logTag.isEmpty() ? "AdLog" : logTag, String.valueOf(msg));
        }
    }
}
