/*
 * Static helpers for placing ad views. One converts dp to pixels with DensityUtil's rounding; the
 * other removes a view from its current parent.
 */
package com.ads.nativead;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Display helpers for ad views: dp to pixels, and taking a view out of its parent.
 */
public final class DisplayUtil {

    private DisplayUtil() {
    }

    public static int dpToPx(float dp) {
        return DensityUtil.dp(dp);
    }

    /**
     * A null view, a view with no parent, or one whose parent is not a ViewGroup is left
     * unchanged.
     */
    public static void detachFromParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
