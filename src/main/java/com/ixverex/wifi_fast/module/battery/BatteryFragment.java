/*
 * Runs a timed scan screen that shows an animation and a list of pairs, which it observes from a
 * shared view model, while a video ad loads in the background. When a 3000 ms timer fires or the
 * user taps submit, the screen shows the ad unless loading already failed; otherwise it goes
 * straight to the result page. The timer, the click handler and the ad callbacks share the flags
 * detectFinished, loadFailed and showingAd, so whichever event happens last decides what the user
 * sees. The result page opens after a post-scan load failure or after the ad closes, and an ad
 * that finishes loading after the scan ends is shown at once. showResultPage navigates at most
 * once and then finishes the host activity, and onDestroyView stops the timer and destroys the ad
 * loaders.
 */
package com.ixverex.wifi_fast.module.battery;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ads.nativead.AdContainer;
import com.ads.nativead.AdEventListener;
import com.ads.nativead.AdPlacement;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.ads.nativead.DensityUtil;
import com.ads.nativead.IconTitlePair;
import com.ads.nativead.Initializer;
import com.ads.nativead.RecyclerConfig;
import com.ads.nativead.SettingsCache;
import com.ixverex.base.utils.Router;
import com.ixverex.base.utils.TimePulse;
import com.ixverex.gromore.bean.ErrorInfo;
import com.ixverex.gromore.model.AdInfo;
import com.ixverex.gromore.model.AdLoader;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.module.memory.MemoryViewModel;
import com.ixverex.wifi_fast.module.speed.SecondPageActivity;

import java.util.List;

public final class BatteryFragment extends Fragment {

    private BatteryAdapter mAdapter = new BatteryAdapter();

    private MemoryViewModel mMemoryViewModel;

    private boolean isDirectlyShowResult;

    /**
     * Set when the timer fires or submit is tapped. Ad callbacks read it to choose between acting
     * at once and only recording state.
     */
    private boolean detectFinished;

    /**
     * Set by a failed load or a failed show. It sends the end of the scan to the result page
     * instead of the ad.
     */
    private boolean loadFailed;

    /**
     * True from onAdShowed until onAdClosed. While it is true, showResultPage returns without
     * navigating.
     */
    private boolean showingAd;

    private AdLoader mMAdHolder;

    /**
     * Stays null when settings are synced or no activity is attached. showVideoAd then falls back
     * to the result page.
     */
    private AdLoader mVideoHolder;
    /**
     * Held so onDestroyView can stop a timer that has not fired yet.
     */
    private TimePulse mTimer;


