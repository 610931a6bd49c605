/*
 * Tracks how many activities are started to tell when the whole app has gone to the background and
 * come back. On return it launches LaunchADActivity from the activity that is returning. Only one
 * instance is registered on the Application at a time, through initialize. onActivityStarted and
 * onActivityStopped share startedCount and inBackground, and the other callbacks do nothing.
 */
package com.ads.nativead;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.ixverex.wifi_fast.module.launch.activity.LaunchADActivity;
import com.ixverex.wifi_fast.module.launch.activity.LaunchActivity;

/**
 * Watches the app's activities. When the app comes back to the foreground after all of its screens were
 * stopped, it shows the hot-launch splash (LaunchADActivity) over the screen that comes back.
 */
public final class ActivityMonitor implements Application.ActivityLifecycleCallbacks {

    /**
     * The registered monitor, kept so that a later initialize with another Application can
     * unregister it first.
     */
    private static ActivityMonitor current;

    private final Application application;
    /**
     * Number of activities between onActivityStarted and onActivityStopped; it never drops below
     * zero.
     */
    private int startedCount;
    /**
     * Set when the count reaches zero outside a configuration change, and cleared by the next
     * start.
     */
    private boolean inBackground;

    private ActivityMonitor(Application application) {
        this.application = application;
    }

    public static void initialize(Application application) {
        // The application is handed to LifecycleManager on every call, even when registration is
        // skipped below.
        com.oppo.didios.LifecycleManager.application = application;
        if (current != null) {
            // A repeat call with the same Application returns here, so the callbacks are never
            // registered twice.
            if (current.application == application) {
                return;
            }
            current.application.unregisterActivityLifecycleCallbacks(current);
        }
        current = new ActivityMonitor(application);
        application.registerActivityLifecycleCallbacks(current);
    }

    private static boolean isSplash(Activity activity) {
        return activity instanceof LaunchADActivity || activity instanceof LaunchActivity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Evaluated before the increment, so it is true only for the first start after a real
        // backgrounding. At cold start inBackground is false, so no splash is shown.
        boolean comingBack = startedCount == 0 && inBackground;
        startedCount++;
        if (comingBack) {
            inBackground = false;
            // Skips a returning splash activity so that a splash never opens on top of another
            // splash.
            if (!isSplash(activity) && !activity.isFinishing()) {
                activity.startActivity(new Intent(activity, LaunchADActivity.class));
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Keeps the count at zero if a stop arrives without a matching start, for example for an
        // activity started before registration.
        if (startedCount > 0) {
            startedCount--;
        }
        // A rotation stops and then restarts the activity, and isChangingConfigurations keeps that
        // from counting as backgrounding. Example: one activity rotates, so the count goes 1 to 0
        // with inBackground still false, then back to 1, and no splash appears.
        if (startedCount == 0 && !activity.isChangingConfigurations()) {
            inBackground = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
