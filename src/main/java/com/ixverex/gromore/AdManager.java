/*
 * A single object holding the splash activity class and the content ad configuration.
 * openDebugPage builds one text from those settings and from the entries ComponentShell has
 * recorded, then shows it in an alert dialog.
 */
package com.ixverex.gromore;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.annotation.Nullable;

import com.ads.nativead.RouteConfig;
import com.ixverex.toolstatics.ComponentShell;

import java.util.List;

/**
 * App-wide ad settings: the splash screen class and the news/content ad configuration, shown with the
 * recent ad events on a debug page.
 */
public final class AdManager {
    public static final AdManager INSTANCE = new AdManager();
    /** The same object under the names its Kotlin callers used. */
    public static final AdManager Companion = INSTANCE;
    public static final AdManager singleTop = INSTANCE;

    /**
     * Only shown in the debug text; nothing in this class starts it.
     */
    private Class<?> splashActivity;
    private RouteConfig routeConfig;

    private AdManager() {
    }

    public void setSplashActivity(Class<?> splashActivity) {
        this.splashActivity = splashActivity;
    }

    /** The content (news) ad configuration: its app id and channel; nothing sets one, so it is null. */
    @Nullable
    public RouteConfig getRouteConfig() {
        return routeConfig;
    }

    @Nullable
    public RouteConfig getTag() {
        return getRouteConfig();
    }

    /** Shows the ad debug page: the settings above and the latest recorded ad and statistics events. */
    public static void openDebugPage(Activity activity) {
        // A dialog on a finishing activity would fail or leak its window, so the page is not
        // shown.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        StringBuilder text = new StringBuilder();
        text.append("Ad SDK: stand-in (every request answers \"no ad\")\n");
        Class<?> splash = INSTANCE.splashActivity;
        // getSimpleName drops the package, so only the class's short name appears.
        text.append("Splash: ").append(splash != null ? splash.getSimpleName() : "-").append('\n');
        RouteConfig config = INSTANCE.routeConfig;
        // Of the configuration, only getRoute() is shown.
        text.append("Content ads: ").append(config != null ? config.getRoute() : "-").append("\n\n");
        List<String> entries = ComponentShell.getEntries();
        // The note takes the place of the list only when it is empty; the loop below then adds
        // nothing.
        if (entries.isEmpty()) {
            text.append("No events recorded yet.");
        }
        // Walked from the end, so entries appear in reverse of the order ComponentShell returns
        // them.
        for (int i = entries.size() - 1; i >= 0; i--) {
            text.append(entries.get(i)).append('\n');
        }
        new AlertDialog.Builder(activity)
                .setTitle("Ad debug")
                .setMessage(text.toString())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
