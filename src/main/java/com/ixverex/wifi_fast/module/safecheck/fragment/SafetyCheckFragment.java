/*
 * Runs the safety-check screen: it fills a RecyclerView with detect items, shows the Wi-Fi name
 * stored in MMKV, and meanwhile loads a video ad unless SettingsCache reports synced. The two
 * flows meet through shared flags: detectFinished and isFinish are set when the adapter reports
 * completion, and loadFailed is set when the ad fails to load or show. Whichever event comes
 * second decides the next step. An ad that loads after detection is shown at once, and the result
 * page opens after the ad closes or fails, after which the host activity is finished.
 */
package com.ixverex.wifi_fast.module.safecheck.fragment;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.nativead.AdContainer;
import com.ads.nativead.AdEventListener;
import com.ads.nativead.AdPlacement;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.ads.nativead.Preconditions;
import com.ads.nativead.SettingsCache;
import com.organdroids.iconcts.wifi.R;
import com.tencent.mmkv.MMKV;
import com.ixverex.base.utils.Router;
import com.ixverex.gromore.bean.ErrorInfo;
import com.ixverex.gromore.model.AdInfo;
import com.ixverex.gromore.model.AdLoader;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.module.safecheck.tools.DetectItemLoader;
import com.ixverex.wifi_fast.module.safecheck.tools.DetectListAdapter;

/**
 * The adapter gets this fragment as its listener in initView and reports completion through
 * onDetectFinished.
 */
