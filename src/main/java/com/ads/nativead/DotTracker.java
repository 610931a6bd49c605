/*
 * Singleton that records a numbered tracking point. It logs the id and the optional extra text,
 * then stores the current wall-clock time under a key made of a prefix and the id. Each new call
 * replaces the previous time for that id.
 */
package com.ads.nativead;

import com.ixverex.base.utils.LogUtils;
import com.ixverex.base.utils.MmkvPreferences;

/**
 * Tracking points ("dots"): each one is logged and the time it was last reached is stored.
 */
public final class DotTracker {

    public static final DotTracker INSTANCE = new DotTracker();

    private static final String DOT_KEY_PREFIX = "dot_";

    private DotTracker() {
    }

    public final void storeDotDefault(int dotId, String extra) {
        LogUtils.log("DotTracker", "dot " + dotId + (extra != null ? " " + extra : ""));
        // Key example: id 12 gives "dot_12". The extra text is only logged, never stored.
        MmkvPreferences.getInstance().putLong(DOT_KEY_PREFIX + dotId, System.currentTimeMillis());
    }

    /** Default-argument entry point: bit 2 of the mask leaves out the extra. */
    public static void storeDotDefault$default(DotTracker tracker, int dotId, String extra, int mask, Object marker) {
        // Only bit 2 of the mask is checked, and marker is unused.
        if ((mask & 2) != 0) {
            extra = null;
        }
        tracker.storeDotDefault(dotId, extra);
    }
}
