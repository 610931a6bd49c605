/*
 * Runs a connection-check list behind an animation, then either shows an in-place result panel or
 * navigates to a separate result page, with native and video ads around that flow. onViewCreated
 * reads the from-tab flag, preloads a video ad when not from a tab, and either starts the check
 * list or skips straight to a result if SettingsCache reports the last run has not expired. The
 * detection callback, the video ad callbacks and gotoNext share the flags isFinish,
 * detectFinished, loadFailed and isDirectlyShowResult. Whichever finishes last, detection or the
 * video ad load, decides whether the ad is shown or the page is left.
 */
package com.ixverex.wifi_fast.module.speedup.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.nativead.AdContainer;
import com.ads.nativead.AdEventListener;
import com.ads.nativead.AdModel;
import com.ads.nativead.AdPlacement;
import com.ads.nativead.AdRender;
import kotlin.random.Random;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.ads.nativead.DensityUtil;
import com.ads.nativead.IntProgressionKt;
import kotlin.ranges.IntRange;
import com.ads.nativead.NativeAdRenderFactory;
import com.ads.nativead.NativeAdRenderer;
import com.ads.nativead.SettingsCache;
import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.ixverex.base.utils.Router;
import com.ixverex.gromore.bean.ErrorInfo;
import com.ixverex.gromore.model.AdInfo;
import com.ixverex.gromore.model.AdLoader;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.toolstatics.ComponentShell;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.base.BaseNavicationBar;
import com.ixverex.wifi_fast.base.BaseSimpleFragment;
import com.ixverex.wifi_fast.module.safecheck.tools.DetectItemFactory;
import com.ixverex.wifi_fast.module.safecheck.tools.DetectListAdapter;
import com.ixverex.wifi_fast.module.speed.SecondPageActivity;

public final class SpeedUpFragment extends BaseSimpleFragment {
    /**
     * Argument key under which onViewCreated reads the from-tab flag.
     */
    public static final String KEY_FROM = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Defaults to true and is overwritten in onViewCreated. True leads to the in-place result
     * panel; false leads to the video ad and result-page navigation.
     */
    private boolean mFromTab = true;
    /**
     * Gate for showResultPage; it is set when detection completes or when detection is skipped
     * entirely.
     */
    private boolean isFinish;
    /**
     * Set when the video ad fails to load or to show. Detection completion then goes straight to
     * the result page, and gotoNext does nothing.
     */
    private boolean loadFailed;
    /**
     * Set only by the detection callback, so video ad callbacks arriving earlier wait instead of
     * navigating.
     */
    private boolean detectFinished;
    /**
     * Set only when detection is skipped on the tab path; once true, showResultPage never
     * navigates.
     */
    private boolean isDirectlyShowResult;
    /**
     * Created only by loadVideoAd; it stays null on the tab path, which makes showVideoAd a no-op
     * there.
     */
    private AdLoader mVideoHolder;
    /**
     * Native ad holder created by loadAd for the container under the result panel.
     */
    private AdLoader mAdHolder;
    private DetectListAdapter mAdapter;
    private View vsResultSpeedup;

    @Override
    protected int getContentViewId() {
        return com.organdroids.iconcts.wifi.R.layout.ao;
    }

    /**
     * Called only on the tab path; shows the navigation bar without a back button.
     */
    private void initBar() {
        BaseNavicationBar navBar = this.getView().findViewById(R.id.nav_bar);
        if (navBar != null) {
            navBar.setVisibility(View.VISIBLE);
            navBar.hideBackBtn();
            navBar.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void initData() {
    }

    /**
     * Runs only when the interval has expired. It logs an event, wires the adapter's completion
     * listener, sets up the list and fills it with the default check items.
     */
    private void initView() {
        AdStatistics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null, 2, null);
        this.mAdapter = new DetectListAdapter(this.getActivity(), true, new DetectListAdapter.OnDetectListener() {
            @Override
            public final void onDetectFinished() {
                isFinish = true;
                detectFinished = true;
                if (SettingsCache.isSynced()) {
                    if (!mFromTab) {
                        showResultPage();
                    } else {
                        hideAnim();
                        showResultSpeedUp();
                    }
                } else if (mFromTab) {
                    hideAnim();
                    showResultSpeedUp();
                } else {
                    if (!loadFailed) {
                        // If the video has not loaded yet, its onAdLoaded callback shows it later
                        // because detectFinished is now set.
                        showVideoAd();
                    } else {
                        showResultPage();
                    }
                }
            }
        });
        RecyclerView recyclerView = this.getView().findViewById(R.id.rv_speedup);
        if (recyclerView != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(this.mAdapter);
            // Each item gets 4dp above and below, so neighbouring items end up 8dp apart.
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

                @Override
                public void getItemOffsets(Rect outRect, View view,
                                           RecyclerView parent, RecyclerView.State state) {
                    outRect.top = DensityUtil.dp2px(4);
                    outRect.bottom = DensityUtil.dp2px(4);
                }
            });
        }

