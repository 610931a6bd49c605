/*
 * Sets up process-wide state at app start: attachBaseContext initializes utilities, sets the route
 * and key values through initRouterConfig, and opens MMKV storage, all before onCreate runs.
 * onCreate then turns off debug and logging, records the application object, and calls
 * initMainProcess. That method does the full ad, routing, OAID and SDK setup only when the process
 * name equals the package name; any other process gets crash reporting, and only when
 * SettingsCache.isOverride() is true. On API 28 and above, non-main processes also get their own
 * WebView data directory suffix.
 */
package com.ixverex.wifi_fast.base;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import com.ads.nativead.ActivityMonitor;
import com.ads.nativead.IntSource;
import com.ads.nativead.KeyConstants;
import com.ads.nativead.MainHandler;
import com.ads.nativead.Preconditions;
import com.ads.nativead.DotTracker;
import com.ads.nativead.SettingsCache;
import com.ads.nativead.UserProfile;
import com.ads.nativead.UserSession;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;
import com.ixverex.base.utils.AesUtils;
import com.ixverex.base.utils.AppContextHolder;
import com.ixverex.base.utils.AppMeta;
import com.ixverex.base.utils.AppStateUtils;
import com.ixverex.base.utils.AppUtils;
import com.ixverex.base.utils.LogUtils;
import com.ixverex.base.utils.MmkvPreferences;
import com.ixverex.gromore.AdManager;
import com.ixverex.toolstatics.ComponentShell;
import com.ixverex.wifi_fast.AppVariant;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.module.app.StartupInitializer;
import com.ixverex.wifi_fast.module.app.RouteRegistry;
import com.ixverex.wifi_fast.module.launch.activity.LaunchActivity;
import com.oppo.didios.AppConfig;
import com.oppo.didios.AppRegistry;

public final class BaseApplication extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        // The base context must be attached first, so the calls below can use the application as a
        // Context.
        super.attachBaseContext(base);
        Utils.init(this);
        AppContextHolder.getInstance().init(base);
        // Route and key values are set here, so they are already in place before any step in
        // onCreate runs.
        initRouterConfig();
        MMKV.initialize(this);
        MmkvPreferences.getInstance().init(this);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // The debug flag is set to false before initMainProcess reaches initArouter, whose isDebug
        // check decides whether ARouter logging is opened.
        AppStateUtils.setDebug(false);
        LogUtils.setEnabled(false);
        Utils.init(this);
        AppContextHolder.getInstance().setApplication(this);
        new WindowHelper().setupWindow();
        initMainProcess();
        setWebViewDataSuffix();
    }

    // The full setup only runs in the main process; other processes only get crash reporting.
    private void initMainProcess() {
        // The main process carries the package name as its process name, which is how the full
        // setup is told apart from helper processes.
        String name = AppUtils.getProcessName(this);
        if (name.equals(getPackageName())) {
            // The user-agent lookup is posted to the main handler instead of run inline, and its
            // return value is not kept here.
            MainHandler.post(new Runnable() {
                @Override
                public final void run() {
                    AppMeta.getUserAgent(BaseApplication.this);
                }
            });
            ComponentShell.putEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdManager.INSTANCE.setSplashActivity(LaunchActivity.class);
            AppRegistry.Companion.setAppConfig(new AppConfig(LaunchActivity.class));
            initOaid();
            AesUtils.setKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
            initArouter();
            ActivityMonitor.initialize(this);
            // Deferred startup work runs only when the override flag is set.
            if (SettingsCache.isOverride()) {
                ComponentShell.putEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                StartupInitializer.INSTANCE.initDeferred();
            }
            if (!SettingsCache.isSynced()) {
                LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // In a Kotlin $default bridge, mask 2 (bit 1) marks the second parameter as
                // defaulted, so the null passed for it is replaced by its default and only 26 is
                // used.
                DotTracker.storeDotDefault$default(DotTracker.INSTANCE, 26, null, 2, null);
                ComponentShell.putEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                StartupInitializer.INSTANCE.initSdks();
            }
        } else if (SettingsCache.isOverride()) {
            StartupInitializer.INSTANCE.initCrashReport(this);
        }
    }

    private void setWebViewDataSuffix() {
        // WebView.setDataDirectorySuffix exists only from API 28, and it must be called before
        // that process creates any WebView.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = getProcessName();
            // The main process keeps the default directory, while each other process gets a suffix
            // named after itself.
            if (!Preconditions.equalsSafe(getPackageName(), processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    private void initOaid() {
        // The OAID arrives later through the callback on OaidLogger.INSTANCE.
        AppMeta.fetchOaid(this, OaidLogger.INSTANCE);
    }

    private void initArouter() {
        if (AppStateUtils.isDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
            ARouter.printStackTrace();
        }
        // Routes are registered before ARouter.init is called.
        RouteRegistry.register();
        ARouter.init(this);
    }

    private void initRouterConfig() {
        UserProfile.Route route = UserProfile.ROUTE;
        UserProfile.Builder builder = new UserProfile.Builder();
        builder.setTargetClass(LaunchActivity.class);
        builder.setPath(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.setGroup(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The profile targeting LaunchActivity is stored so later lookups can find it.
        UserSession.Store.save(builder.build());
        // AppVariant.VALUE is checked before it is registered with IntSource.
        Preconditions.require(AppVariant.VALUE, StringDecoder.decode(new byte[]{}, new byte[]{}));
        IntSource.register(AppVariant.VALUE);
        // These static fields are assigned once, during attachBaseContext.
        KeyConstants.appKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        KeyConstants.appSecret = StringDecoder.decode(new byte[]{}, new byte[]{});
        KeyConstants.channelId = StringDecoder.decode(new byte[]{}, new byte[]{});
        KeyConstants.userKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        KeyConstants.deviceKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        KeyConstants.tokenKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        KeyConstants.sessionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        KeyConstants.secretKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        KeyConstants.nonceKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
