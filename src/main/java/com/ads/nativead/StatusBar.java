/*
 * Provides static entry points that each return a new StatusBarConfig for the activity. of and
 * getConfig are aliases of with, and nothing takes effect until apply() is called on the result.
 */
package com.ads.nativead;

import android.app.Activity;

/**
 * Entry to the status-bar settings of an activity: StatusBar.with(activity) ... apply().
 */
public final class StatusBar {

    private StatusBar() {
    }

    public static StatusBarConfig with(Activity activity) {
        return new StatusBarConfig(activity);
    }

    public static StatusBarConfig of(Activity activity) {
        return with(activity);
    }

    public static StatusBarConfig getConfig(Activity activity) {
        return with(activity);
    }
}
