package com.ads.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonParser;
import com.ixverex.base.utils.AesUtils;
import com.ixverex.wifi_fast.module.app.LaunchModel;
import com.ixverex.wifi_fast.standin.ApiStandInServer;
import com.nativead.ApiResult;

import java.net.URI;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * J28: the calls BaseApplication starts (LaunchInitializer: the switch config, the user info) through ApiClient2,
 * ApiClient's interceptors and the answers' AES, against the stand-in server at the address surefire sets.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerCallsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ApiStandInServer server;
    private String pkg;
    private int version;

    @Before
    public void startServer() throws Exception {
        // the app's start-up calls are queued on the main looper: they go out at its first idle, after this
        server = ApiStandInServer.start(URI.create(System.getProperty(ApiConfig.BASE_URL_SETTING)).getPort());
        // the app's own key is a hidden string
        AesUtils.setKey(server.getKey());
        pkg = app.getPackageName();
        version = (int) app.getPackageManager().getPackageInfo(pkg, 0).getLongVersionCode();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    // The switch is on until an answer says otherwise, and a failed call leaves it on (an unreadable answer: off).

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void switchForThisPackageAndVersionIsFollowed() {
        server.putSwitch(pkg, version, false);
        awaitOnMain(() -> !SettingsCache.isSynced());
        assertFalse(SettingsCache.isSynced());

        server.putSwitch(pkg, version, true);
        AtomicReference<Boolean> result = new AtomicReference<>();
        AtomicReference<ApiResult> failure = new AtomicReference<>();
        new LaunchModel(app).userUtk(on -> {
            result.set(on);
            return RecyclerConfig.INSTANCE;
        }, (Function1) (Function1<ApiResult, RecyclerConfig>) f -> {
            failure.set(f);
            return RecyclerConfig.INSTANCE;
        });
        awaitOnMain(() -> result.get() != null || failure.get() != null);
        assertEquals(Boolean.TRUE, result.get());
        assertNull(failure.get());
    }

    @Test
    public void switchForAnotherVersionTurnsItOff() {
        server.putSwitch(pkg, version + 1, true);
        awaitOnMain(() -> !SettingsCache.isSynced());
        assertFalse(SettingsCache.isSynced());
    }

    @Test
    public void interceptorsSendTheAppsRequestsToTheServer() {
        awaitOnMain(() -> server.lastRequest("switch/config") != null && server.lastRequest("user/info") != null);

        ApiStandInServer.Recorded switches = server.lastRequest("switch/config");
        assertEquals("GET", switches.method);
        assertEquals(pkg, switches.query.get("pkg"));
        assertEquals(String.valueOf(version), switches.query.get("version"));
        ApiStandInServer.Recorded user = server.lastRequest("user/info");
        assertEquals("POST", user.method);
        assertTrue(JsonParser.parseString(user.body).isJsonObject());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void userInfoErrorAnswerCallsOnFailureAndSavesNothing() {
        AtomicReference<Object> success = new AtomicReference<>();
        AtomicReference<ApiResult> failure = new AtomicReference<>();
        Function1<Object, RecyclerConfig> onSuccess = info -> {
            success.set(info);
            return RecyclerConfig.INSTANCE;
        };
        Function1<ApiResult, RecyclerConfig> onFailure = result -> {
            failure.set(result);
            return RecyclerConfig.INSTANCE;
        };
        new LaunchModel(app).getUserInfo((Function1) onSuccess, onFailure);
        awaitOnMain(() -> failure.get() != null);

        assertEquals(-1, failure.get().getCode());
        assertNull(success.get());
        assertNull(UserInfoCache.instance.getUserInfo());
    }

    /** Runs the main looper until the condition holds (the calls answer on OkHttp's threads, then on main). */
    private static void awaitOnMain(BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
