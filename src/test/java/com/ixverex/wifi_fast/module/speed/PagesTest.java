/*
 * Drives the feature pages under Robolectric by building SecondPageActivity or ResultPageActivity
 * with an intent that carries a type or figures under KEY, then moving the main looper clock with
 * idleFor, waitFor or runUntil and reading the views. Frames are paused in setUp, so a checklist
 * advances only as the test moves time, which is what lets the tests check how long it took. The
 * default MMKV store, an optional local speed-test server and the fetcher host system property are
 * state shared across tests. For that reason setUp clears the store, and tearDown stops the server
 * and clears the property.
 */
package com.ixverex.wifi_fast.module.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.ixverex.wifi_fast.LooperClock.idleFor;
import static com.ixverex.wifi_fast.LooperClock.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.nativead.PeriodicFetcher;
import com.ads.nativead.SettingsCache;
import com.ixverex.standin.SpeedTestServer;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.base.BaseTabActivity;
import com.ixverex.wifi_fast.module.battery.BatteryFragment;
import com.ixverex.wifi_fast.module.cpucool.CpuCoolFragment;
import com.ixverex.wifi_fast.module.junkclean.JunkCLeanFragment;
import com.ixverex.wifi_fast.module.junkclean.adapter.JunkAdapter;
import com.ixverex.wifi_fast.module.memory.MemoryFragment;
import com.ixverex.wifi_fast.module.result.ResultPageActivity;
import com.ixverex.wifi_fast.module.safecheck.fragment.SafetyCheckFragment;
import com.ixverex.wifi_fast.module.speed.fragment.SpeedTestFragment;
import com.ixverex.wifi_fast.module.speed.view.SpeedMeterViewNew;
import com.ixverex.wifi_fast.module.speedup.fragment.SpeedUpFragment;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Feature pages. The routes to these pages and all their extra and preference keys are hidden
 * strings (all ""), so each page is started as its route would start it: the type under the hidden key.
 */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    /** The hidden extra/preference key, obtained the way the app obtains it. */
    private static final String KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Set only by tests that start a speed-test server; tearDown stops it when it is non-null, so
     * a listener never outlives its test.
     */
    private SpeedTestServer server;

    /**
     * Frames run as the test moves the clock (so a checklist takes its time), from an
     * empty store (it outlives one test in this JVM).
     */
    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPaused(true);
        // clear() removes every key in the default store, so a Wi-Fi name, cooldown time or stored
        // result written by an earlier test cannot leak into this one.
        MMKV.defaultMMKV().clear();
    }

    @After
    public void tearDown() {
        // Undoes the pause from setUp so it does not carry into later tests in the same process.
        ShadowChoreographer.setPaused(false);
        if (server != null) {
            server.stop();
        }
        // Cleared after every test, so a host URL that points at a stopped server never reaches
        // the next test's speed run.
        System.clearProperty(PeriodicFetcher.FetcherBuilder.HOST_SETTING);
    }

    /**
     * Starts the page the way its route does, with the type under KEY, then moves the clock 100 ms
     * so the fragment and its first frames exist before the test looks for views.
     */
    private static SecondPageActivity page(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecondPageActivity.class).putExtra(KEY, type);
        SecondPageActivity activity = Robolectric.buildActivity(SecondPageActivity.class, intent).setup().get();
        idleFor(100);
        return activity;
    }

    /**
     * setClass changes the caller's intent in place; the extras the caller put in decide which
     * result is shown.
     */
    private static ResultPageActivity result(Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), ResultPageActivity.class);
        ResultPageActivity activity = Robolectric.buildActivity(ResultPageActivity.class, intent).setup().get();
        idleFor(100);
        return activity;
    }

    /**
     * The fragment the host's manager finds under id g4, or null if none is there yet.
     */
    private static Fragment shown(SecondPageActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(com.organdroids.iconcts.wifi.R.id.g4);
    }

    /** Moves the clock in half seconds until the condition holds; returns the time it took (or -1). */
    private static long runUntil(BooleanSupplier condition, long maxMs) {
        // The condition is checked before each step, so a condition already true returns 0. With
        // maxMs 30000 there are 61 checks (t = 0, 500, ..., 30000), so the time returned is
        // rounded to half seconds.
        for (long t = 0; t <= maxMs; t += 500) {
            if (condition.getAsBoolean()) {
                return t;
            }
            idleFor(500);
        }
        // -1 fails every ">= n" comparison the callers make, so a timeout fails their assertion.
        return -1;
    }

    private static String text(View root, int id) {
        // A missing id gives a NullPointerException and a non-TextView gives a ClassCastException,
        // either of which fails the test.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** How many items of a checklist show the done mark. */
    private static int checked(RecyclerView list) {
        int done = 0;
        // Counts only the child views the RecyclerView has laid out, not the adapter's items.
        for (int i = 0; i < list.getChildCount(); i++) {
            ImageView mark = list.getChildAt(i).findViewById(com.organdroids.iconcts.wifi.R.id.hi);
            // An item counts as done only when its mark's drawable was created from mipmap bb; any
            // other drawable adds 0.
            done += shadowOf(mark.getDrawable()).getCreatedFromResId() == com.organdroids.iconcts.wifi.R.mipmap.bb ? 1 : 0;
        }
        return done;
    }

    private static long bytesPerSecond(String shown) {
        // Accepts labels like "1.5MB/s": a number, then a unit, with no space between them.
        Matcher m = Pattern.compile("([0-9.]+)(B|KB|MB)/s").matcher(shown);
        // matches() needs the whole string to fit, so extra text or another unit such as GB fails,
        // with the shown text in the message.
        assertTrue("a rate: " + shown, m.matches());
        // Binary units: KB is 1024 and MB is 1048576.
        long unit = m.group(2).equals("MB") ? 1L << 20 : m.group(2).equals("KB") ? 1L << 10 : 1L;
        // The cast truncates, so "1.5MB/s" gives 1572864 and "0.5B/s" gives 0.
        return (long) (Double.parseDouble(m.group(1)) * unit);
    }

    // Each type shows its fragment; the nav bar's back closes the page (speed up goes on to its next
    // step instead).
    @Test
    public void pageHostShowsTheFragmentOfItsTypeAndClosesOnNavBack() throws Exception {
        // The array index is the page type: 0 speed test, 1 safety check, 2 speed up, 3 memory, 4
        // junk clean, 5 battery, 6 CPU cool.
        Class<?>[] want = {SpeedTestFragment.class, SafetyCheckFragment.class, SpeedUpFragment.class,
                MemoryFragment.class, JunkCLeanFragment.class, BatteryFragment.class, CpuCoolFragment.class};
        for (int type = 0; type < want.length; type++) {
            SecondPageActivity activity = page(type);
            assertEquals("type " + type, want[type], shown(activity).getClass());
            activity.findViewById(R.id.nav_left_image).performClick();
            // Back must finish every type except 2, which stays open.
            assertEquals("type " + type + " back", type != 2, activity.isFinishing());
            if (type == 4) { // let the junk scan (a background job) end before the next test
                RecyclerView list = activity.findViewById(R.id.rv_junk_clean);
                // Polls until the adapter stops loading, and fails if it still loads after 5000
                // ms.
                assertTrue(waitFor(() -> !((JunkAdapter) list.getAdapter()).isLoading(), 5000));
            }
        }
    }

    // A real download from the speed-test host moves the dial and shows the figures, then goes on.
    @Test
    public void speedTestDownloadsFromTheHostAndShowsTheFigures() throws Exception {
        // 3L << 20 is 3145728 and 1L << 20 is 1048576; the final rate check is set around the
        // latter.
        server = SpeedTestServer.start(0, 3L << 20, 1L << 20).useAsSpeedTestHost();
        SecondPageActivity activity = page(0);
        SpeedMeterViewNew dial = activity.findViewById(R.id.view_speed_meter);
        TextView down = activity.findViewById(R.id.tv_download_desc);
        activity.findViewById(R.id.tv_start_speed).performClick();
        // One-element arrays let the lambda keep values between polls, because captured locals
        // must be effectively final.
        float[] dialSeen = {0};
        String[] downSeen = {""};
        assertTrue(waitFor(() -> {
            // The maximum is kept over every poll, so a dial that rises and then falls back still
            // counts as moved.
            dialSeen[0] = Math.max(dialSeen[0], dial.getProgress());
            // Sampled only while the page is open and the label is non-empty, so this holds the
            // figure shown during the run.
            if (!activity.isFinishing() && down.length() > 0) {
                downSeen[0] = down.getText().toString();
            }
            // The wait ends when the page finishes by itself, within 15000 ms.
            return activity.isFinishing();
        }, 15000));
        assertTrue("the dial moved", dialSeen[0] > 0);
        assertTrue("a figure during the test", bytesPerSecond(downSeen[0]) > 0);
        // the figures at the end come from the transfer (1 MB/s from the stand-in)
        long rate = bytesPerSecond(down.getText().toString());
        // Between 262144 (256 KB/s) and 4194304 (4 MB/s), exclusive: a wide band around 1048576
        // B/s.
        assertTrue("rate " + rate, rate > (256L << 10) && rate < (4L << 20));
        assertTrue(bytesPerSecond(text(activity.getWindow().getDecorView(), R.id.tv_upload_desc)) > 0);
        // Digits followed directly by ms, such as "23ms", with nothing else in the string.
        assertTrue(text(activity.getWindow().getDecorView(), R.id.tv_delay_desc).matches("\\d+ms"));
        // ShadowToast returns null when no toast was shown during this test.
        assertNull("no error message", ShadowToast.getTextOfLatestToast());
    }

    // A run whose download fails still ends, with nothing measured (0).
    @Test
    public void speedTestEndsWhenTheDownloadFails() throws Exception {
        // Started only to get a URL; once the server is stopped nothing listens there, so the
        // download cannot connect.
        SpeedTestServer closed = SpeedTestServer.start(0, 1L << 20, 0);
        String gone = closed.getBaseUrl();
        closed.stop();
        // Points the fetcher host at that dead URL; tearDown clears the property again.
        System.setProperty(PeriodicFetcher.FetcherBuilder.HOST_SETTING, gone);
        SecondPageActivity failed = page(0);
        failed.findViewById(R.id.tv_start_speed).performClick();
        // Even the failed run must finish the page within 5000 ms.
        assertTrue(waitFor(failed::isFinishing, 5000));
        // The label still holds a rate that parses, and it must read 0.
        assertEquals(0, bytesPerSecond(text(failed.getWindow().getDecorView(), R.id.tv_download_desc)));
    }

    // Leaving during the test stops the download: nothing of it reaches the page after it is gone.
    @Test
    public void leavingTheSpeedTestStopsIt() throws Exception {
        server = SpeedTestServer.start(0, 3L << 20, 1L << 20).useAsSpeedTestHost();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecondPageActivity.class).putExtra(KEY, 0);
        // The controller is kept, unlike in page(), so the test can take the activity through its
        // lifecycle to destroy.
        ActivityController<SecondPageActivity> controller = Robolectric.buildActivity(SecondPageActivity.class, intent).setup();
        idleFor(100);
        SpeedMeterViewNew dial = controller.get().findViewById(R.id.view_speed_meter);
        controller.get().findViewById(R.id.tv_start_speed).performClick();
        // Waits for the dial to move, so the download is under way before the page is left.
        assertTrue(waitFor(() -> dial.getProgress() > 0, 5000));

        // Pause, stop and destroy in that order, as when the user leaves.
        controller.pause().stop().destroy();
        // The condition is always false, so this only lets 4000 ms pass; its result is ignored.
        waitFor(() -> false, 4000); // past the end of the download
        // Nothing was started from the destroyed page, so the end of the run did not act after the
        // page was gone.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    // The stored Wi-Fi name, the checklist item by item to its end.
    @Test
    public void safetyCheckShowsTheWifiNameAndRunsTheChecklistToItsEnd() {
        // The page reads the Wi-Fi name from the store under KEY.
        MMKV.defaultMMKV().encode(KEY, "HomeNet");
        SecondPageActivity activity = page(1);
        assertEquals("HomeNet", text(activity.getWindow().getDecorView(), R.id.tv_wifi_name));
        RecyclerView list = activity.findViewById(R.id.rv_detect_list);
        assertEquals(7, list.getAdapter().getItemCount());
        // The lower bound 7 * 1500 = 10500 ms shows the seven items are marked one after another
        // with time between them, not all at once.
        long took = runUntil(() -> checked(list) == 7, 30000);
        assertTrue("one item after another: " + took, took >= 7 * 1500);
    }

    // The checklist runs in the Speed up tab and the figure shows there; a second visit within
    // 5 minutes shows the done state at once.
    @Test
    public void speedUpTabShowsTheResultInlineAndTheDoneStateWithinFiveMinutes() {
        // Opened through a fresh BaseTabActivity's bottom bar, so the fragment runs as a tab and
        // not as a page.
        SpeedUpFragment tab = openSpeedUpTab();
        View view = tab.getView();
        assertNotNull(((RecyclerView) view.findViewById(R.id.rv_speedup)).getAdapter());
        assertEquals(View.VISIBLE, view.findViewById(R.id.cl_container).getVisibility());
        // The container hides when the checklist ends. As on the safety check, at least 10500 ms
        // must pass, and a timeout (-1) fails.
        assertTrue(runUntil(() -> view.findViewById(R.id.cl_container).getVisibility() == View.GONE, 30000) >= 7 * 1500);
        // The figure ends with a space and a whole percentage, like "x 42%".
        assertTrue(text(view, R.id.tv_speed_data).matches(".* \\d+%"));
        // The tab stored its run time as SettingsCache's next-run value, within the last minute.
        assertTrue(System.currentTimeMillis() - SettingsCache.getNextRun() < 60000);

        // A second tab activity reads the same store, so it sees the time just stored.
        View again = openSpeedUpTab().getView();
        // In the done state the checklist gets no adapter at all.
        assertNull("no checklist", ((RecyclerView) again.findViewById(R.id.rv_speedup)).getAdapter());
        assertEquals(View.GONE, again.findViewById(R.id.cl_container).getVisibility());
        assertFalse(text(again, R.id.tv_speed_data).contains("%"));
    }

    private static SpeedUpFragment openSpeedUpTab() {
        // A new BaseTabActivity on every call; the clock moves 100 ms so the bar is laid out
        // before its size is read.
        BaseTabActivity tabs = Robolectric.buildActivity(BaseTabActivity.class).setup().get();
        idleFor(100);
        View bar = tabs.findViewById(R.id.bottom_bar_activity_main);
        // x = width * 1.5 / 3 is the middle of the second of three equal slots; on a 1080-px bar
        // that is 540. y is the vertical middle.
        float x = bar.getWidth() * 1.5f / 3, y = bar.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Same point, and the up comes 50 ms after the down, so the bar reads the pair as a tap.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idleFor(100);
        // Several tab fragments can be added at once; the one shown is the one that is not hidden.
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (f instanceof SpeedUpFragment && !f.isHidden()) {
                return (SpeedUpFragment) f;
            }
        }
        throw new AssertionError("Speed up tab not shown");
    }

    // As a page (type 2), with its 5-minute cooldown: the checklist runs; once the result page stored the time,
    // the page runs none; 5 minutes later the checklist runs again.
    @Test
    public void speedUpPageKeepsTheFiveMinuteCooldown() {
        SecondPageActivity first = page(2);
        RecyclerView checklist = first.findViewById(R.id.rv_speedup);
        // The item count is read from the adapter instead of being fixed, and it gives the time
        // bound below.
        int items = checklist.getAdapter().getItemCount();
        // Same one-at-a-time bound as on the tab: at least 1500 ms per item.
        assertTrue(runUntil(() -> checked(checklist) == items, 30000) >= items * 1500);
        // Opening the type-2 result stores the time that starts the cooldown.
        result(new Intent().putExtra(KEY, 2));

        SecondPageActivity within = page(2);
        // Within the cooldown the page builds no checklist adapter.
        assertNull(((RecyclerView) within.findViewById(R.id.rv_speedup)).getAdapter());

        // 301000 ms is five minutes plus one second in the past, just outside a 300000 ms
        // cooldown.
        SettingsCache.setNextRun(System.currentTimeMillis() - 301000L);
        SecondPageActivity after = page(2);
        // Outside the cooldown the page stays open and its checklist runs again.
        assertFalse(after.isFinishing());
        assertNotNull(((RecyclerView) after.findViewById(R.id.rv_speedup)).getAdapter());
    }

    // Each type's result, and the time of the feature stored (the clean tab's 5-minute check reads it).
    @Test
    public void resultPageShowsTheResultOfEachTypeAndStoresItsTime() {
        // Speed-test figures arrive as a Bundle under KEY; the one string stored under KEY is the
        // latency shown.
        Bundle figures = new Bundle();
        figures.putString(KEY, "23ms");
        ResultPageActivity speed = result(new Intent().putExtra(KEY, figures));
        View root = speed.getWindow().getDecorView();
        assertEquals("23ms", text(root, R.id.tv_delay_desc));
        int score = Integer.parseInt(text(root, R.id.tv_num).replace("%", ""));
        // The score is a whole percentage from 61 to 86 inclusive.
        assertTrue(score >= 61 && score <= 86);
        // The result page stored this feature's time under KEY, within the last minute.
        assertTrue(System.currentTimeMillis() - SettingsCache.getLastUpdateOf(KEY) < 60000);

        assertNotNull(result(new Intent().putExtra(KEY, 1)).findViewById(R.id.tv_again));

        // Indexed by type - 3: a percentage for memory (3), a decimal for junk (4), whole numbers
        // for battery (5) and CPU (6).
        String[] figure = {"\\d+%", "[0-9.]+", "\\d+", "\\d+"};
        for (int type = 3; type <= 6; type++) {
            // Cleared before each type, so each result starts from an empty store and must write
            // its own time.
            MMKV.defaultMMKV().clear();
            String content = text(result(new Intent().putExtra(KEY, type)).getWindow().getDecorView(), R.id.tv_content_common);
            assertTrue("type " + type + ": " + content, content.matches(figure[type - 3]));
            assertTrue(System.currentTimeMillis() - SettingsCache.getLastUpdateOf(KEY) < 60000);
        }

        // speed up: its result starts the 5-minute cooldown (the figure never shows here: the page first stores
        // its own time under the same hidden key, so the cooldown reads as running: see the report)
        SettingsCache.setNextRun(0L);
        assertNotNull(result(new Intent().putExtra(KEY, 2)).findViewById(R.id.tv_speed_data));
        // The speed-up result sets the next-run time to now, which starts the cooldown.
        assertTrue(System.currentTimeMillis() - SettingsCache.getNextRun() < 60000);
    }

    // Speed up and memory results go back to the tabs for new users, others just close.
    @Test
    public void resultPageGoesBackToTheTabsForNewUsers() {
        // The store is empty after setUp, so on back the speed-up result starts BaseTabActivity.
        ResultPageActivity speedUp = result(new Intent().putExtra(KEY, 2));
        speedUp.findViewById(R.id.nav_left_image).performClick();
        Intent next = shadowOf(speedUp).getNextStartedActivity();
        assertEquals(BaseTabActivity.class.getName(), next.getComponent().getClassName());

        ResultPageActivity junk = result(new Intent().putExtra(KEY, 4));
        junk.findViewById(R.id.nav_left_image).performClick();
        // A junk-clean result only closes on back.
        assertTrue(junk.isFinishing());
    }
}
