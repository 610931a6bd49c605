/*
 * Bottom-tab host screen: onCreate registers with EventBus, records a launch statistic, styles the
 * status bar, builds three tabs and then runs the location step and an ad load. The location step
 * either posts a LocationRequestEvent, which this activity receives in applyLocationEvent, or
 * calls doAfterLocation directly; both paths end by posting AfterLocationEvent. loadAd keeps its
 * AdLoader in mMAdHolder, and the listener shows the ad once loaded and reports shows and clicks
 * through AdStatistics. onNewIntent repeats the load, and onDestroy unregisters and destroys the
 * current loader.
 */
package com.ixverex.wifi_fast.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ads.nativead.AdContainer;
import com.ads.nativead.AdEventListener;
import com.ads.nativead.AdPlacement;
import com.common.AfterLocationEvent;
import com.common.InterstitialAdEvent;
import com.ads.nativead.IntSource;
import com.common.LocationRequestEvent;
import com.common.LocationHelper;
import com.ads.nativead.MainHandler;
import com.common.PermissionCallback;
import com.common.PermissionStore;
import com.ads.nativead.Preconditions;
import com.ads.nativead.SettingsCache;
import com.ads.nativead.StatusBar;
import com.ads.nativead.StatusBarConfig;
import com.blankj.utilcode.util.ToastUtils;
import com.organdroids.iconcts.wifi.R;
import com.ixverex.base.utils.LogUtils;
import com.ixverex.gromore.bean.ErrorInfo;
import com.ixverex.gromore.model.AdInfo;
import com.ixverex.gromore.model.AdLoader;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.toolstatics.ComponentShell;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.module.cleanhome.CleanHomeFragment;
import com.ixverex.wifi_fast.module.home.fragment.HomeFragment;
import com.ixverex.wifi_fast.module.mine.fragment.MineFragment;
import com.ixverex.wifi_fast.module.permission.PermissionHelperActivity;
import com.ixverex.wifi_fast.module.speedup.fragment.SpeedUpFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description：底部导航栏
 */
public final class BaseTabActivity extends BaseActivity {
    // 再按一次退出程序的间隔时长，1.5 s
    private final int QUIT_CLICK_DURATION = 1500;
    /**
     * Time of the last back press that did not exit, or 0 before any press; onBackPressed compares
     * it against QUIT_CLICK_DURATION.
     */
    private long mLastBackPressTime;
    /**
     * Loader from the most recent loadAd call; every call replaces it, and the listener callbacks,
     * showInteractionAd and onDestroy read whatever loader is stored at that moment.
     */
    private AdLoader mMAdHolder;

    /**
     * Runs on the main thread for each LocationRequestEvent, including the one posted by
     * applyLocationPermission. It shows the helper with two texts and requests the permission, and
     * it schedules PermissionHelperActivity whatever the request's outcome.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void applyLocationEvent(LocationRequestEvent event) {
        LocationHelper locationHelper = LocationHelper.getInstance(this);
        locationHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        locationHelper.requestPermission(new PermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // doAfterLocation runs before the key is marked as requested, so subscribers to
                // AfterLocationEvent run before PermissionStore is updated.
                doAfterLocation();
                PermissionStore.markRequested(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // Only a permanent denial continues the flow; a plain denial with never false
                // neither posts AfterLocationEvent nor marks the key.
                if (never) {
                    doAfterLocation();
                    PermissionStore.markRequested(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // The helper screen launches 500 ms after this handler returns, independent of when the
        // permission callbacks fire.
        MainHandler.post(new Runnable() {
            @Override
            public final void run() {
                PermissionHelperActivity.Companion.launch(BaseTabActivity.this,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, 500L);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void loadInterstitialAdEvent(InterstitialAdEvent event) {
        // A null event, a null message or an empty message logs nothing.
        if (event != null) {
            String message = event.getMessage();
            if (message != null && message.length() != 0) {
                LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The 0 check makes the first press always fall through to the toast. For example, a first
        // press at 10000 ms stores 10000; a press at 11200 (gap 1200 ≤ 1500) exits through super,
        // but a press at 12000 (gap 2000) only restarts the timer at 12000 and shows the toast
        // again.
        if (mLastBackPressTime != 0) {
            if (System.currentTimeMillis() - mLastBackPressTime <= QUIT_CLICK_DURATION) {
                super.onBackPressed();
                return;
            }
        }
        mLastBackPressTime = System.currentTimeMillis();
        ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 初始化状态栏
     */
    private final void initStatusBar() {
        // Makes the bar transparent with light (non-dark) text and full-screen layout; apply is
        // called last, after every setting has been made.
        StatusBarConfig statusBarConfig = StatusBar.with(this);
        statusBarConfig.transparent();
        statusBarConfig.setDarkFont(false);
        statusBarConfig.setFullScreen(true);
        statusBarConfig.apply();
    }