    private boolean isFinish;
    /**
     * Once set, this never clears. Every later call to showResultPage returns immediately.
     */
    private boolean isShowResult;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.organdroids.iconcts.wifi.R.layout.af, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model must be assigned before initData, which reads mMemoryViewModel.
        mMemoryViewModel = DensityUtil.getViewModel(this, MemoryViewModel.class);
        // initView starts the scan timer before loadVideoAd begins loading the ad, so the ad load
        // races the 3000 ms scan.
        initView();
        initData();
        loadVideoAd();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideAnim();
        if (mTimer != null) {
            mTimer.stop();
        }
        if (mVideoHolder != null) {
            mVideoHolder.destroy();
        }
        if (mMAdHolder != null) {
            mMAdHolder.destroy();
        }
    }

    private void showAnim() {
        LottieAnimationView lottieView = getView().findViewById(R.id.lottie_view);
        if (lottieView != null){
            lottieView.setVisibility(View.VISIBLE);
        }
    }
    private void hideAnim() {
        LottieAnimationView lottieView = getView().findViewById(R.id.lottie_view);
        if (lottieView != null) {
            lottieView.cancelAnimation();
            lottieView.setVisibility(View.GONE);
        }
    }
    private void initView() {
        showAnim();
        final RecyclerView rv = getView().findViewById(R.id.rv_battery);
        if(rv != null){
            LinearLayoutManager layoutManager = new LinearLayoutManager(rv.getContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            rv.setLayoutManager(layoutManager);
            rv.setAdapter(mAdapter);
        }
        // When the 3 second scan ends, show the video ad, or the result page if the ad failed to load
        final TimePulse pulse = mTimer = new TimePulse(0L, 3000L, null, null, false, 1, new Initializer() {
            @Override
            public Object invoke() {
                // If the ad is still loading at this point, setting this flag makes onAdLoaded
                // show the ad as soon as it arrives.
                detectFinished = true;
                if (!loadFailed) {
                    showVideoAd();
                } else {
                    showResultPage();
                }
                return RecyclerConfig.INSTANCE;
            }
        }, 28, null);
        pulse.start();
        getView().findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // When settings are synced, no ad was loaded, so the tap goes straight to the
                // result. If the timer fires later, isShowResult makes that second call return
                // early.
                if (SettingsCache.isSynced()) {
                    showResultPage();
                    return;
                }
                // Stopping the timer keeps it from calling showVideoAd a second time after the
                // tap.
                if (pulse != null) {
                    pulse.stop();
                }
                detectFinished = true;
                if (!loadFailed) {
                    showVideoAd();
                } else {
                    showResultPage();
                }
            }
        });
    }

    private void initData() {
        final MemoryViewModel memoryViewModel = mMemoryViewModel;
        if (memoryViewModel != null) {
            LiveData memoryLiveData = memoryViewModel.getMemoryLiveData();
            if (memoryLiveData != null) {
                // Tying the observer to the view lifecycle removes it when the view is destroyed,
                // so a recreated view does not stack observers.
                memoryLiveData.observe(getViewLifecycleOwner(), new Observer<List<? extends IconTitlePair<? extends Drawable, String>>>() {
                    @Override
                    public final void onChanged(List<? extends IconTitlePair<? extends Drawable, String>> list) {
                        // A null or empty emission keeps the list already shown.
                        if (list == null || list.isEmpty()) {
                            return;
                        }
                        // The raw cast bridges the observed element type and the adapter's
                        // wildcard type.
                        mAdapter.setData((List) list);
                    }
                });
            }
        }
        final MemoryViewModel viewModel = mMemoryViewModel;
        if (viewModel != null) {
            // The data request is made after the observer is registered, so the result reaches it.
            viewModel.getMemoryData();
        }
    }
    private void loadVideoAd() {
        // Skipping the load here leaves mVideoHolder null. Example: with settings synced, the
        // timer fires, loadFailed is false, showVideoAd finds no loader and opens the result page.
        if (SettingsCache.isSynced()) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            AdLoader adLoader = new AdLoader();
            mVideoHolder = adLoader;
            AdContainer container = new AdContainer();
            container.setType(6);
            if (mVideoHolder != null) {
                adLoader.load(activity, AdPlacement.of(2), container, new AdEventListener() {

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        // This reads the field at callback time, so a loader destroyed in
                        // onDestroyView is not used through a stale local.
                        final AdLoader mVideoHolder = BatteryFragment.this.mVideoHolder;
                        if (mVideoHolder != null) {
                            final AdInfo adInfo = mVideoHolder.getAdInfo();
                            if (adInfo != null) {
                                if (SettingsCache.isReady()) {
                                    final String reportKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                                    final String unitId = adInfo.getAdUnitId();
                                    final String networkPlatformId = adInfo.getAdNetworkPlatformId();
                                    final String networkRitId = adInfo.getAdNetworkRitId();
                                    final String ecpm = adInfo.getPreEcpm();
                                    // The first argument is true for a click report here and false
                                    // for the show report in onAdShowed.
                                    AdStatistics.report(true, reportKey, unitId, networkPlatformId, networkRitId, ecpm, null, 64, null);
                                } else {
                                    final String reportKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                                    final String unitId = adInfo.getAdUnitId();
                                    final String networkPlatformId = adInfo.getAdNetworkPlatformId();
                                    final String networkRitId = adInfo.getAdNetworkRitId();
                                    final String ecpm = adInfo.getPreEcpm();
                                    AdStatistics.report(true, reportKey, unitId, networkPlatformId, networkRitId, ecpm, null, 64, null);
                                }
                            }
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        // showingAd must be cleared before the call, otherwise showResultPage's
                        // showingAd guard would return and the screen would stay put.
                        showingAd = false;
                        showResultPage();
                    }

                    @Override
                    public void onAdFailed(final String msg) {
                        super.onAdFailed(msg);
                        // If the scan is still running, only the flag is recorded, and the timer
                        // or a tap later routes to the result page.
                        loadFailed = true;
                        if (detectFinished) {
                            showResultPage();
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        // An ad that loads before the scan ends is not shown here. showVideoAd
                        // shows it when the timer fires or submit is tapped. The activity used
                        // here is the one captured when loading began.
                        if (detectFinished) {
                            final AdLoader mVideoHolder = BatteryFragment.this.mVideoHolder;
                            if (mVideoHolder != null) {
                                mVideoHolder.show((Activity) activity);
                            }
                        }
                    }

                    @Override
                    public void onAdShowFailed(@Nullable final ErrorInfo errorInfo) {
                        super.onAdShowFailed(errorInfo);
                        loadFailed = true;
                        // A show failure while an ad is already on screen does not navigate,
                        // because onAdClosed will do that.
                        if (detectFinished && !showingAd) {
                            showResultPage();
                        }
                    }

                    @Override
                    public void onAdShowed() {
                        super.onAdShowed();
                        // This is set first, so any showResultPage call made while the ad is
                        // displayed is ignored until onAdClosed.
                        showingAd = true;
                        AdStatistics.recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null, 2, null);
                        final AdLoader mVideoHolder = BatteryFragment.this.mVideoHolder;
                        if (mVideoHolder != null) {
                            final AdInfo adInfo = mVideoHolder.getAdInfo();
                            if (adInfo != null) {
                                if (SettingsCache.isReady()) {
                                    final String reportKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                                    final String unitId = adInfo.getAdUnitId();
                                    final String networkPlatformId = adInfo.getAdNetworkPlatformId();
                                    final String networkRitId = adInfo.getAdNetworkRitId();
                                    final String ecpm = adInfo.getPreEcpm();
                                    AdStatistics.report(false, reportKey, unitId, networkPlatformId, networkRitId, ecpm, null, 65, null);
                                } else {
                                    final String reportKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                                    final String unitId = adInfo.getAdUnitId();
                                    final String networkPlatformId = adInfo.getAdNetworkPlatformId();
                                    final String networkRitId = adInfo.getAdNetworkRitId();
                                    final String ecpm = adInfo.getPreEcpm();
                                    AdStatistics.report(false, reportKey, unitId, networkPlatformId, networkRitId, ecpm, null, 65, null);
                                }
                            }
                        }
                    }
                });
            }
        }
    }
    private void showVideoAd(){
        AdLoader mVideoHolder = this.mVideoHolder;
        if (mVideoHolder != null) {
            mVideoHolder.show(getActivity());
        } else {
            // With no loader there is no ad to wait for, so the result page opens right away.
            showResultPage();
        }
    }
    private void showResultPage(){
        if(isShowResult){
            return;
        }
        // This return does not set isShowResult, so the call from onAdClosed can still navigate.
        if(showingAd){
            return;
        }
        isShowResult = true;
        // Navigation comes first, then the current screen is finished, so the user lands on the
        // result page instead of coming back to the scan.
        Router.navigate$default(Router.INSTANCE, 5, StringDecoder.decode(new byte[]{}, new byte[]{}), null, 4, null);
        Context context = getContext();
        // The context is finished explicitly only when it is a SecondPageActivity. The host
        // activity is then finished as well, unless it is already destroyed.
        if(!(context instanceof SecondPageActivity)){
            context = null;
        }
        final SecondPageActivity activity = (SecondPageActivity) context;
        if (activity != null) {
            activity.finish();
        }
        Activity hostActivity = getActivity();
        if (hostActivity != null) {
            if (!hostActivity.isDestroyed()) {
                hostActivity.finish();
            }
        }
    }

    /**
     * Holds the static factory. It is built through the marker constructor with a null marker.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final BatteryFragment newInstance() {
            Bundle args = new Bundle();
            BatteryFragment fragment = new BatteryFragment();
            // An empty bundle is attached, so getArguments() on the new fragment returns a
            // non-null bundle.
            fragment.setArguments(args);
            return fragment;
        }

    }
}
