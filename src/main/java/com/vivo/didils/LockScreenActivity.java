/*
 * Connects the lock screen to the app in two phases. watch runs once per process: it starts the
 * config fetch, whose callbacks only log, and installs onScreenOff as ScreenWatch's screen-off
 * action. onScreenOff decides whether to show. The switch must be on and the configured interval
 * must have passed since the stored last show time, which is updated before the activity starts.
 * The activity then shows itself over the keyguard and picks its layout from the news flag.
 */
package com.vivo.didils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.ixverex.base.utils.LogUtils;
import com.vivo.didils.config.ConfigManager;
import com.vivo.didils.utils.ScreenWatch;
import com.vivo.didils.view.DiDiLSViewStyle;
import com.vivo.didils.view.LockScreenLayout;
import com.vivo.didils.view.LockScreenViewStyle4;
import com.vivo.didils.viewmodel.DiDiLSViewModel;

import org.json.JSONObject;

import kotlin.Unit;

/**
 * The lock screen, shown when the screen goes off: the news style (LockScreenViewStyle4, slide to unlock)
 * when the lock-screen news is on in ConfigManager, otherwise the clock-and-ad style (DiDiLSViewStyle in a
 * LockScreenLayout, slide right to leave).
 */
public class LockScreenActivity extends AppCompatActivity implements LockScreenLayout.LockerScreenViewHandler {

    private static final String TAG = "LockScreen";
    /**
     * Read and written only inside the synchronized watch. It is set before the work starts, so a
     * repeat call returns at once.
     */
    private static boolean sWatching;

    /** Joins the lock screen to the running app: fetches its config and watches the screen. */
    public static synchronized void watch(final Application application) {
        // A null application returns without setting the flag, so a later call can still start
        // watching.
        if (sWatching || application == null) {
            return;
        }
        sWatching = true;
        new DiDiLSViewModel(application).getConfigList(config -> {
            LogUtils.log(TAG, "config " + config);
            return Unit.INSTANCE;
        }, error -> {
            LogUtils.log(TAG, "no config: " + error);
            return Unit.INSTANCE;
        });
        // Assigned before ScreenWatch.start, so the action is in place from the moment watching
        // begins.
        ScreenWatch.sScreenOffAction = new Runnable() {
            @Override
            public void run() {
                onScreenOff(application);
            }
        };
        ScreenWatch.start(application);
    }

    /** Shows the lock screen when it is on and its interval since the last showing has passed. */
    static void onScreenOff(Context context) {
        if (!ConfigManager.getLockScreenOpenOrNot()) {
            return;
        }
        long now = System.currentTimeMillis();
        // Example: with an interval of 1800000 ms and a last show 1000000 ms ago, 1000000 is less
        // than 1800000, so nothing is shown. Once 1800000 ms or more have passed, it shows.
        if (now - ConfigManager.getKeyConfigLockScreenLastShowTime() < ConfigManager.getKeyConfigLockScreenIntervalTimeMills()) {
            return;
        }
        // The show time is stored before startActivity, so several screen-off events within one
        // interval start only one lock screen.
        ConfigManager.setKeyConfigLockScreenLastShowTime(now);
        Intent intent = new Intent(context, LockScreenActivity.class);
        // NEW_TASK is needed because the context may not be an activity. EXCLUDE_FROM_RECENTS
        // keeps the lock screen out of the recent-tasks list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setShowWhenLocked exists from API 27 on; older versions use the window flag to the same
        // effect.
        if (Build.VERSION.SDK_INT >= 27) {
            setShowWhenLocked(true);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }
        if (ConfigManager.getKeyConfigLockNewsInfoisOpen()) {
            // The news view is built in code, passed this activity, and shown at once.
            LockScreenViewStyle4 view = new LockScreenViewStyle4(this, null);
            setContentView(view);
            view.show(this);
        } else {
            setContentView(R.layout.lock_activity_didils);
            ((LockScreenLayout) findViewById(R.id.lock_screen_layout)).setHandler(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Null when the current content has no such view, and then nothing is released.
        DiDiLSViewStyle style = findViewById(R.id.didils_view);
        if (style != null) {
            style.release();
        }
        super.onDestroy();
    }

    @Override
    public void lockerScreenExit() {
        // Called by LockScreenLayout, which received this activity as its handler in onCreate,
        // when the user slides out of the clock-and-ad style.
        finish();
    }

    @Override
    public void uploadEvent(String event, JSONObject jsonObject) {
    }

    @Override
    public void gotoLockScreenSetting() {
    }

    @Override
    public void slideLockScreenOutFromLeft() {
    }

    @Override
    public void slideLockScreenOutFromRight() {
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
    }
}
