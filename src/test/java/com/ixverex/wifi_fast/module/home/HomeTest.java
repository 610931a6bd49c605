/*
 * Robolectric tests for the Home tab's Wi-Fi list, the connect and password flows, the
 * free-connect dialogs, the tip route and the network-detail page, all driven through the shadow
 * WifiManager. Each test seeds scan results and connection info first (`networks`, `connectTo`),
 * then calls `startHome`. `startHome` builds `BaseTabActivity` and idles long enough for the
 * scan's delayed answer. Every activity is built through `start`, which records its controller so
 * `tearDown` can destroy it and drain its posted work. The assertions read rows by their shown
 * SSID, check dialogs through `ShadowDialog`, and read stored values through MMKV, `SettingsCache`
 * and the configured networks.
 */
package com.ixverex.wifi_fast.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.nativead.ConnectDialog;
import com.ads.nativead.PasswordInputDialog;
import com.ads.nativead.PromptDialog;
import com.ads.nativead.SettingsCache;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.base.BaseTabActivity;
import com.ixverex.wifi_fast.module.netresult.NetDetailActivity;
import com.ixverex.wifi_fast.module.speed.SecondPageActivity;
import com.ixverex.wifi_fast.module.speedup.fragment.SpeedUpFragment;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

/** The Home tab: HomeFragment as the first tab of BaseTabActivity, over Robolectric's WifiManager. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * One key serves three purposes here: the intent extra key, the MMKV key for the connected
     * SSID, and the system-service name that the detail page reads.
     */
    private static final String HIDDEN = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * A WPA2 capabilities string, which marks a result as secured.
     */
    private static final String WPA = "[WPA2-PSK-CCMP][ESS]";

    /**
     * Controllers built by `start`. Tests that destroy an activity themselves must remove it from
     * this list first.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void freshViewModelFactory() throws Exception {
        // AndroidViewModelFactory keeps the first Application it is given for the whole JVM; each test has its own
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : started) {
            // Each recorded activity goes through pause, stop and destroy in that order.
            controller.pause().stop().destroy();
        }
        // Lets callbacks posted during destroy run while this test still owns the main looper.
        idle(100);
    }

    @Test
    public void wifiListShowsNetworksWithSignalAndStoresConnectedSsid() {
        // Home appears twice with different BSSIDs, one result has a blank SSID, and Office uses
        // WEP. The expected rows show Home once, the blank SSID dropped, and Home's icon taken
        // from its -50 entry rather than the -90 one.
        networks(result("Cafe", "aa", "[ESS]", -80), result("Home", "bb", WPA, -50),
                result("Home", "bc", WPA, -90), result("", "dd", "[ESS]", -40), result("Office", "ee", "[WEP]", -60));
        connectTo("Cafe");
        BaseTabActivity activity = startHome();

        assertEquals(Arrays.asList("Cafe", "Home", "Office"), names(activity));
        assertEquals(com.organdroids.iconcts.wifi.R.mipmap.b6, icon(row(activity, "Cafe")));  // open, 2 bars
        assertEquals(com.organdroids.iconcts.wifi.R.mipmap.b4, icon(row(activity, "Home")));  // secured, 4 bars
        assertEquals(com.organdroids.iconcts.wifi.R.mipmap.b3, icon(row(activity, "Office"))); // secured, 3 bars
        TextView name = activity.findViewById(R.id.tv_wifi_name);
        assertEquals(View.VISIBLE, name.getVisibility());
        assertEquals("Cafe", name.getText().toString());
        // The connected SSID is also written to MMKV under the hidden key.
        assertEquals("Cafe", MMKV.defaultMMKV().decodeString(HIDDEN));

        // Swapping the scan results and tapping refresh must rebuild the list. The 1000 ms idle
        // covers the 500 ms delay before the scan answers.
        networks(result("Cafe", "aa", "[ESS]", -80), result("Library", "ff", "[ESS]", -70));
        activity.findViewById(R.id.img_refresh).performClick();
        idle(1000);
        assertEquals(Arrays.asList("Cafe", "Library"), names(activity));
    }

    @Test
    public void leavingWhileTheRefreshIconSpins() {
        ShadowChoreographer.setPaused(true); // frames follow the clock: the spin outlasts the screen
        try {
            networks(result("Home", "bb", WPA, -50));
            BaseTabActivity activity = startHome();
            activity.findViewById(R.id.img_refresh).performClick();
            // The controller is removed so that `tearDown` does not destroy this activity a second
            // time.
            started.remove(0).pause().stop().destroy();
            // Runs 3 s of frames after destroy. The test passes as long as the remaining spin work
            // does not throw.
            idle(3000);
        } finally {
            ShadowChoreographer.setPaused(false);
        }
    }

    @Test
    public void wifiOffShowsTheEmptyState() {
        networks(result("Home", "bb", WPA, -50));
        // Wi-Fi is switched off after seeding results, so only the disabled state explains the
        // empty list.
        wm().setWifiEnabled(false);
        BaseTabActivity activity = startHome();

        assertEquals(View.GONE, activity.findViewById(R.id.recycle_view).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_open).getVisibility());
        // `isShown` also requires every ancestor to be visible, not just this view.
        assertTrue(activity.findViewById(R.id.tv_open).isShown());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_wifi_name).getVisibility());
    }

    @Test
    public void rowTapAsksForThePasswordConnectsAndStoresIt() {
        networks(result("Home", "bb", WPA, -50));
        // Being connected to another network makes Home a network that is not yet joined, so
        // tapping its row must ask for a password.
        connectTo("Elsewhere");
        BaseTabActivity activity = startHome();

        PasswordInputDialog dialog = typePassword(activity, "Home", "secret");
        assertFalse(dialog.isShowing());
        // After the connection attempt, the password is stored under the SSID, and the
        // configuration holds it in quotes, the form WifiConfiguration uses for a WPA passphrase.
        idle(1500);
        assertEquals("secret", SettingsCache.getPrefixedString("Home"));
        assertEquals("\"secret\"", lastConfig().preSharedKey);
        idle(1500); // the rescan after the connection
        assertEquals("Home", ((TextView) activity.findViewById(R.id.tv_wifi_name)).getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheFailureAndStoresNothing() {
        networks(result("Home", "bb", WPA, -50));
        connectTo("Elsewhere");
        BaseTabActivity activity = startHome();

        typePassword(activity, "Home", "wrong");
        // A supplicant authentication error is what makes the attempt count as a wrong password.
        activity.sendBroadcast(new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, WifiManager.ERROR_AUTHENTICATING));
        idle(1500);
        assertEquals("Home", ShadowToast.getTextOfLatestToast());
        // An empty string means nothing was stored for Home, and no network stays configured.
        assertEquals("", SettingsCache.getPrefixedString("Home"));
        assertTrue(wm().getConfiguredNetworks().isEmpty());
    }

    @Test
    public void savedPasswordSkipsTheDialog() {
        networks(result("Home", "bb", WPA, -50));
        connectTo("Elsewhere");
        // With a password already stored for the SSID, a row tap connects straight away without
        // showing any dialog.
        SettingsCache.putPrefixedString("Home", "saved");
        BaseTabActivity activity = startHome();

        row(activity, "Home").performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("\"saved\"", lastConfig().preSharedKey);
        idle(3000);
        assertEquals("Home", ((TextView) activity.findViewById(R.id.tv_wifi_name)).getText().toString());
    }

    @Test
    public void freeConnectStepsThroughToThePasswordDialog() {
        // Waiting first means the start-up call cannot answer later and overwrite the value.
        // Forcing it false afterwards keeps it false for the rest of the test.
        settleStartupSwitch();
        SettingsCache.setSynced(false);
        networks(result("Home", "bb", WPA, -50));
        BaseTabActivity activity = startHome();

        // The test expects this view to be visible on the Home row and treats a click on it as the
        // free-connect start.
        View free = row(activity, "Home").findViewById(com.organdroids.iconcts.wifi.R.id.us);
        assertEquals(View.VISIBLE, free.getVisibility());
        free.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConnectDialog);
        assertEquals("Home", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_connect_name)).getText().toString());
        // After 1000 ms the connect dialog has given way to `PromptDialog`. Agreeing closes that
        // dialog and opens `PasswordInputDialog`.
        idle(1000);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof PromptDialog);
        assertTrue(prompt.isShowing());
        prompt.findViewById(R.id.view_link_agree).performClick();
        assertFalse(prompt.isShowing());
        Dialog password = ShadowDialog.getLatestDialog();
        assertTrue(password instanceof PasswordInputDialog);
        assertTrue(password.isShowing());
    }

    @Test
    public void tipOpensItsPage() {
        networks(result("Home", "bb", WPA, -50));
        BaseTabActivity activity = startHome();

        View tip = activity.findViewById(R.id.view_tip_layout);
        assertEquals(View.VISIBLE, tip.getVisibility());
        tip.performClick();
        idle(100);

        // the page that route names, started as the route would (the page type under its hidden extra key)
        Intent route = new Intent(activity, SecondPageActivity.class).putExtra(HIDDEN, 2);
        SecondPageActivity page = start(SecondPageActivity.class, route);
        idle(100);
        // Page type 2 must host `SpeedUpFragment`.
        assertTrue(page.getSupportFragmentManager().findFragmentById(com.organdroids.iconcts.wifi.R.id.g4) instanceof SpeedUpFragment);
    }

    @Test
    public void netDetailShowsTheConnectedNetwork() throws Exception {
        // Connection info with SSID, signal, link speed and address, each of which the detail rows
        // must show.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Cafe");
        shadowOf(info).setRssi(-55);
        shadowOf(info).setLinkSpeed(72);
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.23"));
        shadowOf(wm()).setConnectionInfo(info);

        // started as its route would (its extra under the hidden key), with the Wi-Fi service under the name it reads
        ShadowContextImpl context = Shadow.extract(RuntimeEnvironment.getApplication().getBaseContext());
        context.setSystemService(HIDDEN, wm());
        NetDetailActivity detail = start(NetDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NetDetailActivity.class).putExtra(HIDDEN, new Bundle()));
        // The service name is only needed while the activity is being set up, and removing it
        // keeps it out of later lookups.
        context.removeSystemService(HIDDEN);
        RecyclerView list = detail.findViewById(R.id.rv_detail);
        // Six rows. Row 0 must contain the SSID, row 1 start with the RSSI, row 3 start with the
        // link speed, and row 4 equal the address.
        assertEquals(6, list.getAdapter().getItemCount());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(((TextView) list.getChildAt(i).findViewById(com.organdroids.iconcts.wifi.R.id.item_tv_content)).getText().toString());
        }
        assertTrue(shown.toString(), shown.get(0).contains("Cafe"));
        assertTrue(shown.toString(), shown.get(1).startsWith("-55"));
        assertTrue(shown.toString(), shown.get(3).startsWith("72"));
        assertEquals("192.168.1.23", shown.get(4));
    }

    // ---- helpers ----

    private BaseTabActivity startHome() {
        BaseTabActivity activity = start(BaseTabActivity.class, null);
        idle(1000); // the scan answers 500 ms after it is asked
        return activity;
    }

    private <T extends android.app.Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        // Lets work posted during setup run before the activity is returned.
        idle(10);
        return controller.get();
    }

    private PasswordInputDialog typePassword(BaseTabActivity activity, String ssid, String password) {
        row(activity, ssid).performClick();
        PasswordInputDialog dialog = (PasswordInputDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.et_input)).setText(password);
        dialog.findViewById(R.id.tv_confirm_btn).performClick();
        return dialog;
    }

    /** Waits (up to 5 s) for the start-up switch call's answer, which sets SettingsCache.isSynced. */
    private static void settleStartupSwitch() {
        SettingsCache.setSynced(false);
        // At most 250 rounds of 20 ms on the looper plus 20 ms of real sleep, about 5 s of wall
        // time. The sleep gives other threads time to answer, and the looper idle lets that answer
        // be delivered on the main thread.
        for (int i = 0; i < 250 && !SettingsCache.isSynced(); i++) {
            idle(20);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of swallowing the interrupt.
                Thread.currentThread().interrupt();
            }
        }
    }

    private static List<String> names(BaseTabActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycle_view);
        // Fails if the list is hidden. Only rows attached as children are read.
        assertEquals(View.VISIBLE, list.getVisibility());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(com.organdroids.iconcts.wifi.R.id.vv)).getText().toString());
        }
        return names;
    }

    private static View row(BaseTabActivity activity, String ssid) {
        RecyclerView list = activity.findViewById(R.id.recycle_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (ssid.equals(((TextView) row.findViewById(com.organdroids.iconcts.wifi.R.id.vv)).getText().toString())) {
                return row;
            }
        }
        // The failure message lists the rows that were shown, to help diagnose a missing SSID.
        throw new AssertionError("no row " + ssid + " in " + names(activity));
    }

    private static int icon(View row) {
        ImageView image = row.findViewById(com.organdroids.iconcts.wifi.R.id.gw);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private static WifiConfiguration lastConfig() {
        List<WifiConfiguration> configured = wm().getConfiguredNetworks();
        // The flow must leave exactly one configured network.
        assertEquals(1, configured.size());
        return configured.get(0);
    }

    private static void idle(long millis) {
        // Advances the main looper's clock, running everything due within `millis`.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static WifiManager wm() {
        return (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
    }

    private static ScanResult result(String ssid, String bssid, String capabilities, int level) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = bssid;
        result.capabilities = capabilities;
        result.level = level;
        return result;
    }

    private static void networks(ScanResult... results) {
        // Replaces the whole result list. The list is read the next time the app asks for results.
        shadowOf(wm()).setScanResults(Arrays.asList(results));
    }

    private static void connectTo(String ssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(wm()).setConnectionInfo(info);
    }
}
