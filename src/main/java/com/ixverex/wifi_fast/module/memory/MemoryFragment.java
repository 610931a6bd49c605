/*
 * Runs a timed memory-scan screen that ends either in a rewarded video ad or in a jump to a result
 * page. onViewCreated obtains MemoryViewModel, starts the animation and a TimePulse timer, binds
 * the list to the view model's LiveData, and starts loading the video ad. The scan end (timer or
 * button) and the ad load race each other. The flags detectFinished and loadFailed let whichever
 * finishes last decide between showVideoAd and showResultPage. showResultPage is one-shot via
 * isShowResult and waits while showingAd is true, so closing the ad is what leads to navigation.
 * onDestroyView stops the timer and destroys the ad loaders.
 */
package com.ixverex.wifi_fast.module.memory;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.nativead.AdContainer;
import com.ads.nativead.AdEventListener;
import com.ads.nativead.AdPlacement;
import com.ads.nativead.ArityLambda;
import com.ads.nativead.DensityUtil;
import com.ads.nativead.IconTitlePair;
import com.ads.nativead.Initializer;
import com.ads.nativead.RecyclerConfig;
import com.ads.nativead.SettingsCache;
import com.airbnb.lottie.LottieAnimationView;
import com.organdroids.iconcts.wifi.R;
import com.ixverex.base.utils.Router;
import com.ixverex.base.utils.TimePulse;
import com.ixverex.gromore.bean.ErrorInfo;
import com.ixverex.gromore.model.AdInfo;
import com.ixverex.gromore.model.AdLoader;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.toolstatics.ComponentShell;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.module.speed.SecondPageActivity;

import java.util.List;

public final class MemoryFragment extends Fragment {
    public static final Companion Companion = new Companion();
    private boolean isDirectlyShowResult;
    private boolean isFinish;
    /**
     * Set only in showResultPage, before navigating, so later calls from ad callbacks, the timer
     * or the button return at once.
     */
    private boolean isShowResult;
    private MemoryFragment$mAdapter$1 mAdapter = new MemoryFragment$mAdapter$1();

    private MemoryViewModel mMemoryViewModel;
    private AdLoader mVideoHolder; // 激励视频
    private AdLoader mMAdHolder;
    private TimePulse mTimer;
    /**
     * Written by DetectAction.detectDone and by the button listener; ad callbacks read it to know
     * whether they are the last event and must act now.
     */
    boolean detectFinished; // 是否完成检测
    /**
     * Set by onAdFailed and onAdShowFailed; when detection ends later, it sends the flow to the
     * result page instead of the ad.
     */
    boolean loadFailed; // 加载广告失败
    /**
     * True from onAdShowed until onAdClosed; while true, showResultPage returns without navigating
     * so the screen is not closed under the ad.
     */
    private boolean showingAd;

    /**
     * Registers the observer against the view lifecycle owner, so it stops receiving updates once
     * the view is destroyed, and then asks the view model to load data. Both steps are skipped
     * when the view model is null.
     */
    private final void initData() {
        LiveData memoryLiveData;
        if (this.mMemoryViewModel != null && (memoryLiveData = this.mMemoryViewModel.getMemoryLiveData()) != null) {
            memoryLiveData.observe(getViewLifecycleOwner(), new Observer<List<IconTitlePair<? extends Drawable, ? extends String>>>() {
                @Override
                public final void onChanged(List<IconTitlePair<? extends Drawable, ? extends String>> list) {
                    // A non-empty list yields 0 and passes on. A null or empty list yields 1 and
                    // returns, so for example an emitted [] leaves the adapter showing its
                    // previous rows.
                    if ((list != null && !list.isEmpty() ? 0 : 1) != 0) {
                        return;
                    }
                    MemoryFragment.this.mAdapter.setData(list);
                }
            });

        }
        if (this.mMemoryViewModel != null) {
            this.mMemoryViewModel.getMemoryData();
        }
    }