        DetectListAdapter adapter = this.mAdapter;
        if (adapter != null) {
            adapter.setData(DetectItemFactory.createDefaultItems());
        }
    }

    /**
     * Does nothing when settings are synced. Otherwise it loads two native ads for ad id 331 into
     * the ad container; onAdLoaded shows them at once and onAdShowed reveals the container.
     */
    private void loadAd() {
        if (!SettingsCache.isSynced()) {
            mAdHolder = new AdLoader();
            AdContainer adContainer = new AdContainer();
            adContainer.setAdId(331);
            adContainer.setCount(2);
            adContainer.setLayoutType(2);
            adContainer.setContainer((FrameLayout) this.getView().findViewById(R.id.fl_ad_container));
            NativeAdRenderFactory renderFactory = new NativeAdRenderFactory() {

                @Override
                public final AdRender getNativeAdRender(Context activity, ViewGroup container, AdModel adModel) {
                    // The supplied context is ignored; the renderer is built on the fragment's own
                    // activity.
                    return new NativeAdRenderer(SpeedUpFragment.this.getActivity(), container);
                }
            };
            adContainer.setRenderFactory(renderFactory);

            AdLoader adHolder = mAdHolder;
            if (adHolder != null) {
                adHolder.load(this.getActivity(), AdPlacement.of(2), adContainer, new AdEventListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        AdLoader temp = mAdHolder;
                        if (temp != null) {
                            AdInfo info = temp.getAdInfo();
                            if (info != null) {
                                if (SettingsCache.isReady()) {
                                    AdStatistics.logAd(true, StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdUnitId(), info.getAdNetworkPlatformId(), info.getAdNetworkRitId(), info.getPreEcpm(), null, 64, null);
                                } else {
                                    AdStatistics.logAd(true, StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdUnitId(), info.getAdNetworkPlatformId(), info.getAdNetworkRitId(), info.getPreEcpm(), null, 64, null);
                                }
                            }
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        AdLoader temp = mAdHolder;
                        if (temp != null) {
                            // Shown as soon as it loads; there is no wait for any other step here.
                            temp.show(getActivity());
                        }
                    }

                    @Override
                    public void onAdShowed() {
                        super.onAdShowed();
                        // The container becomes visible only once an ad has actually been shown.
                        FrameLayout frameLayout = (FrameLayout) getView().findViewById(R.id.fl_ad_container);
                        frameLayout.setVisibility(View.VISIBLE);
                        AdLoader temp = mAdHolder;
                        if (temp != null) {
                            AdInfo info = temp.getAdInfo();
                            if (info != null) {
                                if (SettingsCache.isReady()) {
                                    AdStatistics.logAd(false, StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdUnitId(), info.getAdNetworkPlatformId(), info.getAdNetworkRitId(), info.getPreEcpm(), null, 65, null);
                                } else {
                                    AdStatistics.logAd(false, StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdUnitId(), info.getAdNetworkPlatformId(), info.getAdNetworkRitId(), info.getPreEcpm(), null, 65, null);
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Called only from onViewCreated on the non-tab path. It returns without creating a holder
     * when settings are synced or there is no activity.
     */
    private void loadVideoAd() {
        if (!SettingsCache.isSynced()) {
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                this.mVideoHolder = new AdLoader();
                if (SettingsCache.isReady()) {
                    ComponentShell.report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                AdContainer adContainer = new AdContainer();
                adContainer.setCount(6);

                AdLoader videoHolder = mVideoHolder;
                if (videoHolder != null) {
                    videoHolder.load(activity, AdPlacement.ofType(2), adContainer, new AdEventListener() {
                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                            AdLoader temp = mVideoHolder;
                            if (temp != null) {
                                AdInfo info = temp.getAdInfo();
                                if (info != null) {
                                    if (SettingsCache.isReady()) {
                                        AdStatistics.logAd(true, StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdUnitId(), info.getAdNetworkPlatformId(), info.getAdNetworkRitId(), info.getPreEcpm(), null, 64, null);
                                    } else {
                                        AdStatistics.logAd(true, StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdUnitId(), info.getAdNetworkPlatformId(), info.getAdNetworkRitId(), info.getPreEcpm(), null, 64, null);
                                    }
                                }
                            }
                        }

                        // Closing the video is the normal exit from the non-tab flow.
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            showResultPage();
                        }

                        // If detection already finished, navigation happens now. Otherwise
                        // onDetectFinished sees loadFailed and navigates itself.
                        @Override
                        public void onAdFailed(String errorMsg) {
                            super.onAdFailed(errorMsg);
                            loadFailed = true;
                            if (SettingsCache.isReady()) {
                                ComponentShell.report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                            if (detectFinished) {
                                showResultPage();
                            }

                        }

                        // Mirror of onDetectFinished: whichever of load and detection completes
                        // second triggers showVideoAd.
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            if (SettingsCache.isReady()) {
                                ComponentShell.report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                            if (detectFinished) {
                                showVideoAd();
                            }

                        }

                        // Handled like a load failure, but without the report call.
                        @Override
                        public void onAdShowFailed(ErrorInfo errorMsg) {
                            super.onAdShowFailed(errorMsg);
                            loadFailed = true;
                            if (detectFinished) {
                                showResultPage();
                            }

                        }

                        @Override
                        public void onAdShowed() {
                            super.onAdShowed();
                            AdStatistics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null, 2, null);
                            AdLoader holder = mVideoHolder;
                            if (holder != null) {
                                AdInfo counterInfo = holder.getAdInfo();
                                if (counterInfo != null) {
                                    if (SettingsCache.isReady()) {
                                        AdStatistics.logAd(false, StringDecoder.decode(new byte[]{}, new byte[]{}), counterInfo.getAdUnitId(), counterInfo.getAdNetworkPlatformId(), counterInfo.getAdNetworkRitId(), counterInfo.getPreEcpm(), null, 65, null);
                                        ComponentShell.report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    } else {
                                        AdStatistics.logAd(false, StringDecoder.decode(new byte[]{}, new byte[]{}), counterInfo.getAdUnitId(), counterInfo.getAdNetworkPlatformId(), counterInfo.getAdNetworkRitId(), counterInfo.getPreEcpm(), null, 65, null);
                                    }
                                }
                            }
                        }
                    });
                }
            }

        }
    }

    /**
     * Cancels the animation before hiding it so it stops running while gone.
     */
    private void hideAnim() {
        LottieAnimationView lotView = getView().findViewById(R.id.lottie_view);
        if (lotView != null) {
            lotView.cancelAnimation();
            lotView.setVisibility(View.GONE);
        }
    }

    /**
     * Only makes the view visible; it doesn't start playback.
     */
    private void showAnim() {
        LottieAnimationView lotView = getView().findViewById(R.id.lottie_view);
        if (lotView != null) {
            lotView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Example: with no arguments, _bool stays true and the fragment behaves as the tab version.
     * newInstance always supplies the flag, so this default applies only to fragments created some
     * other way.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle _args = this.getArguments();
        boolean _bool = true;
        if (_args != null) {
            _bool = _args.getBoolean(KEY_FROM);
        }

        mFromTab = _bool;
        if (_bool) {
            this.initBar();
        }

        this.showAnim();
        if (!mFromTab) {
            loadVideoAd();
        }

        if (SettingsCache.isReady()) {
            ComponentShell.report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // When expired, detection runs. Otherwise isFinish is set at once, so the chosen result
        // appears without the check list.
        if (SettingsCache.instance.isExpired(SettingsCache.getNextRun(), 300000L)) {
            this.initView();
        } else {
            isFinish = true;
            if (mFromTab) {
                // Set before the panel is shown so that no later call can still navigate away from
                // this tab.
                isDirectlyShowResult = true;
                showResultSpeedUp();
            } else {
                this.showResultPage();
            }
        }
    }

    /**
     * No-op unless detection has finished and the direct tab path was not taken. It navigates
     * through Router, finishes the context if it is a SecondPageActivity, then finishes the host
     * activity if not yet destroyed.
     */
    private void showResultPage() {
        if (!isDirectlyShowResult) {
            if (isFinish) {
                if (SettingsCache.isReady()) {
                    ComponentShell.report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                Router.navigate(Router.instance, 2, StringDecoder.decode(new byte[]{}, new byte[]{}), null, 4, null);

                Context context = this.getContext();
                SecondPageActivity secondPage = context instanceof SecondPageActivity ? (SecondPageActivity) context : null;
                if (secondPage != null) {
                    secondPage.finish();
                }

                Activity hostActivity = this.getActivity();
                if (hostActivity != null) {
                    if (!hostActivity.isDestroyed()) {
                        hostActivity.finish();
                    }
                }

            }
        }
    }

    /**
     * Public entry point: shows the video only after detection finished and while no ad failure
     * was recorded. With no video holder, nothing happens.
     */
    public final void gotoNext() {
        if (detectFinished && !loadFailed) {
            showVideoAd();
        }

    }

    /**
     * Swaps the main container for the result view, fills the result text, records the current
     * time as the next run and loads the native ad.
     */
    private void showResultSpeedUp() {
        ConstraintLayout container = this.getView().findViewById(R.id.cl_container);
        if (container != null) {
            container.setVisibility(View.GONE);
        }

        this.vsResultSpeedup = this.getView().findViewById(R.id.vs_result_speedup);
        View resultView = this.vsResultSpeedup;
        if (resultView != null) {
            resultView.setVisibility(View.VISIBLE);
        }

        // Example: on the detection path the interval was expired at view creation, so the white
        // 15dp label is followed by " N%" with N drawn from IntRange(10, 20). An N of 14 gives "
        // 14%", drawn larger in the figure colour. On the skip path only the label is shown, in
        // the done colour.
        if (SettingsCache.instance.isExpired(SettingsCache.getNextRun(), 300000L)) {
            SpanUtils spanUtils = SpanUtils.with((TextView) this.getView().findViewById(R.id.tv_speed_data));
            spanUtils.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            spanUtils.setForegroundColor(ColorUtils.getColor(com.vivo.didils.R.color.white));
            spanUtils.setFontSize(DensityUtil.dp2px(15));
            spanUtils.append(" " + IntProgressionKt.randomWithin(new IntRange(10, 20), Random.Default) + "%");
            spanUtils.setForegroundColor(ColorUtils.getColor(com.organdroids.iconcts.wifi.R.color.pages_result_figure));
            spanUtils.setFontSize(DensityUtil.dp2px(21));
            spanUtils.create();
        } else {
            SpanUtils spanUtils = SpanUtils.with((TextView) this.getView().findViewById(R.id.tv_speed_data));
            spanUtils.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            spanUtils.setForegroundColor(ColorUtils.getColor(com.organdroids.iconcts.wifi.R.color.pages_result_done));
            spanUtils.setFontSize(DensityUtil.dp2px(15));
            spanUtils.create();
        }

        // A later onViewCreated checks isExpired against this moment with the same 300000 ms
        // (five-minute) window.
        SettingsCache.setNextRun(System.currentTimeMillis());
        this.loadAd();
    }

    private void showVideoAd() {
        AdLoader videoHolder = mVideoHolder;
        if (videoHolder != null) {
            videoHolder.show(getActivity());
        }
    }

    /**
     * Releases the adapter and the video ad holder; the native holder is released in
     * onDestroyView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        DetectListAdapter adapter = this.mAdapter;
        if (adapter != null) {
            adapter.destroy();
        }

        AdLoader host = mVideoHolder;
        if (host != null) {
            host.destroy();
        }

    }

    /**
     * Both ad holders are released when the view goes, since their callbacks look up views through
     * getView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AdLoader holder = mVideoHolder;
        if (holder != null) {
            holder.destroy();
        }

        holder = mAdHolder;
        if (holder != null) {
            holder.destroy();
        }

    }

    /**
     * Factory holder for creating the fragment with its from-tab flag.
     */
    public static final class Companion {
        private Companion() {
        }

        // Applies the default value when bit 0 of the mask is set
        public static SpeedUpFragment newInstance$default(Companion companion, boolean fromTab, int mask, Object marker) {
            // The default is false, so mask 1 turns any passed value into false, while mask 0
            // keeps the value passed.
            if ((mask & 1) != 0) {
                fromTab = false;
            }

            return companion.newInstance(fromTab);
        }

        /**
         * Stores the flag in the arguments, which survive fragment re-creation, so onViewCreated
         * can read it back.
         */
        public final SpeedUpFragment newInstance(boolean fromTab) {
            Bundle args = new Bundle();
            SpeedUpFragment fragment = new SpeedUpFragment();
            args.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), fromTab);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * The marker is ignored; it only gives this constructor a signature distinct from the
         * private one it delegates to.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
