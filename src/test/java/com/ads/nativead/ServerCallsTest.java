/*
 * Starts a local recording server on the port of the configured base url, reruns the app's
 * post-consent start, and checks what reached the server. Each test pumps the main looper with
 * awaitOnMain while the HTTP calls run on real threads. initDeferred clears a once-per-process
 * flag by reflection, so the start can run in every test.
 */
package com.ads.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonParser;
import com.ixverex.wifi_fast.module.app.StartupInitializer;
import com.ixverex.wifi_fast.standin.ApiStandInServer;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The calls the app makes once the user consents (StartupInitializer.initDeferred -> LaunchInitializer: the
 * switch config, the user info) through HttpUtil and ApiClient's interceptors, against the stand-in server at
 * the address surefire sets.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerCallsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ApiStandInServer server;

    @Before
    public void startServer() throws Exception {
        // Needs the base-url system property to be set; only its port is used, so the app's own
        // requests land on this server.
        server = ApiStandInServer.start(URI.create(System.getProperty(ApiConfig.BASE_URL_SETTING)).getPort());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void consentSendsTheAppsRequestsToTheServer() throws Exception {
        initDeferred();
        // awaitOnMain does not fail on its own when time runs out; the reads below then fail
        // instead.
        awaitOnMain(() -> server.lastRequest("switch/config") != null && server.lastRequest("user/info") != null);

        ApiStandInServer.Recorded switches = server.lastRequest("switch/config");
        assertEquals("GET", switches.method);
        assertEquals(app.getPackageName(), switches.query.get("pkg"));
        // The version query is the installed package's long version code, written as decimal text.
        assertEquals(String.valueOf(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).getLongVersionCode()),
                switches.query.get("version"));
        ApiStandInServer.Recorded user = server.lastRequest("user/info");
        assertEquals("POST", user.method);
        assertTrue(JsonParser.parseString(user.body).isJsonObject());
    }

    /** The switch is on until an answer says otherwise: an answer the app can't read, or no server, leaves it on. */
    @Test
    public void switchStaysOnWithoutAnAnswerItCanRead() throws Exception {
        // Cleared first, so the wait can end only when this run marks the settings synced.
        SettingsCache.setSynced(false);
        initDeferred();
        awaitOnMain(SettingsCache::isSynced);
        assertTrue(server.lastRequest("switch/config") != null);
        assertTrue(SettingsCache.isSynced());

        // Second round: with the server stopped the request cannot succeed, and the flag must
        // still end set.
        server.stop();
        SettingsCache.setSynced(false);
        initDeferred();
        awaitOnMain(SettingsCache::isSynced);
        assertTrue(SettingsCache.isSynced());
    }

    /** What the consented start runs, once per process: made to run again for each call here. */
    private static void initDeferred() throws Exception {
        Field done = StartupInitializer.class.getDeclaredField("deferredDone");
        done.setAccessible(true);
        // deferredDone is private; renaming it makes getDeclaredField throw NoSuchFieldException.
        done.setBoolean(StartupInitializer.INSTANCE, false);
        StartupInitializer.INSTANCE.initDeferred();
    }

    /** Runs the main looper until the condition holds (the calls answer on OkHttp's threads, then on main). */
    private static void awaitOnMain(BooleanSupplier condition) {
        // At most 1000 rounds with a 20 ms sleep each, about 20 s, and each round first runs what
        // is due on the main looper.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the test as a failure rather than being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