    /**
     * 初始化底部导航栏
     */
    private final void initBottomBar() {
        // The bar's id comes from the wifi_fast R class, while the container, drawables and layout
        // come from the other R class imported at the top.
        int bottomBarId = com.ixverex.wifi_fast.R.id.bottom_bar_activity_main;
        BaseBottomBar baseBottomBar = (BaseBottomBar) findViewById(bottomBarId);
        // Fragments for the tabs are placed in the R.id.ft container.
        baseBottomBar.setContainerId(R.id.ft);
        baseBottomBar.setTextSize(12);
        baseBottomBar.setIconHeight(22);
        baseBottomBar.setIconWidth(22);
        baseBottomBar.setTextColors(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Each tab property is picked by comparing the configured variant with the current one
        int variant = IntSource.VARIANT;
        Integer current = IntSource.getVariant();
        // A null getVariant or a value different from VARIANT gives the usual layout, HomeFragment
        // with icons ks/kr; only an exact match gives CleanHomeFragment with km/kl.
        Class firstTab = current == null || variant != current.intValue() ? HomeFragment.class : CleanHomeFragment.class;
        variant = IntSource.VARIANT;
        current = IntSource.getVariant();
        // The first tab's title follows the same comparison, so title, fragment and icons stay
        // paired for either layout.
        String firstTitle = current == null || variant != current.intValue()
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{});
        variant = IntSource.VARIANT;
        current = IntSource.getVariant();
        int firstIcon = current == null || variant != current.intValue() ? R.drawable.ks : R.drawable.km;
        variant = IntSource.VARIANT;
        current = IntSource.getVariant();
        int firstSelectedIcon = current == null || variant != current.intValue() ? R.drawable.kr : R.drawable.kl;
        // Arguments are fragment class, title, normal icon and selected icon, in that order.
        baseBottomBar.addTab(firstTab, firstTitle, firstIcon, firstSelectedIcon);
        variant = IntSource.VARIANT;
        current = IntSource.getVariant();
        // When the variant matches, HomeFragment moves to the second slot and takes over its ks/kr
        // icons, so the matching layout shows CleanHomeFragment, HomeFragment and MineFragment.
        // Otherwise the layout shows HomeFragment, SpeedUpFragment and MineFragment.
        Class secondTab = current == null || variant != current.intValue() ? SpeedUpFragment.class : HomeFragment.class;
        variant = IntSource.VARIANT;
        current = IntSource.getVariant();
        String secondTitle = current == null || variant != current.intValue()
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{});
        variant = IntSource.VARIANT;
        current = IntSource.getVariant();
        int secondIcon = current == null || variant != current.intValue() ? R.drawable.ko : R.drawable.ks;
        variant = IntSource.VARIANT;
        current = IntSource.getVariant();
        int secondSelectedIcon = current == null || variant != current.intValue() ? R.drawable.kn : R.drawable.kr;
        baseBottomBar.addTab(secondTab, secondTitle, secondIcon, secondSelectedIcon);
        // The third tab is MineFragment in both layouts.
        baseBottomBar.addTab(MineFragment.class, StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.kq, R.drawable.kp);
        // populate comes after all three addTab calls. The listener set next only prints the
        // selected tab index through BaseTabActivity$IntPrinter.
        baseBottomBar.populate();
        ((BaseBottomBar) findViewById(bottomBarId)).setOnTabSelectedListener(BaseTabActivity$IntPrinter.INSTANCE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String adUnitId;
        super.onCreate(savedInstanceState);
        // The layout must be set before initBottomBar, which looks up the bar with findViewById.
        setContentView(R.layout.l);
        // Registration comes before applyLocationPermission, because the LocationRequestEvent it
        // may post is handled by this same activity and would not reach it unless it was
        // registered.
        EventBus.getDefault().register(this);
        // The same SettingsCache.isSynced flag chooses this id and also makes loadAd return
        // without loading anything.
        if (SettingsCache.isSynced()) {
            adUnitId = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            adUnitId = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Receives this activity's lifecycle scope along with the chosen ad unit id.
        AdStatistics.launch$default(StringDecoder.decode(new byte[]{}, new byte[]{}), adUnitId, null, null, LifecycleOwnerKt.getLifecycleScope(this), 12, null);
        initStatusBar();
        initBottomBar();
        applyLocationPermission();
        // The ad load runs last, after the tabs and the location step have been set up.
        loadAd(AdPlacement.getPlacement());
    }

    /**
     * The LocationRequestEvent path runs only when both isGranted and wasRequested return true for
     * the key; otherwise it skips straight to doAfterLocation, so AfterLocationEvent is posted
     * right away.
     */
    private final void applyLocationPermission() {
        if (PermissionStore.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && PermissionStore.wasRequested(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdStatistics.track$default(StringDecoder.decode(new byte[]{}, new byte[]{}), null, 2, null);
            EventBus.getDefault().post(new LocationRequestEvent());
        } else {
            doAfterLocation();
        }
    }

    /**
     * Every route that finishes the location step ends here: the direct call from
     * applyLocationPermission, a grant, or a permanent denial.
     */
    private final void doAfterLocation() {
        EventBus.getDefault().post(new AfterLocationEvent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loadAd(AdPlacement.getPlacement());
    }

    private final void loadAd(String placementId) {
        // No load happens when settings are synced or the activity is already destroyed, so
        // nothing is attached to a finished activity.
        if (SettingsCache.isSynced()) {
            return;
        }
        if (isDestroyed()) {
            return;
        }
        // The isReady flag chooses between the two-argument and three-argument start calls, a
        // split repeated in most callbacks below.
        if (SettingsCache.isReady()) {
            ComponentShell.start(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            ComponentShell.start(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Each call replaces the stored loader without destroying the previous one; onDestroy only
        // destroys the loader stored at that time.
        mMAdHolder = new AdLoader();
        AdContainer adContainer = new AdContainer();
        adContainer.setAdType(6);
        adContainer.setWidth(600);
        adContainer.setHeight(600);
        // The field was just assigned, so this check passes here; the same local-copy pattern is
        // used inside the callbacks.
        AdLoader adLoader = mMAdHolder;
        if (adLoader != null) {
            adLoader.load(this, placementId, adContainer, new AdEventListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    if (SettingsCache.isReady()) {
                        ComponentShell.start(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        ComponentShell.start(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // Showing starts as soon as the load finishes; showInteractionAd reads
                    // mMAdHolder, which by then may hold a loader from a later loadAd call.
                    BaseTabActivity.this.showInteractionAd();
                }

                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    // Clearing the flag first means only the first show after isReady became true
                    // takes this branch; later shows take the three-argument path below.
                    if (SettingsCache.isReady()) {
                        SettingsCache.setReady(false);
                        LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        ComponentShell.start(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        AdLoader adLoader = BaseTabActivity.this.mMAdHolder;
                        if (adLoader != null) {
                            AdInfo adInfo = adLoader.getAdInfo();
                            if (adInfo != null) {
                                // adInfo, adUnitId and preEcpm go through Preconditions.check
                                // before reporting, while the platform and rit ids are passed on
                                // unchecked.
                                Preconditions.check(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                String eventKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                                String adUnitId = adInfo.getAdUnitId();
                                Preconditions.check(adUnitId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                String adNetworkPlatformId = adInfo.getAdNetworkPlatformId();
                                String adNetworkRitId = adInfo.getAdNetworkRitId();
                                String preEcpm = adInfo.getPreEcpm();
                                Preconditions.check(preEcpm, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                AdStatistics.reportAd$default(false, eventKey, adUnitId, adNetworkPlatformId, adNetworkRitId, preEcpm, null, 65, null);
                                // Both returns keep the ready branch from falling through into the
                                // not-ready reporting below, so each show reports at most once.
                                return;
                            }
                        }
                        return;
                    }
                    // The not-ready path reports the show the same way, with its own start call
                    // and event key.
                    ComponentShell.start(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AdLoader adLoader = BaseTabActivity.this.mMAdHolder;
                    if (adLoader != null) {
                        AdInfo adInfo = adLoader.getAdInfo();
                        if (adInfo != null) {
                            Preconditions.check(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            String eventKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                            String adUnitId = adInfo.getAdUnitId();
                            Preconditions.check(adUnitId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            String adNetworkPlatformId = adInfo.getAdNetworkPlatformId();
                            String adNetworkRitId = adInfo.getAdNetworkRitId();
                            String preEcpm = adInfo.getPreEcpm();
                            Preconditions.check(preEcpm, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            AdStatistics.reportAd$default(false, eventKey, adUnitId, adNetworkPlatformId, adNetworkRitId, preEcpm, null, 65, null);
                        }
                    }
                }

                @Override
                public void onAdShowFailed(ErrorInfo errorInfo) {
                    super.onAdShowFailed(errorInfo);
                    if (SettingsCache.isReady()) {
                        ComponentShell.start(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        ComponentShell.start(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdFailed(String errorMessage) {
                    super.onAdFailed(errorMessage);
                    if (SettingsCache.isReady()) {
                        ComponentShell.start(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        ComponentShell.start(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // Both branches report the click with true as the first argument and differ
                    // only in event key; unlike onAdShowed, a click leaves the isReady flag
                    // unchanged.
                    if (SettingsCache.isReady()) {
                        AdLoader adLoader = BaseTabActivity.this.mMAdHolder;
                        if (adLoader != null) {
                            AdInfo adInfo = adLoader.getAdInfo();
                            if (adInfo != null) {
                                Preconditions.check(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                String eventKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                                String adUnitId = adInfo.getAdUnitId();
                                Preconditions.check(adUnitId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                String adNetworkPlatformId = adInfo.getAdNetworkPlatformId();
                                String adNetworkRitId = adInfo.getAdNetworkRitId();
                                String preEcpm = adInfo.getPreEcpm();
                                Preconditions.check(preEcpm, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                AdStatistics.reportAd$default(true, eventKey, adUnitId, adNetworkPlatformId, adNetworkRitId, preEcpm, null, 64, null);
                            }
                        }
                    } else {
                        AdLoader adLoader = BaseTabActivity.this.mMAdHolder;
                        if (adLoader != null) {
                            AdInfo adInfo = adLoader.getAdInfo();
                            if (adInfo != null) {
                                Preconditions.check(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                String eventKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                                String adUnitId = adInfo.getAdUnitId();
                                Preconditions.check(adUnitId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                String adNetworkPlatformId = adInfo.getAdNetworkPlatformId();
                                String adNetworkRitId = adInfo.getAdNetworkRitId();
                                String preEcpm = adInfo.getPreEcpm();
                                Preconditions.check(preEcpm, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                AdStatistics.reportAd$default(true, eventKey, adUnitId, adNetworkPlatformId, adNetworkRitId, preEcpm, null, 64, null);
                            }
                        }
                    }
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }
            });
        }
    }

    private final void showInteractionAd() {
        // Does nothing when no load has ever started.
        AdLoader adLoader = mMAdHolder;
        if (adLoader != null) {
            adLoader.show(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops event delivery to the destroyed activity, and the current loader is
        // then destroyed.
        EventBus.getDefault().unregister(this);
        AdLoader adLoader = mMAdHolder;
        if (adLoader != null) {
            adLoader.destroy();
        }
    }
}