public final class SafetyCheckFragment extends Fragment implements DetectListAdapter.OnDetectListener {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Lets the ad callbacks know whether detection is already done, so they can act at once
     * instead of waiting.
     */
    private boolean detectFinished;
    /**
     * Gates showResultPage: navigation happens only after onDetectFinished has set it.
     */
    private boolean isFinish;
    /**
     * Records an ad load or show failure, so onDetectFinished goes straight to the result page
     * instead of trying to show the ad.
     */
    private boolean loadFailed;
    private String mCurWiFiName;
    private DetectListAdapter mDetectAdapter;
    /**
     * Stays null when settings are synced or there is no activity, which is why every use checks
     * it for null.
     */
    private AdLoader mMAdHolder;
    private ObjectAnimator ringAnimator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(inflater, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Passes attachToRoot false because the fragment manager attaches the returned view
        // itself.
        return inflater.inflate(R.layout.am, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.onViewCreated(view, savedInstanceState);
        // initView reads getView(), so it must run after the view exists; the ad starts loading
        // right after, while detection runs.
        initView();
        loadVideoAd();
    }

    private final void loadVideoAd() {
        // When synced, no loader is created; onDetectFinished checks the same flag and opens the
        // result page directly.
        if (SettingsCache.isSynced()) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Preconditions.checkNotNullExpressionValue(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The loader is stored in the field before load, so the callbacks below can read its
            // AdInfo.
            this.mMAdHolder = new AdLoader();
            AdContainer adContainer = new AdContainer();
            adContainer.setType(6);
            AdLoader adLoader = this.mMAdHolder;
            if (adLoader != null) {
                adLoader.load(activity, AdPlacement.of(1), adContainer, new AdEventListener() {
                    @Override
                    public void onAdClicked() {
                        // Reports a click statistic with the ad unit, network, rit and pre-ECPM
                        // values from the loader's current AdInfo; nothing is reported when the
                        // loader or its info is null.
                        super.onAdClicked();
                        AdLoader holder = SafetyCheckFragment.this.mMAdHolder;
                        if (holder != null) {
                            AdInfo info = holder.getAdInfo();
                            if (info != null) {
                                Preconditions.checkNotNullExpressionValue(info,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                                String event = StringDecoder.decode(new byte[]{}, new byte[]{});
                                String adUnitId = info.getAdUnitId();
                                Preconditions.checkNotNullExpressionValue(adUnitId,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                                String adNetworkPlatformId = info.getAdNetworkPlatformId();
                                String adNetworkRitId = info.getAdNetworkRitId();
                                String preEcpm = info.getPreEcpm();
                                Preconditions.checkNotNullExpressionValue(preEcpm,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                                // The mask marks which arguments take their default values
                                AdStatistics.report$default(true, event, adUnitId, adNetworkPlatformId,
                                        adNetworkRitId, preEcpm, null, 64, null);
                            }
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        // Closing the ad is the usual way to reach the result page; showResultPage
                        // does nothing if detection has not finished.
                        SafetyCheckFragment.this.showResultPage();
                    }

                    @Override
                    public void onAdFailed(String message) {
                        super.onAdFailed(message);
                        // If detection is done, the result page opens now; otherwise the flag
                        // makes onDetectFinished skip the ad.
                        SafetyCheckFragment.this.loadFailed = true;
                        if (SafetyCheckFragment.this.detectFinished) {
                            SafetyCheckFragment.this.showResultPage();
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        // An ad that loads before detection ends waits; onDetectFinished shows it
                        // later.
                        if (SafetyCheckFragment.this.detectFinished) {
                            SafetyCheckFragment.this.showVideoAd();
                        }
                    }

                    @Override
                    public void onAdShowFailed(ErrorInfo info) {
                        super.onAdShowFailed(info);
                        // A show failure is handled like a load failure, so the user still reaches
                        // the result page.
                        SafetyCheckFragment.this.loadFailed = true;
                        if (SafetyCheckFragment.this.detectFinished) {
                            SafetyCheckFragment.this.showResultPage();
                        }
                    }

                    @Override
                    public void onAdShowed() {
                        super.onAdShowed();
                        AdLoader holder = SafetyCheckFragment.this.mMAdHolder;
                        if (holder != null) {
                            AdInfo info = holder.getAdInfo();
                            if (info != null) {
                                Preconditions.checkNotNullExpressionValue(info,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                                String event = StringDecoder.decode(new byte[]{}, new byte[]{});
                                String adUnitId = info.getAdUnitId();
                                Preconditions.checkNotNullExpressionValue(adUnitId,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                                String adNetworkPlatformId = info.getAdNetworkPlatformId();
                                String adNetworkRitId = info.getAdNetworkRitId();
                                String preEcpm = info.getPreEcpm();
                                Preconditions.checkNotNullExpressionValue(preEcpm,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                                // Mirrors the click report, but passes false as the first argument
                                // and a different default mask.
                                AdStatistics.report$default(false, event, adUnitId, adNetworkPlatformId,
                                        adNetworkRitId, preEcpm, null, 65, null);
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading the stored name on each resume updates the label if the value changed while
        // the screen was hidden.
        refreshWifiInfo();
    }

    @Override
    public void onDetectFinished() {
        // Both flags are set before branching, so the isFinish gate in showResultPage passes and
        // any later ad callback acts immediately.
        this.isFinish = true;
        this.detectFinished = true;
        if (SettingsCache.isSynced()) {
            showResultPage();
        } else if (!this.loadFailed) {
            showVideoAd();
        } else {
            showResultPage();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AdLoader adLoader = this.mMAdHolder;
        if (adLoader != null) {
            // The ad loader is released when the view goes; the detect adapter is released only in
            // onDestroy.
            adLoader.destroy();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdLoader adLoader = this.mMAdHolder;
        if (adLoader != null) {
            adLoader.destroy();
        }
        DetectListAdapter detectListAdapter = this.mDetectAdapter;
        if (detectListAdapter != null) {
            // Releases the adapter created in initView.
            detectListAdapter.destroy();
        }
    }

    private final void initView() {
        // Passing this as the listener is how detection completion reaches onDetectFinished.
        this.mDetectAdapter = new DetectListAdapter(getActivity(), false, this);
        RecyclerView recyclerView = (RecyclerView) getView().findViewById(com.ixverex.wifi_fast.R.id.rv_detect_list);
        Preconditions.checkNotNullExpressionValue(recyclerView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(this.mDetectAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        ((RecyclerView) getView().findViewById(com.ixverex.wifi_fast.R.id.rv_detect_list)).addItemDecoration(new SafetyCheckFragment$initView$1());
        DetectListAdapter detectListAdapter = this.mDetectAdapter;
        // Throws if the adapter is null; it was assigned just above, so the check passes.
        Preconditions.checkNotNull(detectListAdapter);
        // The rows come from DetectItemLoader and are handed to the adapter before the Wi-Fi label
        // is filled.
        detectListAdapter.setData(DetectItemLoader.loadItems());
        refreshWifiInfo();
    }

    private final void refreshWifiInfo() {
        // decodeString returns null when the key is absent, and in that case the label keeps its
        // layout text.
        this.mCurWiFiName = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (this.mCurWiFiName != null) {
            // getView() is not null-checked; both callers run after onViewCreated, when the view
            // exists.
            TextView textView = (TextView) getView().findViewById(com.ixverex.wifi_fast.R.id.tv_wifi_name);
            Preconditions.checkNotNullExpressionValue(textView, StringDecoder.decode(new byte[]{}, new byte[]{}));
            textView.setText(this.mCurWiFiName);
        }
    }

    private final void showVideoAd() {
        AdLoader adLoader = this.mMAdHolder;
        if (adLoader != null) {
            // Shows the ad over the current activity; nothing happens when no loader was created.
            adLoader.show(getActivity());
        }
    }

    private final void showResultPage() {
        // Only onDetectFinished sets isFinish, so an ad that closes or fails before detection ends
        // does not navigate; the onDetectFinished branches then open the page instead.
        if (this.isFinish) {
            Router.navigate$default(Router.instance, 1, StringDecoder.decode(new byte[]{}, new byte[]{}), null, 4, null);
            Activity activity = getActivity();
            if (activity != null) {
                // Finishing the host activity after navigating takes the check screen off the back
                // stack.
                activity.finish();
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final SafetyCheckFragment newInstance() {
            // The arguments bundle is empty; the fragment takes no creation parameters.
            Bundle bundle = new Bundle();
            SafetyCheckFragment fragment = new SafetyCheckFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
