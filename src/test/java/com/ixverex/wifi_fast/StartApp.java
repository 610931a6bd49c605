/*
 * Starts the app's launcher activity, or one named by a system property, under Robolectric and
 * follows the chain of started activities. For each screen it prints the labeled views and any
 * showing dialog. It taps a dialog's agree button when there is one, so a consent prompt doesn't
 * stop the walk. It stops at BaseTabActivity, after six screens, or when nothing new is started.
 */
package com.ixverex.wifi_fast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README): runs the app as Android would — the application class, then the manifest's
 * launcher — and prints what each screen on the way shows, until the tab screen is up. It asserts nothing.
 * With -Dstart.activity=<class> it opens that exported activity instead, as {@code am start -n} would.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        System.out.println("== application " + app.getClass().getName());
        String component = System.getProperty("start.activity");
        Intent next = component == null ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, component);
        // Refuses activities not marked exported, as the system refuses outside starts of them;
        // the check applies to the launcher too.
        if (!app.getPackageManager().getActivityInfo(next.getComponent(), 0).exported) {
            throw new SecurityException(component + " is not exported");
        }
        for (int step = 0; step < 6 && next != null; step++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            // setup() takes the activity through create, start, resume and becoming visible; the
            // idle then runs what those steps posted.
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            ShadowLooper.idleMainLooper();
            System.out.println("== " + type.getName());
            print(activity.getWindow().getDecorView(), "  ");
            // The latest dialog may belong to an earlier screen, so only one still showing is
            // printed and tapped.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("  dialog " + dialog.getClass().getName() + ":");
                print(dialog.getWindow().getDecorView(), "    ");
                View agree = dialog.findViewById(com.organdroids.iconcts.wifi.R.id.agree);
                if (agree != null) {
                    System.out.println("  (tapping agree)");
                    agree.performClick();
                    ShadowLooper.idleMainLooper();
                }
            }
            // Compared by simple name, so a BaseTabActivity in any package ends the walk.
            if (type.getSimpleName().equals("BaseTabActivity")) {
                return;
            }
            ShadowLooper.idleMainLooper();
            // Null when the screen started nothing, which ends the loop.
            next = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void print(View view, String indent) {
        // A view that isn't VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = " #" + view.getId();
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + id + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Views with neither id nor text print no line and add no indent, so their
                // children line up at the parent's level: an unnamed FrameLayout's TextView "OK"
                // prints at the FrameLayout's own indent.
                print(group.getChildAt(i), indent + (id.isEmpty() && text.isEmpty() ? "" : "  "));
            }
        }
    }
}
