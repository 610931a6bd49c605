/*
 * Runs a timed scanning screen that shows a Lottie animation and a list of icon and title items
 * taken from a MemoryViewModel, while an ad loads in parallel through AdLoader. Either the
 * TimePulse finishing or a tap on the submit button marks detection finished, and at that point
 * the ad is shown unless loading failed, in which case the result page opens. The timer, the
 * button and the ad callbacks share the flags detectFinished, loadFailed and showingAd, so
 * whichever event arrives last moves the screen on. showResultPage runs at most once, navigates
 * through Router and finishes the host activity, and onDestroyView stops the timer and releases
 * the loaders.
 */
package com.ixverex.wifi_fast.module.cpucool;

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
import com.ads.nativead.SettingsCache;
import com.nativead.UnitValue;
import com.airbnb.lottie.LottieAnimationView;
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

public final class CpuCoolFragment extends Fragment {

    /**
     * The Factory constructor is private, so this field is the only way to reach newInstance.
     */
    public static final Factory Companion = new Factory();

    /**
     * Assigned only in loadVideoAd when SettingsCache is not ready and an activity exists; while
     * it stays null, showVideoAd goes straight to the result page.
     */
    private AdLoader mVideoHolder;
    private AdLoader mMAdHolder;
    private TimePulse mTimer;
    /**
     * Created once per fragment instance and attached to the RecyclerView in initView; the
     * LiveData observer feeds it new lists.
     */
    private com.ixverex.wifi_fast.module.cpucool.CpuCoolAdapter mAdapter = new com.ixverex.wifi_fast.module.cpucool.CpuCoolAdapter();
    private MemoryViewModel mMemoryViewModel;


    private boolean isFinish;
    private boolean isDirectlyShowResult;
    /**
     * Set by either ad failure callback; the timer and button paths read it to skip the ad and
     * open the result page.
     */
    private boolean loadFailed;
    /**
     * Set when the timer fires or the button is tapped; onAdLoaded, onAdFailed and onAdShowFailed
     * check it so an ad event that arrives late still moves the screen on.
     */
    private boolean detectFinished;
    /**
     * True from onAdShowed until onAdClosed; while set, showResultPage returns early so nothing
     * navigates away under a visible ad.
     */
    private boolean showingAd;
    /**
     * Makes showResultPage act only once, even when the timer, the button and several ad callbacks
     * all reach it.
     */
    private boolean isShowResult;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.organdroids.iconcts.wifi.R.layout.ah, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideAnim();
        // Stopping the timer keeps its callback from calling showVideoAd or showResultPage after
        // the view is gone.
        if (mTimer != null) {
            mTimer.stop();
        }
        AdLoader videoHolder = mVideoHolder;
        if (videoHolder != null) {
            videoHolder.destroy();
        }
        AdLoader adHolder = mMAdHolder;
        if (adHolder != null) {
            adHolder.destroy();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model must exist before initData, which observes its LiveData and asks it for
        // data.
        mMemoryViewModel = DensityUtil.getViewModel(this, MemoryViewModel.class);
        // initView starts the timer before the ad load begins, and the ad callbacks compare their
        // timing against the detectFinished flag that the timer sets.
        initView();
        initData();
        loadVideoAd();
    }

    private void hideAnim() {
        LottieAnimationView viewById;
        View view = getView();
        if (view != null && (viewById = view.findViewById(R.id.lottie_view)) != null) {
            viewById.cancelAnimation();
            // 8 is View.GONE, so the stopped animation also gives up its layout space.
            viewById.setVisibility(8);
        }
    }

    private void initData() {
        MemoryViewModel viewModel = this.mMemoryViewModel;
        if (viewModel != null) {
            LiveData memoryLiveData = viewModel.getMemoryLiveData();
            if (memoryLiveData != null) {
                // Observing with the view lifecycle owner ends the subscription when the view is
                // destroyed, so a recreated view does not collect duplicate observers.
                memoryLiveData.observe(getViewLifecycleOwner(), new Observer<List<? extends IconTitlePair<? extends Drawable, String>>>() {
                    @Override
                    public void onChanged(List<? extends IconTitlePair<? extends Drawable, String>> t) {
                        List<? extends IconTitlePair<? extends Drawable, String>> list = t;
                        // Null or empty emissions are ignored, which keeps any list already on
                        // screen.
                        if (!(list == null || list.isEmpty())) {
                            mAdapter.setData(list);
                        }
                    }
                });
            }
        }
        MemoryViewModel dataViewModel = this.mMemoryViewModel;
        if (dataViewModel != null) {
            // The observer above is registered before this request, so the list it produces
            // reaches the adapter.
            dataViewModel.getMemoryData();
        }
    }

