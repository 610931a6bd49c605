/*
 * Follows the lock screen from the app's first start to unlock. Accepting the privacy dialog
 * fetches the lock-screen config from a local API server and starts watching the screen, and a
 * display that turns off starts LockScreenActivity. The activity then shows a news style or a
 * clock style, each left by sliding. The watch and the start-up work keep once-per-process flags,
 * so setUp resets them by reflection and clears the saved config. tearDown undoes the screen-off
 * action and the RxJava scheduler hooks. The main looper clock moves only through idle, while
 * network waits poll in real time for up to 10 seconds.
 */
package com.vivo.didils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixverex.toolstatics.ComponentShell;
import com.ixverex.wifi_fast.module.app.StartupInitializer;
import com.ixverex.wifi_fast.standin.ApiStandInServer;
import com.vivo.didils.config.ConfigManager;
import com.vivo.didils.config.DiDiLSConfigManager;
import com.vivo.didils.fragment.BaiduNewsListFragment;
import com.vivo.didils.fragment.NewsListFragment2;
import com.vivo.didils.utils.ScreenWatch;
import com.vivo.didils.view.CustomSlideToUnlockView;
import com.vivo.didils.view.DiDiLSViewStyle;
import com.vivo.didils.view.LockScreenLayout;
import com.vivo.didils.view.LockScreenViewStyle4;
import com.vivo.didils.viewmodel.DiDiLSViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/** The lock screen (screen watch, config fetch, news and clock styles, unlock by slide). */
@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {

    /**
     * Stopped in tearDown when set; the config test stops it itself and sets it to null, so
     * tearDown skips it.
     */
    private ApiStandInServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // once-per-process flags of the join, so that each test starts it afresh
        setStatic(LockScreenActivity.class, "sWatching", false);
        setStatic(ScreenWatch.class, "sIsScreenOff", false);
        // deferredDone is an instance field of the StartupInitializer singleton, so it is reset on
        // INSTANCE and not as a static.
        Field done = StartupInitializer.class.getDeclaredField("deferredDone");
        done.setAccessible(true);
        done.setBoolean(StartupInitializer.INSTANCE, false);
        // Every test starts with no saved config, so a config fetched by an earlier test cannot
        // change which branch runs.
        DiDiLSConfigManager.saveDiDiConfig(null);
    }

    @After
    public void tearDown() throws Exception {
        if (server != null) {
            server.stop();
        }
        // Drops the action the watch registered, so a later display change in another test starts
        // nothing.
        ScreenWatch.sScreenOffAction = null;
        setStatic(ScreenWatch.class, "sIsScreenOff", false);
        DiDiLSConfigManager.saveDiDiConfig(null);
        // Removes the scheduler handlers clockStyleLeavesOnSlideRight installs, so other tests get
        // RxJava's default schedulers.
        RxJavaPlugins.reset();
    }

    /** Consent given -> config fetched and screen watched; screen off -> the news lock screen, once per interval. */
    @Test
    public void screenOffAfterConsentShowsNewsLockScreen() throws Exception {
        server = ApiStandInServer.start(18090);
        // Builds whatever activity the package's launch intent names, as a launcher would.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        idle(0);
        // The privacy dialog appears on the first start; tapping agree is the consent that starts
        // the config fetch and the screen watch.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the privacy dialog", dialog);
        dialog.findViewById(com.organdroids.iconcts.wifi.R.id.agree).performClick();
        idle(0);

        // The request is made off the main thread, so awaitRequest polls with real sleeps.
        ApiStandInServer.Recorded request = awaitRequest("config");
        assertNotNull("the lock-screen config is fetched", request);
        // The query names this app's package.
        assertEquals(app.getPackageName(), request.query.get("pkg"));

        // all of ConfigManager's keys (and the app's other preference keys) are hidden strings, so they share one
        // entry, which the start-up writes over: switch the lock screen on as ConfigManager's own setting
        ConfigManager.setLockScreenOpenOrNot(true);
        setScreen(Display.STATE_OFF);
        // Both the application's queue and the launcher's queue are searched, and the watch may
        // start from either.
        Intent shown = nextStarted(launcher, LockScreenActivity.class);
        assertNotNull("screen off opens the lock screen", shown);
        // The lock screen is started from outside any task, so its intent carries
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((shown.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        FragmentActivity lock = Robolectric.buildActivity(LockScreenActivity.class, shown).setup().visible().get();
        idle(500);
        View content = lock.findViewById(android.R.id.content);
        // The news style is the content's first child; the cast fails if another style was chosen.
        LockScreenViewStyle4 style = (LockScreenViewStyle4) ((android.view.ViewGroup) content).getChildAt(0);
        assertNotNull(style.findViewById(R.id.ls_view_close));
        Fragment news = lock.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue("the news list is shown", news instanceof BaiduNewsListFragment);
        // The channel page is found among the activity's own top-level fragments.
        assertTrue("a news channel page", hasFragment(lock, NewsListFragment2.class));

        // on again and off again at once: the interval since the last showing has not passed (with the shared
        // entry the interval reads as the last showing's time, so it stays shut)
        setScreen(Display.STATE_ON);
        setScreen(Display.STATE_OFF);
        assertNull(nextStarted(launcher, LockScreenActivity.class));
    }

    /** Lock screen switched off in ConfigManager: screen off shows nothing; switched on, the next one shows it. */
    @Test
    public void screenOffWithLockScreenOffShowsNothing() {
        ConfigManager.setLockScreenOpenOrNot(false);
        // The watch is registered directly, with no launcher, so starts come only through the
        // application and nextStarted gets null.
        LockScreenActivity.watch(app);
        setScreen(Display.STATE_OFF);
        assertNull(nextStarted(null, LockScreenActivity.class));

        ConfigManager.setLockScreenOpenOrNot(true);
        // The display must come back on before a new off counts.
        setScreen(Display.STATE_ON);
        setScreen(Display.STATE_OFF);
        assertNotNull(nextStarted(null, LockScreenActivity.class));
    }

    /** News style: a short drag springs back, a drag to the end unlocks (the lock screen closes). */
    @Test
    public void slideToUnlockClosesNewsLockScreen() {
        // The news style is chosen through ConfigManager's own setting.
        ConfigManager.setKeyConfigLockNewsInfoisOpen(true);
        FragmentActivity lock = Robolectric.buildActivity(LockScreenActivity.class).setup().visible().get();
        idle(500);
        CustomSlideToUnlockView slider = lock.findViewById(R.id.ls_view_close);
        // The slider must be laid out, or drags of a fraction of its width would cover no
        // distance.
        assertTrue(slider.getWidth() > 0);

        // A quarter of the width, then release: the slider springs back to progress 0.
        drag(slider, slider.getWidth() / 4f);
        idle(500);
        assertFalse("a short drag leaves it locked", lock.isFinishing());
        assertEquals(0, slider.getProgress());

        // A full-width drag reaches progress 100, which finishes the activity.
        drag(slider, slider.getWidth());
        idle(0);
        assertEquals(100, slider.getProgress());
        assertTrue("slid to the end: unlocked", lock.isFinishing());
    }

    /** News style: the news list is made with its status bar shown, so a full-screen window gets it back. */
    @Test
    public void newsLockScreenShowsStatusBar() {
        ConfigManager.setKeyConfigLockNewsInfoisOpen(true);
        ActivityController<LockScreenActivity> controller = Robolectric.buildActivity(LockScreenActivity.class).create();
        // The flag is added after create but before start, so the news list made later must clear
        // it.
        controller.get().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        FragmentActivity lock = controller.start().resume().visible().get();
        idle(500);
        // Zero means the flag is no longer set.
        assertEquals(0, lock.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** Clock style (news off): DiDiLSViewStyle in LockScreenLayout, its floating ad polls; sliding right past a third leaves. */
    @Test
    public void clockStyleLeavesOnSlideRight() {
        // A TestScheduler holds computation work until triggerActions, so the floating ad polls
        // only when the test says.
        TestScheduler ticks = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> ticks);
        // I/O work runs at once on the calling thread, so the ad request needs no waiting.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        ConfigManager.setKeyConfigLockNewsInfoisOpen(false);
        ActivityController<LockScreenActivity> controller =
                Robolectric.buildActivity(LockScreenActivity.class).setup().visible();
        LockScreenActivity lock = controller.get();
        idle(0);
        assertTrue(lock.findViewById(R.id.didils_view) instanceof DiDiLSViewStyle);
        LockScreenLayout layout = lock.findViewById(R.id.lock_screen_layout);
        assertNotNull(lock.findViewById(R.id.tv_time));
        // the floating ad polls once it is shown: its first tick asks for an ad, which the ad statistics log
        List<String> entries = ComponentShell.getEntries();
        // triggerActions runs the tasks due at the TestScheduler's current time without advancing
        // it, so only the first tick runs.
        ticks.triggerActions();
        idle(0);
        // A changed entry list shows that the ad request was logged.
        assertFalse("the floating ad asks for an ad", ComponentShell.getEntries().equals(entries));

        // An eighth of the width is short of the third needed, so the layout springs back.
        drag(layout, layout.getWidth() / 8f);
        idle(1000);
        assertFalse("a short slide springs back", lock.isFinishing());

        // 0.8 of the width is past a third, so the lock screen leaves.
        drag(layout, layout.getWidth() * 0.8f);
        idle(1000);
        assertTrue("slid right: the lock screen leaves", lock.isFinishing());
        // Ends the lifecycle before tearDown resets the RxJava hooks.
        controller.pause().stop().destroy();
    }

    /**
     * The config fetch asks the API for this app's package and version; with no server it ends in the error
     * branch and no config is kept.
     */
    @Test
    public void configFetchAsksForThisAppAndFailsWithoutServer() throws Exception {
        server = ApiStandInServer.start(18090);
        List<String> outcome = new ArrayList<>();
        // fetch waits for exactly one callback, so the server has been asked by the time this
        // returns.
        fetch(outcome);
        ApiStandInServer.Recorded request = server.lastRequest("config");
        assertNotNull(request);
        assertEquals(app.getPackageName(), request.query.get("pkg"));
        // The version sent is the package's long version code, as a decimal string.
        assertEquals(String.valueOf(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).getLongVersionCode()),
                request.query.get("version"));

        // With the server stopped, the next fetch cannot connect.
        server.stop();
        server = null;
        outcome.clear();
        fetch(outcome);
        assertEquals("error", outcome.get(0));
        // A failed fetch keeps no config.
        assertNull(DiDiLSConfigManager.getDiDiConfig());
    }

    // ---- helpers ----

    private void fetch(List<String> outcome) throws InterruptedException {
        // Each callback records its outcome; Kotlin function types need Unit.INSTANCE returned.
        new DiDiLSViewModel(app).getConfigList(config -> {
            outcome.add("success");
            return Unit.INSTANCE;
        }, error -> {
            outcome.add("error");
            return Unit.INSTANCE;
        });
        // The callback comes through the main looper after network work on another thread, so the
        // loop both idles the looper and sleeps in real time, for up to 10 seconds.
        long end = System.currentTimeMillis() + 10_000;
        while (outcome.isEmpty() && System.currentTimeMillis() < end) {
            idle(0);
            Thread.sleep(20);
        }
        // Exactly one outcome: none means the wait timed out, and two would mean both callbacks
        // ran.
        assertEquals(1, outcome.size());
    }

    private ApiStandInServer.Recorded awaitRequest(String path) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        // Returns the latest recorded request for the path, or null after 10 seconds of real time.
        ApiStandInServer.Recorded request = server.lastRequest(path);
        while (request == null && System.currentTimeMillis() < end) {
            idle(0);
            Thread.sleep(20);
            request = server.lastRequest(path);
        }
        // One more idle runs the main-thread work that follows the request before the test goes
        // on.
        idle(0);
        return request;
    }

    private void setScreen(int state) {
        DisplayManager displays = app.getSystemService(DisplayManager.class);
        // Changes the default display's state through its shadow; idle(0) then runs whatever the
        // change posted to the main looper.
        shadowOf(displays.getDisplay(Display.DEFAULT_DISPLAY)).setState(state);
        idle(0);
    }

    /** The started activities of the app (and of the given activity), looking for one of the type. */
    private Intent nextStarted(Activity from, Class<?> type) {
        List<Intent> started = new ArrayList<>();
        Intent intent;
        // Both queues are drained completely, so every intent is consumed even if it does not
        // match, and a later call sees only newer starts.
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            started.add(intent);
        }
        if (from != null) {
            while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
                started.add(intent);
            }
        }
        for (Intent each : started) {
            // Intents without a component are skipped.
            if (each.getComponent() != null && each.getComponent().getClassName().equals(type.getName())) {
                return each;
            }
        }
        return null;
    }

    private static boolean hasFragment(FragmentActivity activity, Class<?> type) {
        // Only the activity's own manager is searched, not fragments nested inside other
        // fragments.
        for (Fragment child : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(child)) {
                return true;
            }
        }
        return false;
    }

    /** A finger from the left edge of the view to the given distance, then up. */
    private static void drag(View view, float distance) {
        // Starts at x = 1 and moves in four equal steps 10 ms apart before lifting at x +
        // distance. For a distance of 100 the moves land at 26, 51, 76 and 101.
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        float x = 1;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 4; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, MotionEvent.ACTION_MOVE, x + distance * step / 4, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x + distance, y, 0));
    }

    private static void idle(long millis) {
        // idle() runs tasks due now; idleFor then moves the clock and runs delayed tasks on the
        // way.
        shadowOf(Looper.getMainLooper()).idle();
        if (millis > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // The launch intent's component names the activity class; the cast is unchecked, so a
        // class that is not an activity fails only when built.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static void setStatic(Class<?> type, String name, boolean value) throws Exception {
        // getDeclaredField reaches private fields; the receiver is null because the field is
        // static.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.setBoolean(null, value);
    }
}
