/*
 * Collects status-bar choices in fields and puts them all into effect in apply(). apply() reads
 * the decor view's current system UI flags, changes only the bits for the chosen settings, and
 * writes the flags back. The nullable Boolean fields leave the matching flags as they were while
 * unset, and the two transparency booleans can only be switched on. Each setter returns this for
 * chaining, and calling a setter again replaces the earlier choice.
 */
package com.ads.nativead;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status-bar settings for one activity (made by StatusBar.with/of/getConfig), put into effect by apply():
 * dark or light status-bar icons, a transparent status bar (and navigation bar) with the content drawn
 * under it, and whether the content keeps clear of the system bars.
 * The several names for one setting are the names the screens use.
 */
public final class StatusBarConfig {

    private final Activity activity;
    /**
     * null means no choice was made, and apply() then leaves the light-status-bar flag untouched.
     */
    private Boolean darkFont;
    private boolean transparentStatusBar;
    private boolean transparentNavigationBar;
    private Boolean fitsSystemWindows;
    private Boolean fullScreen;

    StatusBarConfig(Activity activity) {
        this.activity = activity;
    }

    // ---- dark (true) or light (false) status-bar icons and text ----

    public StatusBarConfig darkFont(boolean dark) {
        this.darkFont = dark;
        return this;
    }

    public StatusBarConfig statusBarDarkFont(boolean dark) {
        return darkFont(dark);
    }

    public StatusBarConfig setDarkFont(boolean dark) {
        return darkFont(dark);
    }

    public StatusBarConfig setDarkMode(boolean dark) {
        return darkFont(dark);
    }

    /** A light status bar is one with dark icons. */
    public StatusBarConfig setLightStatusBar(boolean light) {
        return darkFont(light);
    }

    public StatusBarConfig setEnabled(boolean dark) {
        return darkFont(dark);
    }

    // ---- transparent bars ----

    public StatusBarConfig transparentStatusBar() {
        this.transparentStatusBar = true;
        return this;
    }

    public StatusBarConfig setTransparent() {
        return transparentStatusBar();
    }

    public StatusBarConfig transparent() {
        return transparentStatusBar();
    }

    /**
     * Only marks the status bar transparent; like every other setter, it takes effect only when
     * apply() runs.
     */
    public StatusBarConfig commit() {
        return transparentStatusBar();
    }

    /** Status bar and navigation bar both transparent. */
    public StatusBarConfig transparentBar() {
        this.transparentStatusBar = true;
        this.transparentNavigationBar = true;
        return this;
    }

    // ---- content layout ----

    /** true: the content keeps clear of the status bar. */
    public StatusBarConfig fitsSystemWindows(boolean fits) {
        this.fitsSystemWindows = fits;
        return this;
    }

    public StatusBarConfig setFitsSystemWindows(boolean fits) {
        return fitsSystemWindows(fits);
    }

    public StatusBarConfig setResident(boolean fits) {
        return fitsSystemWindows(fits);
    }

    /** true: the content is laid out over the whole window, under the status and navigation bars. */
    public StatusBarConfig fullScreen(boolean full) {
        this.fullScreen = full;
        return this;
    }

    public StatusBarConfig setFullScreen(boolean full) {
        return fullScreen(full);
    }

    public void apply() {
        Window window = activity.getWindow();
        // Without a window there is nothing to change, so apply() returns without touching any
        // flag.
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        // Starting from the current flags keeps the bits these settings do not touch, including
        // those set by an earlier apply().
        int flags = decorView.getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= 21) {
            // The translucent flag is cleared and the window draws the system-bar backgrounds,
            // which setStatusBarColor needs in order to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (transparentStatusBar) {
                window.setStatusBarColor(Color.TRANSPARENT);
                // Layout-fullscreen lets the content draw under the now transparent status bar,
                // and layout-stable keeps the insets steady when the bars show or hide.
                flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            }
            if (transparentNavigationBar) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                window.setNavigationBarColor(Color.TRANSPARENT);
            }
        } else if (transparentStatusBar) {
            // Below API 21 no bar color can be set, so the translucent status flag is used to draw
            // under the status bar instead.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (fullScreen != null) {
            if (fullScreen) {
                flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            } else {
                // fullScreen(false) clears only the hide-navigation bit; the layout-stable and
                // layout-fullscreen bits stay, for example as set for a transparent status bar.
                flags &= ~View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            }
        }
        // Below API 23 the light-status-bar flag is not applied, so darkFont has no effect there.
        if (darkFont != null && Build.VERSION.SDK_INT >= 23) {
            if (darkFont) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        }
        decorView.setSystemUiVisibility(flags);

        // An explicit fitsSystemWindows choice wins; otherwise fits is the opposite of fullScreen.
        // For example, setting only fullScreen(true) gives fits false, and setting only
        // fullScreen(false) gives true.
        boolean fits = fitsSystemWindows != null ? fitsSystemWindows : (fullScreen != null && !fullScreen);
        // When neither choice was made, the content view is left alone and keeps its own
        // fitsSystemWindows setting.
        if (fitsSystemWindows != null || fullScreen != null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            // Only the first child of android.R.id.content, the root of the inflated layout, is
            // changed; an activity with no content set yet is skipped.
            if (content != null && content.getChildCount() > 0) {
                View root = content.getChildAt(0);
                root.setFitsSystemWindows(fits);
                // Insets are requested again so the new fitsSystemWindows value is applied now
                // rather than at the next inset dispatch.
                root.requestApplyInsets();
            }
        }
    }
}
