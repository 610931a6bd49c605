/*
 * Runs the app's start-up steps. Each step has its own flag and runs under the instance's lock, so
 * a second call is a no-op even from another thread. initDeferred launches the API settings sync,
 * the lock-screen watch and the uptime pings. initCrashReport puts a logging handler in front of
 * the existing default uncaught-exception handler.
 */
package com.ixverex.wifi_fast.module.app;

import android.app.Application;

import com.ads.nativead.LaunchInitializer;
import com.ads.nativead.SettingsCache;
import com.ads.nativead.VoidResult;
import com.ixverex.base.utils.AppContextHolder;
import com.ixverex.base.utils.LogUtils;
import com.vivo.didils.LockScreenActivity;

/**
 * Start-up steps that BaseApplication runs by state: initDeferred() once the user has agreed to the
 * privacy terms, initSdks() when ads are on, initCrashReport() in the app's other processes.
 * Each step runs once per process.
 */
public final class StartupInitializer {

    public static final StartupInitializer INSTANCE = new StartupInitializer();

    private static final String TAG = "StartupInitializer";

    /**
     * Run-once flags, one per step. Each is set before its step's work starts, so a step that
     * throws partway is not retried.
     */
    private boolean deferredDone;
    private boolean sdksDone;
    private boolean crashReportDone;

    private StartupInitializer() {
    }

    /** The set-up that waits for the user's consent. */
    public final synchronized void initDeferred() {
        if (deferredDone) {
            return;
        }
        deferredDone = true;
        LogUtils.log(TAG, "deferred init");
        // the API's switch for this package and version (SettingsCache.isSynced, on until the server says otherwise), and the user info
        LaunchInitializer.INSTANCE.launch(AppContextHolder.getInstance().getApplication(), synced -> {
            SettingsCache.setSynced(synced);
            return VoidResult.INSTANCE;
        });
        // the lock screen: its config fetched, the screen watched (shown on screen off)
        LockScreenActivity.watch(AppContextHolder.getInstance().getApplication());
        // the uptime pings
        AppInitializer.INSTANCE.init(AppContextHolder.getInstance().getApplication());
    }

    /** The ad SDK set-up. */
    public final synchronized void initSdks() {
        if (sdksDone) {
            return;
        }
        sdksDone = true;
        LogUtils.log(TAG, "sdk init");
    }

    /** Crash reporting: an uncaught exception is logged, then handed to the handler that was there before. */
    public final synchronized void initCrashReport(Application application) {
        // A null application returns without setting the flag, so a later call with a real
        // application still installs the handler.
        if (crashReportDone || application == null) {
            return;
        }
        crashReportDone = true;
        // Captured before being replaced so the new handler can pass the crash on. If there was no
        // previous handler, the crash is only logged.
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        final String process = application.getPackageName();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable error) {
                LogUtils.log(TAG, "crash in " + process + " on " + thread.getName() + ": " + error);
                if (previous != null) {
                    previous.uncaughtException(thread, error);
                }
            }
        });
    }
}