    /**
     * Uses getView(), so it only works once the view exists, which is why onViewCreated calls it.
     */
    private final void initView() {
        if (SettingsCache.isReady()) {
            ComponentShell.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        showAnim();
        RecyclerView view = getView().findViewById(R.id.rv_memory);
        if (view != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            view.setLayoutManager(layoutManager);
            view.setAdapter(this.mAdapter);
        }
        // The same timer instance goes into mTimer, so onDestroyView can stop it, and into the
        // click listener, so a tap can stop it. DetectAction is the action handed to it.
        TimePulse task = this.mTimer = new TimePulse(
                0L,
                3000L,
                null,
                null,
                false,
                1,
                new DetectAction(),
                28,
                null
        );
        task.start();

        TextView button = getView().findViewById(R.id.tv_submit);

        // The 1000 value is how long the button stays unclickable after a tap.
        button.setOnClickListener(new MemoryFragment$DebouncedClickListener(button, 1000L, this, task));
    }

    /**
     * Leaves mVideoHolder null when it returns early, either because SettingsCache.isSynced() is
     * true or because there is no activity. In that case showVideoAd falls back to showResultPage,
     * so detection ending goes straight to the result page.
     */
    private final void loadVideoAd() {
        if (SettingsCache.isSynced()) {
            return;
        }
        if (SettingsCache.isReady()) {
            ComponentShell.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            return;
        }
        this.mVideoHolder = new AdLoader();
        AdContainer adContainer = new AdContainer();
        adContainer.setCount(6);
        AdLoader videoHolder = this.mVideoHolder;
        if (videoHolder == null) {
            return;
        }

        videoHolder.load(activity, AdPlacement.get(2), adContainer, new AdEventListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                AdLoader holder = MemoryFragment.this.mVideoHolder;
                if (holder != null) {
                    AdInfo info = holder.getAdInfo();
                    if (info != null) {
                        if (SettingsCache.isReady()) {
                            String event = StringDecoder.decode(new byte[]{}, new byte[]{});
                            String adUnitId = info.getAdUnitId();
                            String adNetworkPlatformId = info.getAdNetworkPlatformId();
                            String adNetworkRitId = info.getAdNetworkRitId();
                            String preEcpm = info.getPreEcpm();
                            AdStatistics.report(true, event, adUnitId, adNetworkPlatformId, adNetworkRitId, preEcpm, null, 64, null);
                        } else {
                            String event = StringDecoder.decode(new byte[]{}, new byte[]{});
                            String adUnitId = info.getAdUnitId();
                            String adNetworkPlatformId = info.getAdNetworkPlatformId();
                            String adNetworkRitId = info.getAdNetworkRitId();
                            String preEcpm = info.getPreEcpm();
                            AdStatistics.report(true, event, adUnitId, adNetworkPlatformId, adNetworkRitId, preEcpm, null, 64, null);
                        }
                    }
                }
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                MemoryFragment.this.showingAd = false;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                System.out.println((Object) message);
                MemoryFragment.this.showResultPage();
            }

            @Override
            public void onAdFailed(String error) {
                super.onAdFailed(error);
                if (SettingsCache.isReady()) {
                    ComponentShell.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                MemoryFragment.this.loadFailed = true;
                if (MemoryFragment.this.detectFinished) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                    System.out.println((Object) message);
                    MemoryFragment.this.showResultPage();
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (SettingsCache.isReady()) {
                    ComponentShell.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (MemoryFragment.this.detectFinished) {
                    MemoryFragment.this.showVideoAd();
                }
            }

            @Override
            public void onAdShowFailed(ErrorInfo errorInfo) {
                super.onAdShowFailed(errorInfo);
                MemoryFragment.this.loadFailed = true;
                if (MemoryFragment.this.detectFinished && !MemoryFragment.this.showingAd) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                    System.out.println((Object) message);
                    MemoryFragment.this.showResultPage();
                }
            }

            @Override
            public void onAdShowed() {
                super.onAdShowed();
                MemoryFragment.this.showingAd = true;
                AdStatistics.reportImpression$default(StringDecoder.decode(new byte[]{}, new byte[]{}), null, 2, null);
                AdLoader holder = MemoryFragment.this.mVideoHolder;
                if (holder != null) {
                    AdInfo info = holder.getAdInfo();
                    if (info != null) {
                        if (SettingsCache.isReady()) {
                            String event = StringDecoder.decode(new byte[]{}, new byte[]{});
                            String adUnitId = info.getAdUnitId();
                            String adNetworkPlatformId = info.getAdNetworkPlatformId();
                            String adNetworkRitId = info.getAdNetworkRitId();
                            String preEcpm = info.getPreEcpm();
                            AdStatistics.report(false, event, adUnitId, adNetworkPlatformId, adNetworkRitId, preEcpm, null, 65, null);
                        } else {
                            String event = StringDecoder.decode(new byte[]{}, new byte[]{});
                            String adUnitId = info.getAdUnitId();
                            String adNetworkPlatformId = info.getAdNetworkPlatformId();
                            String adNetworkRitId = info.getAdNetworkRitId();
                            String preEcpm = info.getPreEcpm();
                            AdStatistics.report(false, event, adUnitId, adNetworkPlatformId, adNetworkRitId, preEcpm, null, 65, null);
                        }
                    }
                }
            }
        });
    }