    private void initView() {
        showAnim();
        View view = getView();
        RecyclerView rvCpuCooler = view != null ? view.findViewById(R.id.rv_cpu_cooler) : null;
        if (rvCpuCooler != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(rvCpuCooler.getContext());
            // 1 is RecyclerView.VERTICAL, so rows stack top to bottom.
            linearLayoutManager.setOrientation(1);
            rvCpuCooler.setLayoutManager(linearLayoutManager);
            rvCpuCooler.setAdapter(mAdapter);
        }

        // Called when the detection timer runs out
        final class DetectTimerCallback extends ArityLambda implements Initializer {
            DetectTimerCallback() {
                super(0);
            }

            @Override
            public Object invoke() {
                onTimeout();
                return UnitValue.INSTANCE;
            }

            /**
             * Marks detection done, then shows the ad unless loading already failed; if the ad is
             * still loading, showVideoAd is reached again later from onAdLoaded.
             */
            private final void onTimeout() {
                CpuCoolFragment.this.detectFinished = true;
                System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!loadFailed) {
                    showVideoAd();
                } else {
                    showResultPage();
                }
            }
        }
        // Kept in mTimer so onDestroyView can stop it, and in a final local so the click listener
        // below can stop the same instance.
        final TimePulse timer = this.mTimer = new TimePulse(0L, 3000L, null, null, false, 1, new DetectTimerCallback(), 28, null);
        timer.start();
        TextView tvSubmit = getView().findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // When SettingsCache.isReady() no ad was loaded, so the tap opens results
                // directly; a later timer firing then finds isShowResult set and does nothing.
                if (SettingsCache.isReady()) {
                    showResultPage();
                    return;
                }
                System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
                TimePulse timePulse = timer;
                if (timePulse != null) {
                    // Stopping the timer keeps onTimeout from running the same ad-or-result
                    // decision a second time after the tap.
                    timePulse.stop();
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

    private void loadVideoAd() {
        // No ad is requested while SettingsCache.isReady() is true, which leaves mVideoHolder
        // null.
        if (!SettingsCache.isReady()) {
            FragmentActivity activity = getActivity();
            // Without an attached activity nothing is loaded, and the timer path later falls back
            // to the result page through showVideoAd.
            if (activity == null) {
                return;
            }
            this.mVideoHolder = new AdLoader();
            AdContainer container = new AdContainer();
            container.setType(6);
            AdLoader adLoader = this.mVideoHolder;
            if (adLoader != null) {
                adLoader.load(activity, AdPlacement.forId(2), container, new AdEventListener() {
                    @Override
                    public void onAdShowed() {
                        super.onAdShowed();
                        // The flag is set first, so a timeout or failure callback that arrives
                        // while the ad is on screen cannot navigate away.
                        CpuCoolFragment.this.showingAd = true;
                        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        AdStatistics.trackDefaults(StringDecoder.decode(new byte[]{}, new byte[]{}), null, 2, null);
                        AdLoader videoHolder = CpuCoolFragment.this.mVideoHolder;
                        if (videoHolder != null) {
                            AdInfo adInfo = videoHolder.getAdInfo();
                            if (adInfo != null) {
                                // Both branches pass false as the first argument to
                                // recordDefaults, where the click handler passes true.
                                if (SettingsCache.isSynced()) {
                                    String code = StringDecoder.decode(new byte[]{}, new byte[]{});
                                    String adUnitId = adInfo.getAdUnitId();
                                    String adNetworkPlatformId = adInfo.getAdNetworkPlatformId();
                                    String adNetworkRitId = adInfo.getAdNetworkRitId();
                                    String preEcpm = adInfo.getPreEcpm();
                                    AdStatistics.recordDefaults(false, code, adUnitId, adNetworkPlatformId, adNetworkRitId, preEcpm, null, 65, null);
                                } else {
                                    String code = StringDecoder.decode(new byte[]{}, new byte[]{});
                                    String adUnitId = adInfo.getAdUnitId();
                                    String adNetworkPlatformId = adInfo.getAdNetworkPlatformId();
                                    String adNetworkRitId = adInfo.getAdNetworkRitId();
                                    String preEcpm = adInfo.getPreEcpm();
                                    AdStatistics.recordDefaults(false, code, adUnitId, adNetworkPlatformId, adNetworkRitId, preEcpm, null, 65, null);
                                }
                            }
                        }
                    }

                    @Override
                    public void onAdShowFailed(ErrorInfo errorInfo) {
                        super.onAdShowFailed(errorInfo);
                        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        CpuCoolFragment.this.loadFailed = true;
                        // A show failure opens results only if detection is already finished and
                        // no ad is currently displayed; before that point, the timer or button
                        // sees loadFailed and skips the ad.
                        if (CpuCoolFragment.this.detectFinished && !CpuCoolFragment.this.showingAd) {
                            CpuCoolFragment.this.showResultPage();
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // An ad that loads before detection ends simply waits; the timer or the
                        // button then calls showVideoAd.
                        if (CpuCoolFragment.this.detectFinished) {
                            CpuCoolFragment.this.showVideoAd();
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        // showingAd must be cleared before the call, because showResultPage
                        // returns early while it is set.
                        CpuCoolFragment.this.showingAd = false;
                        CpuCoolFragment.this.showResultPage();
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        AdInfo adInfo;
                        AdLoader videoHolder = CpuCoolFragment.this.mVideoHolder;
                        if (videoHolder != null && (adInfo = videoHolder.getAdInfo()) != null) {
                            if (SettingsCache.isSynced()) {
                                String code = StringDecoder.decode(new byte[]{}, new byte[]{});
                                String adUnitId = adInfo.getAdUnitId();
                                String adNetworkPlatformId = adInfo.getAdNetworkPlatformId();
                                String adNetworkRitId = adInfo.getAdNetworkRitId();
                                String preEcpm = adInfo.getPreEcpm();
                                AdStatistics.recordDefaults(true, code, adUnitId, adNetworkPlatformId, adNetworkRitId, preEcpm, null, 64, null);
                            } else {
                                String code = StringDecoder.decode(new byte[]{}, new byte[]{});
                                String adUnitId = adInfo.getAdUnitId();
                                String adNetworkPlatformId = adInfo.getAdNetworkPlatformId();
                                String adNetworkRitId = adInfo.getAdNetworkRitId();
                                String preEcpm = adInfo.getPreEcpm();
                                AdStatistics.recordDefaults(true, code, adUnitId, adNetworkPlatformId, adNetworkRitId, preEcpm, null, 64, null);
                            }
                        }
                    }

                    @Override
                    public void onAdFailed(String s) {
                        super.onAdFailed(s);
                        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        CpuCoolFragment.this.loadFailed = true;
                        // If detection is still running, nothing happens here; the later timer or
                        // tap reads loadFailed and goes to results.
                        if (CpuCoolFragment.this.detectFinished) {
                            CpuCoolFragment.this.showResultPage();
                        }
                    }
                });
            }
        }
    }

    private void showAnim() {
        // Runs from onViewCreated, so getView() is already set; the animation is stopped again in
        // hideAnim.
        LottieAnimationView imageView = this.getView().findViewById(R.id.lottie_view);
        if (imageView != null) {
            imageView.setVisibility(0);
        }
    }

    private void showResultPage() {
        // Trace: the timer fires with loadFailed false, so showVideoAd shows the ad and onAdShowed
        // sets showingAd; calls made here meanwhile return, and then onAdClosed clears the flag,
        // passes both guards and sets isShowResult.
        if (isShowResult) {
            return;
        }
        if (showingAd) {
            return;
        }
        isShowResult = true;
        // Navigation is requested before the host activity is finished, so the next screen starts
        // from a live context.
        Router.navigate$default(Router.INSTANCE, 6, StringDecoder.decode(new byte[]{}, new byte[]{}), null, 4, null);
        Context context = getContext();
        // The host is finished through the SecondPageActivity cast when the context is one, and
        // through getActivity() below unless that activity is already destroyed.
        SecondPageActivity cpuCoolActivity = (SecondPageActivity) (context instanceof SecondPageActivity ? context : null);
        if (cpuCoolActivity != null) {
            cpuCoolActivity.finish();
        }
        Activity activity = getActivity();
        if (activity != null) {
            if (!activity.isDestroyed()) {
                activity.finish();
            }
        }
    }

    private void showVideoAd() {
        AdLoader adLoader = this.mVideoHolder;
        if (adLoader != null) {
            // This only puts the loaded ad on screen; the result page follows later from
            // onAdClosed or onAdShowFailed.
            adLoader.show(getActivity());
        } else {
            // The loader is null when ads were skipped or no activity existed at load time, so the
            // screen goes straight to results.
            showResultPage();
        }
    }

    public static final class Factory {
        public final CpuCoolFragment newInstance() {
            // The arguments bundle is empty but set, so getArguments() is non-null for this
            // fragment.
            Bundle args = new Bundle();
            CpuCoolFragment fragment = new CpuCoolFragment();
            fragment.setArguments(args);
            return fragment;
        }

        private Factory() {
        }
    }
}
