/*
 * Drives the app's activities under Robolectric through first and later starts, the consent
 * dialogs, the three tabs and back-press exit, the location permission flow and the return from
 * background. Each test starts from an emptied key-value store and collects AfterLocationEvent
 * posts through EventBus. Helpers start activities, tap dialog buttons and bar tabs, and idle the
 * main looper after every step, so posted work has run before the asserts.
 */
package com.ixverex.wifi_fast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ads.nativead.ApiConfig;
import com.ads.nativead.ConfirmDialog;
import com.ads.nativead.IntSource;
import com.ads.nativead.PrivacyAgreementDialog;
import com.ads.nativead.SettingsCache;
import com.common.AfterLocationEvent;
import com.common.LocationHelper;
import com.ixverex.base.utils.MmkvPreferences;
import com.ixverex.wifi_fast.base.BaseBottomBar;
import com.ixverex.wifi_fast.base.BaseTabActivity;
import com.ixverex.wifi_fast.module.cleanhome.CleanHomeFragment;
import com.ixverex.wifi_fast.module.home.fragment.HomeFragment;
import com.ixverex.wifi_fast.module.launch.activity.LaunchADActivity;
import com.ixverex.wifi_fast.module.launch.activity.LaunchActivity;
import com.ixverex.wifi_fast.module.mine.fragment.MineFragment;
import com.ixverex.wifi_fast.module.permission.PermissionHelperActivity;
import com.ixverex.wifi_fast.module.speedup.fragment.SpeedUpFragment;
import com.ixverex.wifi_fast.standin.ApiStandInServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The app's start: launcher and privacy answer, main tabs, location permission, hot launch. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Filled by onAfterLocation while this instance is registered, that is between freshStore and
     * unregister.
     */
    private final List<AfterLocationEvent> afterLocation = new ArrayList<>();

    /**
     * With no thread mode given, EventBus calls this on the thread that posts the event.
     */
    @Subscribe
    public void onAfterLocation(AfterLocationEvent event) {
        afterLocation.add(event);
    }

    /** An empty store, as on a first start (the store outlives one test in this JVM). */
    @Before
    public void freshStore() {
        MmkvPreferences.getInstance().getDefault().clear();
        // Registered per test and unregistered after, so an earlier test's instance does not keep
        // collecting events.
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    // ---- launcher, privacy agreement, splash, tabs ----

    @Test
    public void firstStartAsksForConsentThenOpensTheTabs() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest's launcher must be LaunchActivity for the start below to be the real first
        // screen.
        assertEquals(LaunchActivity.class.getName(), launcher.getComponent().getClassName());
        LaunchActivity launch = start(LaunchActivity.class, launcher);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyAgreementDialog);
        assertTrue(dialog.isShowing());
        // peek leaves the queue untouched; nothing is started while the dialog waits for an
        // answer.
        assertNull(shadowOf(launch).peekNextStartedActivity());

        tap(dialog, R.id.agree);

        assertFalse(dialog.isShowing());
        assertStarted(launch, BaseTabActivity.class);
        // LaunchActivity is finishing once it has started the tabs.
        assertTrue(launch.isFinishing());
    }

    @Test
    public void laterStartGoesStraightToTheSplashAndTabs() {
        // Unlike the first-start test, this one sets the debug flag first, and with it no privacy
        // dialog appears.
        SettingsCache.setDebug(true);
        LaunchActivity launch = start(LaunchActivity.class, null);

        assertNull(ShadowDialog.getLatestDialog());
        // The splash view is found among LaunchActivity's own views.
        assertNotNull(launch.findViewById(R.id.launch_ad_view));
        assertStarted(launch, BaseTabActivity.class);
    }

    @Test
    public void disagreeThenLeaveEndsTheApp() {
        LaunchActivity launch = start(LaunchActivity.class, null);
        Dialog privacy = ShadowDialog.getLatestDialog();

        // The first refusal opens a ConfirmDialog instead of closing, and the launch stays open.
        tap(privacy, R.id.disagree);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof ConfirmDialog);
        assertTrue(confirm.isShowing());
        assertFalse(launch.isFinishing());

        // Refusing again on the confirmation closes the privacy dialog, finishes the launch and
        // starts nothing.
        tap(confirm, R.id.disagree);
        assertFalse(privacy.isShowing());
        assertTrue(launch.isFinishing());
        assertNull(shadowOf(launch).getNextStartedActivity());
        assertFalse(SettingsCache.isOverride());
    }

    /** No server call before consent; a refusal is kept: the next start asks again. */
    @Test
    public void refusedConsentIsAskedForAgainAndNoServerIsCalled() throws Exception {
        // A recording server on the configured port, so a request sent before consent would show
        // up in it.
        ApiStandInServer server = ApiStandInServer.start(URI.create(System.getProperty(ApiConfig.BASE_URL_SETTING)).getPort());
        try {
            LaunchActivity launch = start(LaunchActivity.class, null);
            tap(ShadowDialog.getLatestDialog(), R.id.disagree);
            tap(ShadowDialog.getLatestDialog(), R.id.disagree);
            assertTrue(launch.isFinishing());
            for (int i = 0; i < 50; i++) { // time for a call to come back, were one made
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            assertNull(server.lastRequest("switch/config"));

            // The second start must open a new privacy dialog, not leave the earlier one as the
            // latest.
            Dialog before = ShadowDialog.getLatestDialog();
            start(LaunchActivity.class, null);
            Dialog again = ShadowDialog.getLatestDialog();
            assertTrue(again != before && again instanceof PrivacyAgreementDialog && again.isShowing());
        } finally {
            // Stopped in finally, so the port is free even when an assert fails.
            server.stop();
        }
    }

    @Test
    public void disagreeThenAgreeAfterAllGoesOn() {
        LaunchActivity launch = start(LaunchActivity.class, null);
        Dialog privacy = ShadowDialog.getLatestDialog();

        tap(privacy, R.id.disagree);
        // The latest dialog here is the confirmation; agreeing on it also closes the privacy
        // dialog.
        tap(ShadowDialog.getLatestDialog(), R.id.agree);

        assertFalse(privacy.isShowing());
        assertStarted(launch, BaseTabActivity.class);
    }

    // ---- main tabs ----

    @Test
    public void tabsShowTheirFragmentsAndBackTwiceLeaves() {
        // Started directly with a null intent, skipping launch and consent.
        BaseTabActivity tabs = start(BaseTabActivity.class, null);
        BaseBottomBar bar = tabs.findViewById(R.id.bottom_bar_activity_main);
        // HomeFragment is tab 0 by default; tabs 1 and 2 hold SpeedUpFragment and MineFragment.
        assertTrue(visibleFragment(tabs) instanceof HomeFragment);

        tapBar(bar, 1);
        assertTrue(visibleFragment(tabs) instanceof SpeedUpFragment);
        tapBar(bar, 2);
        assertTrue(visibleFragment(tabs) instanceof MineFragment);
        tapBar(bar, 0);
        assertTrue(visibleFragment(tabs) instanceof HomeFragment);

        // A baseline, so the check counts only the toast from the first back press.
        int toasts = ShadowToast.shownToastCount();
        tabs.onBackPressed();
        // First back press: a toast and no finish; a second press right after finishes.
        ShadowLooper.idleMainLooper();
        assertFalse(tabs.isFinishing());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        tabs.onBackPressed();
        assertTrue(tabs.isFinishing());
    }

    @Test
    public void backTwiceSlowlyStays() throws InterruptedException {
        BaseTabActivity tabs = start(BaseTabActivity.class, null);
        tabs.onBackPressed();
        Thread.sleep(1600); // BaseTabActivity reads the wall clock
        // Comes after a wait longer than the double-back window, so this press counts as a new
        // first press.
        tabs.onBackPressed();
        assertFalse(tabs.isFinishing());
    }

    @Test
    public void variantPutsCleanHomeFirst() {
        // Saved and put back in finally, since the registered variant is shared state that would
        // leak into other tests.
        Integer registered = IntSource.getVariant();
        IntSource.register(IntSource.VARIANT);
        try {
            BaseTabActivity tabs = start(BaseTabActivity.class, null);
            // With VARIANT registered, tab 0 holds CleanHomeFragment and HomeFragment moves to tab
            // 1.
            assertTrue(visibleFragment(tabs) instanceof CleanHomeFragment);
            tapBar((BaseBottomBar) tabs.findViewById(R.id.bottom_bar_activity_main), 1);
            assertTrue(visibleFragment(tabs) instanceof HomeFragment);
        } finally {
            IntSource.register(registered);
        }
    }

    // ---- location permission ----

    @Test
    public void openWifiAsksForLocationShowsTheBannerThenLetsHomeScan() {
        BaseTabActivity tabs = start(BaseTabActivity.class, null);
        // Drops any event posted while the tabs started, so the count below covers this flow only.
        afterLocation.clear();
        tabs.findViewById(R.id.tv_open).performClick();
        ShadowLooper.idleMainLooper();

        ShadowActivity.PermissionsRequest request = shadowOf(tabs).getLastRequestedPermission();
        assertNotNull(request);
        // Compared as lists because arrays compare by identity.
        assertEquals(List.of(LocationHelper.PERMISSIONS), List.of(request.requestedPermissions));
        // Emptied, so the next started activity read below is one started after the request.
        shadowOf(tabs).clearNextStartedActivities();
        // Advances the looper 500 ms before looking for the banner, so a start posted with a delay
        // of up to that long has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent banner = shadowOf(tabs).getNextStartedActivity();
        assertEquals(PermissionHelperActivity.class.getName(), banner.getComponent().getClassName());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // Delivers the result by hand; 0 is PERMISSION_GRANTED for both permissions.
        tabs.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0});
        ShadowLooper.idleMainLooper();
        // Granting must post exactly one AfterLocationEvent.
        assertEquals(1, afterLocation.size());

        PermissionHelperActivity shown = start(PermissionHelperActivity.class, banner);
        assertFalse(shown.isFinishing());
        // The banner finishes itself within 3 s of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(shown.isFinishing());
        PermissionHelperActivity touched = start(PermissionHelperActivity.class, banner);
        long now = SystemClock.uptimeMillis();
        // A touch outside the window closes it at once.
        touched.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        assertTrue(touched.isFinishing());
    }

    @Test
    public void locationRefusedWhileItMayBeAskedAgainLetsNothingScan() {
        BaseTabActivity tabs = start(BaseTabActivity.class, null);
        for (String permission : LocationHelper.PERMISSIONS) {
            // Rationale set to true marks the permissions as askable again, so this denial is not
            // a permanent one.
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        afterLocation.clear();
        tabs.findViewById(R.id.tv_open).performClick();
        ShadowLooper.idleMainLooper();

        ShadowActivity.PermissionsRequest request = shadowOf(tabs).getLastRequestedPermission();
        // -1 is PERMISSION_DENIED, and no AfterLocationEvent may follow it.
        tabs.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1});
        ShadowLooper.idleMainLooper();
        assertTrue(afterLocation.isEmpty());
    }

    // ---- hot launch ----

    @Test
    public void comingBackToTheForegroundShowsTheSplashThatFinishes() {
        // Kept as a controller so the test can drive its lifecycle after setup.
        ActivityController<BaseTabActivity> tabs = Robolectric.buildActivity(BaseTabActivity.class).setup();
        ShadowLooper.idleMainLooper();
        shadowOf(tabs.get()).clearNextStartedActivities();
        // Pausing and stopping, then starting and resuming, plays the app going to the background
        // and coming back.
        tabs.pause().stop();
        tabs.start().resume();
        Intent hot = shadowOf(tabs.get()).getNextStartedActivity();
        assertEquals(LaunchADActivity.class.getName(), hot.getComponent().getClassName());

        LaunchADActivity splash = start(LaunchADActivity.class, hot);
        // The hot-launch splash has finished by the end of its own setup and idle.
        assertTrue(splash.isFinishing());
    }

    // ---- helpers ----

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() runs create, start, resume and visible; the idle runs what those steps posted
        // before the caller asserts.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void tap(Dialog dialog, int id) {
        // findViewById returns null when the dialog has no such button, and the click then throws
        // NullPointerException.
        dialog.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void assertStarted(Activity from, Class<? extends Activity> type) {
        // Consumes the queue's head, so a second call sees the activity started after this one.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(type.getName(), next.getComponent().getClassName());
    }

    private static void tapBar(BaseBottomBar bar, int tab) {
        // Centre of the tab's third of the bar, for three equal tabs: a 900 px bar and tab 1 give
        // 900 × 1.5 / 3 = 450.
        float x = bar.getWidth() * (tab + 0.5f) / 3;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        // Same point 50 ms later, so the bar sees a whole tap.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 10, 0));
        ShadowLooper.idleMainLooper();
    }

    private static Fragment visibleFragment(FragmentActivity activity) {
        // Fails as soon as a second added, unhidden fragment turns up; returns null when there is
        // none.
        Fragment visible = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden()) {
                assertNull("one tab at a time", visible);
                visible = fragment;
            }
        }
        return visible;
    }
}