    // Runs when the detection countdown finishes.
    final class DetectAction extends ArityLambda implements Initializer {
        @Override
        public Object invoke() {
            detectDone();
            return RecyclerConfig.instance;
        }

        /**
         * Called from invoke when the timer fires. It follows the same order as the button: mark
         * detection finished, then either show the ad or, after a failed load, go to the result
         * page.
         */
        public final void detectDone() {
            MemoryFragment.this.detectFinished = true;
            if (!MemoryFragment.this.loadFailed) {
                MemoryFragment.this.showVideoAd();
            } else {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                System.out.println((Object) message);
                MemoryFragment.this.showResultPage();
            }

        }

        DetectAction() {
            super(0);
        }

    }

    /**
     * Called from onDestroyView to stop the Lottie animation and remove it from layout.
     */
    private final void hideAnim() {
        LottieAnimationView lottieAnimationView = getView().findViewById(R.id.lottie_view);
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation();
            lottieAnimationView.setVisibility(View.GONE);
        }
    }


    private final void showAnim() {
        LottieAnimationView lottieAnimationView = getView().findViewById(R.id.lottie_view);
        if (lottieAnimationView != null) {
            lottieAnimationView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A non-null loader is shown even if its ad has not loaded yet. A null loader, left null by an
     * early return in loadVideoAd, goes straight to the result page.
     */
    final void showVideoAd() {
        AdLoader videoHolder = this.mVideoHolder;
        if (videoHolder != null) {
            videoHolder.show(this.getActivity());
        } else {
            showResultPage();
        }

    }

    /**
     * The two guards run before the flag is set: the call is dropped if navigation already
     * happened, and it is also dropped while an ad is showing. After navigating, it finishes the
     * context when that context is a SecondPageActivity, and then finishes the host activity
     * unless it is already destroyed.
     */
    final void showResultPage() {
        if (isShowResult) {
            return;
        }
        if (showingAd) {
            return;
        }
        isShowResult = true;
        if (SettingsCache.isReady()) {
            ComponentShell.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        Router.navigate$default(Router.INSTANCE, 3, StringDecoder.decode(new byte[]{}, new byte[]{}), null, 4, null);
        Context context = this.getContext();
        SecondPageActivity activity = (SecondPageActivity) (!(context instanceof SecondPageActivity) ? null : context);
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ak, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.hideAnim();
        if (this.mTimer != null) {
            this.mTimer.stop();
        }
        AdLoader videoHolder = this.mVideoHolder;
        if (videoHolder != null) {
            videoHolder.destroy();
        }

        AdLoader adHolder = this.mMAdHolder;
        if (adHolder != null) {
            adHolder.destroy();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.mMemoryViewModel = DensityUtil.obtainViewModel(this, MemoryViewModel.class);
        this.initView();
        this.initData();
        this.loadVideoAd();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Creates the fragment with an empty argument bundle; the fragment reads no arguments.
         */
        public final MemoryFragment newInstance() {
            Bundle args = new Bundle();
            MemoryFragment fragment = new MemoryFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
