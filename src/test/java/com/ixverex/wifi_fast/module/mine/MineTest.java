/*
 * Robolectric tests for the Mine tab's rows and the screens they open: about, web page, feedback,
 * cancel-account, the password-locked debug page and its demo page, the developer button screen,
 * and the home-screen widget. Activities are built through `start`, which records each controller
 * for `tearDown`. `tearDown` destroys only those not already destroyed and switches the static
 * debug and log flags off, because the debug paths turn them on. Navigation is checked through the
 * shadow application's queue of started intents: `nextStarted` pops one intent, `assertStarted`
 * checks its class, and `drainStarted` empties whatever the tab screen queued at start-up.
 */
package com.ixverex.wifi_fast.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ads.nativead.DebugLog;
import com.ads.nativead.AdLog;
import com.ads.nativead.SettingsCache;
import com.blankj.utilcode.util.SPStaticUtils;
import com.ixverex.base.utils.AppStateUtils;
import com.ixverex.base.utils.LogUtils;
import com.ixverex.didiicon.widget.NewAppWidget;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.base.BaseTabActivity;
import com.ixverex.wifi_fast.base.BaseWebViewActivity;
import com.ixverex.wifi_fast.module.MainActivity;
import com.ixverex.wifi_fast.module.account.UnRegisterActivity;
import com.ixverex.wifi_fast.module.debug.TestDebugActivity;
import com.ixverex.wifi_fast.module.launch.activity.LaunchActivity;
import com.ixverex.wifi_fast.module.mine.fragment.MineFragment;
import com.ixverex.wifi_fast.module.mine.sub.aboutus.activity.AboutUsActivity;
import com.ixverex.wifi_fast.module.mine.sub.feedback.FeedBackActivity;
import com.oppo.didios.ui.activity.DiDiDemoActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab and the screens behind it, the developer screen and the widget. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Used both as the extra key for the web page's URL and as the debug page's password.
     */
    private static final String HIDDEN = StringDecoder.decode(new byte[]{}, new byte[]{});

    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<?> controller : started) {
            // Skips activities that are already destroyed, so a controller is never destroyed
            // twice.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        // These flags are static and outlive the test, so every one that a test can enable is
        // reset here.
        AppStateUtils.setDebug(false);
        LogUtils.setEnabled(false);
        DebugLog.setEnabled(false);
        AdLog.setEnabled(false);
    }

    @Test
    public void mineTabRowsOpenTheirScreens() {
        BaseTabActivity tabs = start(BaseTabActivity.class, null);
        // Index 2 is the third of the bar's three tabs, the one holding `MineFragment`.
        tapTab(tabs, 2);
        View mine = null;
        for (Fragment fragment : tabs.getSupportFragmentManager().getFragments()) {
            // Of the `MineFragment` instances present, the view is taken from the one that is
            // visible.
            if (fragment instanceof MineFragment && fragment.isVisible()) {
                mine = fragment.getView();
            }
        }
        assertNotNull(mine);
        // Clears intents queued by the tab screen's own start-up, so the asserts below see only
        // the rows' launches.
        drainStarted();

        mine.findViewById(R.id.rl_about_us).performClick();
        assertStarted(AboutUsActivity.class);
        mine.findViewById(R.id.rl_cancel).performClick();
        assertStarted(UnRegisterActivity.class);
        mine.findViewById(R.id.rly_user_feedback).performClick();
        assertStarted(FeedBackActivity.class);
        // Ten taps on the title must start nothing. The eleventh tap opens the debug page.
        for (int i = 0; i < 10; i++) {
            mine.findViewById(R.id.tv_title).performClick();
        }
        assertNull(nextStarted());
        mine.findViewById(R.id.tv_title).performClick();
        assertStarted(TestDebugActivity.class);
    }

    @Test
    public void aboutUsShowsTheVersionAndTheDebugLinkOnlyInDebug() {
        AboutUsActivity about = start(AboutUsActivity.class, null);
        assertEquals("1.0.0", text(about, R.id.activity_aboutus_version));
        assertEquals(View.GONE, about.findViewById(R.id.debug_page).getVisibility());

        // Debug must be on before the activity is built, because the debug row's visibility is set
        // at creation.
        AppStateUtils.setDebug(true);
        AboutUsActivity debug = start(AboutUsActivity.class, null);
        assertEquals(View.VISIBLE, debug.findViewById(R.id.debug_page).getVisibility());
        debug.findViewById(R.id.debug_page).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void webPageLoadsTheGivenUrlAndShowsItsTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseWebViewActivity.class)
                .putExtra(HIDDEN, "https://example.org/");
        BaseWebViewActivity page = start(BaseWebViewActivity.class, intent);
        WebView web = findWeb(page.findViewById(R.id.super_layout));
        assertNotNull(web);
        assertEquals("https://example.org/", shadowOf(web).getLastLoadedUrl());
        // Simulates the page reporting its title, which must appear in the navigation bar.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "Example");
        assertEquals("Example", text(page, R.id.navigationbar_title));
    }

    @Test
    public void feedbackNeedsBothFields() {
        FeedBackActivity feedback = start(FeedBackActivity.class, null);
        // Submitting with both fields empty, with only the contact, or with only the text must all
        // leave the page open. Only both fields filled finishes it.
        feedback.findViewById(R.id.tv_submit).performClick();
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.edt_contact)).setText("me@example.org");
        feedback.findViewById(R.id.tv_submit).performClick();
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.edt_contact)).setText("");
        ((EditText) feedback.findViewById(R.id.edt_feed_back)).setText("too slow");
        feedback.findViewById(R.id.tv_submit).performClick();
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.edt_contact)).setText("me@example.org");
        feedback.findViewById(R.id.tv_submit).performClick();
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void cancelAccountNeedsTheConfirmToggleAndSwitchesDebugOff() {
        UnRegisterActivity cancel = start(UnRegisterActivity.class, null);
        View confirm = cancel.findViewById(R.id.view_confirm);
        // The confirm toggle's background resource id switches when it is tapped. These ids stand
        // for its off and on states.
        assertEquals(com.organdroids.iconcts.wifi.R.drawable.jm, shadowOf(confirm.getBackground()).getCreatedFromResId());
        cancel.findViewById(R.id.tv_exit).performClick();
        assertFalse(cancel.isFinishing());
        // Exiting without the toggle only shows a toast. With the toggle on, the page finishes and
        // a second toast is shown.
        assertEquals(1, ShadowToast.shownToastCount());

        confirm.performClick();
        assertEquals(com.organdroids.iconcts.wifi.R.drawable.jn, shadowOf(confirm.getBackground()).getCreatedFromResId());
        cancel.findViewById(R.id.tv_exit).performClick();
        assertTrue(cancel.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(SettingsCache.isOverride());
        // setMuted(true) and setDebug(false) write under the same hidden (empty) key: the last write stands
        assertFalse(SettingsCache.isMuted());
    }

    @Test
    public void debugPageStaysLockedOnAWrongPassword() {
        TestDebugActivity debug = start(TestDebugActivity.class, null);
        ((EditText) debug.findViewById(R.id.edt_password)).setText("guess");
        debug.findViewById(R.id.btn_confirm).performClick();
        // Two seconds give any delayed unlock time to happen. The demo button must stay hidden,
        // the text empty and logging off.
        idle(2000);
        assertEquals(View.GONE, debug.findViewById(R.id.btn_jump_demo).getVisibility());
        assertEquals("", text(debug, R.id.tv_test));
        assertFalse(logsOn());
    }

    @Test
    public void debugPageOpensWithItsPasswordAndLeadsToTheDemoPage() {
        TestDebugActivity debug = start(TestDebugActivity.class, null);
        ((EditText) debug.findViewById(R.id.edt_password)).setText(HIDDEN); // the password is a hidden string
        debug.findViewById(R.id.btn_confirm).performClick();
        assertEquals(View.VISIBLE, debug.findViewById(R.id.btn_jump_demo).getVisibility());
        // Logging is already on right after confirming, before any idle.
        assertTrue(logsOn());
        idle(1500);
        // After 1500 ms the text view starts with the version name followed by the current
        // `isSynced` value.
        assertTrue(text(debug, R.id.tv_test), text(debug, R.id.tv_test).startsWith("1.0.0" + SettingsCache.isSynced()));

        debug.findViewById(R.id.btn_jump_demo).performClick();
        Intent next = assertStarted(DiDiDemoActivity.class);
        DiDiDemoActivity demo = start(DiDiDemoActivity.class, next);
        assertNotNull(demo.findViewById(R.id.et_start_delay));
        CheckBox testMode = demo.findViewById(R.id.cb_is_test_mode);
        testMode.performClick();
        assertTrue(testMode.isChecked());
        // A stored value of 42 must be removed by the clear button, so reading it back falls to
        // the -1 default.
        SPStaticUtils.put("last_time", 42L);
        demo.findViewById(R.id.btn_clear_all_time).performClick();
        assertEquals(-1L, SPStaticUtils.getLong("last_time", -1L));
    }

    @Test
    public void developerScreenButtons() {
        ScanResult cafe = new ScanResult();
        cafe.SSID = "Cafe";
        cafe.capabilities = "[ESS]";
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setScanResults(Collections.singletonList(cafe));
        MainActivity main = start(MainActivity.class, null);
        final List<Intent> scans = new ArrayList<>();
        // Records every scan-results broadcast. `RECEIVER_EXPORTED` is the flag newer platform
        // levels require when registering with flags.
        main.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                scans.add(intent);
            }
        }, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION), Context.RECEIVER_EXPORTED);

        // Tapping bt1 and bt2 must lead to at least one scan-results broadcast within 1000 ms.
        main.findViewById(R.id.bt1).performClick();
        main.findViewById(R.id.bt2).performClick();
        idle(1000);
        assertFalse(scans.isEmpty());
        main.findViewById(R.id.bt3).performClick();
        main.findViewById(R.id.bt4).performClick();
        // Tapping bt3 and bt4 must together show exactly one toast.
        assertEquals(1, ShadowToast.shownToastCount());
        main.findViewById(R.id.bt7).performClick();
        main.findViewById(R.id.bt8).performClick();
        // Tapping bt7 and bt8 must start no activity, while bt5 and bt6 each start one.
        assertNull(nextStarted());
        main.findViewById(R.id.bt5).performClick();
        assertStarted(BaseWebViewActivity.class);
        main.findViewById(R.id.bt6).performClick();
        assertStarted(BaseTabActivity.class);
    }

    @Test
    public void widgetShowsItsIconAndATapStartsTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        // Creates a widget instance from the provider and its 1×1 layout. `getViewFor` returns its
        // inflated view.
        int id = shadowOf(manager).createWidget(NewAppWidget.class, com.organdroids.iconcts.wifi.R.layout.widget_common_1x1);
        View widget = shadowOf(manager).getViewFor(id);
        ImageView icon = widget.findViewById(R.id.widget_iv_icon);
        assertEquals(com.organdroids.iconcts.wifi.R.drawable.app_second_icon, shadowOf(icon.getDrawable()).getCreatedFromResId());

        widget.performClick();
        idle(100);
        // A tap on the widget must queue `LaunchActivity`.
        assertEquals(LaunchActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    // ---- helpers ----

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        idle(10);
        return controller.get();
    }

    /** Taps the bottom bar's tab at that index, the way a finger does. */
    private static void tapTab(BaseTabActivity activity, int index) {
        View bar = activity.findViewById(R.id.bottom_bar_activity_main);
        // The bar is split into three equal parts, and the tap lands in the middle of the chosen
        // part. For a 900 px bar and index 2, x is 900 × 2.5 / 3 = 750.
        float x = bar.getWidth() * (index + 0.5f) / 3;
        float y = bar.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down event followed by an up event 50 ms later at the same point counts as a tap.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(100);
    }

    private static boolean logsOn() {
        // Clears the captured log, logs a probe through `LogUtils`, and reports whether the probe
        // reached the log. It only does when `LogUtils` logging is enabled.
        ShadowLog.clear();
        LogUtils.d("MineTest", "probe");
        return !ShadowLog.getLogsForTag("MineTest").isEmpty();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void drainStarted() {
        // Pops intents until the queue returns null.
        while (nextStarted() != null) {
            // the tab screen's own start-up
        }
    }

    private static Intent assertStarted(Class<?> type) {
        Intent next = nextStarted();
        assertNotNull("nothing started, expected " + type.getSimpleName(), next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * A depth-first search that returns the first `WebView` in the tree, or null if there is none.
     */
    private static WebView findWeb(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView web = findWeb(group.getChildAt(i));
                if (web != null) {
                    return web;
                }
            }
        }
        return null;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
