/*
 * Passes tag and message straight to LogUtils.log, which decides whether anything is written.
 */
package com.common;

import com.ixverex.base.utils.LogUtils;

/**
 * Debug log of the widget code; goes through LogUtils and its switch.
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static void log(String tag, String msg) {
        LogUtils.log(tag, msg);
    }
}
