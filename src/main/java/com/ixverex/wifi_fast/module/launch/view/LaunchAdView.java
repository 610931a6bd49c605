/*
 * A launch-screen view that loads a single ad into its ad container and tracks the load in the
 * integer adState, while a progress-bar animation serves as a timeout. loadAd starts that
 * animation on its first call, creates a fresh AdLoader and registers a listener whose callbacks
 * move adState between -1, 0, 1, 2, 3, 4 and 6 and report statistics. A close, a failure or a
 * timeout while pendingRefresh is set ends in finishLoading, which stops the progress bar, invokes
 * the fallback once and releases the loader. resume lets the host push the view on depending on
 * the current state. contentView is filled only by onFinishInflate, so the view must come from XML
 * before loadAd for the progress bar and timeout to run.
 */
package com.ixverex.wifi_fast.module.launch.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ads.nativead.AdContainer;
import com.ads.nativead.Preconditions;
import com.ads.nativead.KeyConstants;
import com.ads.nativead.AdEventListener;
import com.ads.nativead.SettingsCache;
import com.ads.nativead.RecyclerConfig;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.ads.nativead.Initializer;
import com.organdroids.iconcts.wifi.R;
import com.ixverex.base.utils.AnimatorFieldHelper;
import com.ixverex.gromore.bean.ErrorInfo;
import com.ixverex.gromore.model.AdInfo;
import com.ixverex.gromore.model.AdLoader;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.module.launch.activity.LaunchActivity;

import java.util.HashMap;

public final class LaunchAdView extends RelativeLayout {
    private static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private AdLoader adManager;
    /**
     * Timeout lengths used by startProgressAnimation: 15000 ms normally, 5000 ms when the launch
     * intent passes the readFromOutPage check.
     */
    private final long defaultDurationMs;
    private View contentView;
    private boolean loaded;
    private final long shortDurationMs;
    private ObjectAnimator progressAnimator;
    private Initializer<RecyclerConfig> fallback;
    /**
     * -1 never loaded, 0 loading, 1 loaded, 2 shown, 3 failed or timed out, 4 show failed, 6
     * closed; it is volatile because ad and animator callbacks read and write it.
     */
    private volatile int adState;
    /**
     * Once set, a loaded ad is handed on at once, and a failure or timeout runs finishLoading
     * instead of waiting for resume.
     */
    private boolean pendingRefresh;
    private HashMap viewCache;

    /**
     * Looks ids up once and reuses the result, keyed by the boxed id; a null lookup is stored but
     * still misses the cache, so it is searched again on every call.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null)
            this.viewCache = new HashMap<>();
        View result = (View) this.viewCache.get(id);
        if (result == null) {
            result = (View) findViewById(id);
            this.viewCache.put(id, result);
        }
        return result;
    }

    // Bits of mask mark arguments that take their default value.
    public LaunchAdView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0; for example mask
        // 4 keeps attrs and uses style 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Static accessors through which outside code reads or sets this view's private fields.
     */
    public static final boolean isPendingRefresh(LaunchAdView view) {
        return view.pendingRefresh;
    }

    public static final AdLoader getAdManager(LaunchAdView view) {
        return view.adManager;
    }

    public static final int getAdState(LaunchAdView view) {
        return view.adState;
    }

    public static final void setAdState(LaunchAdView view, int state) {
        view.adState = state;
    }

    private void initView() {
        // Clickable so touches on the launch screen are consumed by this view rather than passing
        // through to views behind it.
        setClickable(true);
        this.contentView = LayoutInflater.from(getContext()).inflate(R.layout.e6, this, true);
    }

    public final void requestRefresh() {
        // The flag is set before loading so that the callbacks of this very load already see it.
        this.pendingRefresh = true;
        loadAd();
    }

    public final void resume() {
        // When settings are synced the ad is skipped and the launch finishes at once, whatever
        // adState holds.
        if (SettingsCache.isSynced()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            finishLoading();
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + adState;
        switch (adState) {
            case 0:
                // A load is still in flight; setting the flag makes its later callback or the
                // timeout finish the launch.
                pendingRefresh = true;
                break;
            case 1:
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                AdLoader adLoader = this.adManager;
                if (adLoader != null) {
                    Context context = getContext();
                    // Already loaded but not yet shown: the loader is given the hosting Activity,
                    // or null if the context is not one.
                    adLoader.finishLoading(context instanceof Activity ? (Activity) context : null);
                    break;
                }
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            default:
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Covers -1, shown, failed, show failed and closed; for example, after
                // onAdShowFailed set state 4, resume lands here and finishes.
                finishLoading();
                break;
        }
    }

    public final void setFallback(Initializer<RecyclerConfig> fallback) {
        this.fallback = fallback;
    }

    private final void finishLoading() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        resetProgress();
        // Close, failure and timeout can each reach here, so the loaded flag keeps the fallback to
        // a single run; clearing it drops the reference afterwards.
        if (!loaded) {
            loaded = true;
            Initializer<RecyclerConfig> initializer = this.fallback;
            if (initializer != null) {
                initializer.invoke();
            }
            this.fallback = null;
        }
        AdLoader adLoader = this.adManager;
        if (adLoader != null)
            adLoader.release();
    }

    public final void loadAd() {
        // Only the first call starts the timeout animation; later calls, such as from
        // requestRefresh, keep the one already running.
        if (this.adState == -1) {
            this.adState = 0;
            startProgressAnimation();
        }
        String placeId;
        // Each call replaces the loader, and every listener callback below reads adManager when it
        // fires, so they act on the newest loader.
        this.adManager = new AdLoader();
        AdContainer container = new AdContainer();
        container.setContainerView((FrameLayout) findViewCached(com.ixverex.wifi_fast.R.id.ad_container));
        container.setLayoutMode(6);
        SettingsCache settings = SettingsCache.instance;
        // The pinned flag is consumed here, so only the next load uses the pinned key and later
        // loads fall back to the default key.
        if (settings.isPinned()) {
            settings.setPinned(false);
            placeId = KeyConstants.AD_KEY_PINNED;
        } else {
            placeId = KeyConstants.AD_KEY_DEFAULT;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + placeId;
        AdLoader adLoader = adManager;
        if (adLoader != null) {
            Context loadContext = getContext();
            // A non-Activity context is passed as null.
            adLoader.load(loadContext instanceof Activity ? (Activity) loadContext : null, placeId, container, new AdEventListener() {
                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    // State 2 stops the timeout from marking the ad failed.
                    adState = 2;
                    AdStatistics.reportEvent$default(StringDecoder.decode(new byte[]{}, new byte[]{}), null, 2, null);
                    AdLoader adLoader = adManager;
                    if (adLoader != null) {
                        AdInfo adInfo = adLoader.getAdInfo();
                        if (adInfo != null) {
                            AdInfo it = adInfo;
                            Preconditions.checkExpressionValue(it, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            String event = StringDecoder.decode(new byte[]{}, new byte[]{});
                            String adUnitId = it.getAdUnitId();
                            Preconditions.checkExpressionValue(adUnitId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            String adNetworkPlatformId = it.getAdNetworkPlatformId();
                            String adNetworkRitId = it.getAdNetworkRitId();
                            String preEcpm = it.getPreEcpm();
                            Preconditions.checkExpressionValue(preEcpm, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // The report is sent only when the loader still has ad info; the
                            // second argument from the end is passed straight through.
                            AdStatistics.report$default(false, event, adUnitId, adNetworkPlatformId, adNetworkRitId, preEcpm, null, 65, null);
                        }
                    }
                }

                @Override
                public void onAdFailed(String error) {
                    super.onAdFailed(error);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingRefresh;
                    // Without pendingRefresh nothing finishes here; a later resume sees state 3,
                    // takes its default branch and finishes.
                    adState = 3;
                    Context context = LaunchAdView.this.getContext();
                    Activity it = context instanceof Activity ? (Activity) context : null;
                    // The loader is attached only when hosted by LaunchActivity; other hosts skip
                    // this step.
                    if ((it instanceof LaunchActivity)) {
                        AdLoader adLoader = adManager;
                        if (adLoader != null) {
                            adLoader.attachActivity(it);
                        }
                    }
                    if (pendingRefresh) {
                        runFallback(LaunchAdView.this);
                    }
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    AdLoader adLoader = adManager;
                    if (adLoader != null) {
                        AdInfo adInfo = adLoader.getAdInfo();
                        if (adInfo != null) {
                            AdInfo it = adInfo;
                            Preconditions.checkExpressionValue(it, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            String event = StringDecoder.decode(new byte[]{}, new byte[]{});
                            String adUnitId = it.getAdUnitId();
                            Preconditions.checkExpressionValue(adUnitId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            String adNetworkPlatformId = it.getAdNetworkPlatformId();
                            String adNetworkRitId = it.getAdNetworkRitId();
                            String preEcpm = it.getPreEcpm();
                            Preconditions.checkExpressionValue(preEcpm, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // Same report as on show, but with the first argument true to mark a
                            // click.
                            AdStatistics.report$default(true, event, adUnitId, adNetworkPlatformId, adNetworkRitId, preEcpm, null, 64, null);
                        }
                    }
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    // A closed ad always ends the launch, regardless of pendingRefresh.
                    adState = 6;
                    runFallback(LaunchAdView.this);
                }

                @Override
                public void onAdShowFailed(ErrorInfo error) {
                    super.onAdShowFailed(error);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    new StringBuilder()
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(error != null ? error.getMessage() : null).toString();
                    // Unlike onAdFailed, this never finishes by itself; resume or the timeout must
                    // do it, and the timeout rewrites state 4 to 3.
                    adState = 4;
                    Context context = LaunchAdView.this.getContext();
                    Activity activity = context instanceof Activity ? (Activity) context : null;
                    if ((activity instanceof LaunchActivity)) {
                        AdLoader adLoader = adManager;
                        if (adLoader != null) {
                            adLoader.attachActivity(activity);
                        }
                    }
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    // State 1 stops the timeout from failing the load while the ad waits to be
                    // shown.
                    adState = 1;
                    Context context = LaunchAdView.this.getContext();
                    Activity it = context instanceof Activity ? (Activity) context : null;
                    if ((it instanceof LaunchActivity)) {
                        AdLoader adLoader = adManager;
                        if (adLoader != null) {
                            adLoader.attachActivity(it);
                        }
                    }
                    // The ad is handed on now only if the host already asked for it; otherwise it
                    // waits for resume, which takes case 1.
                    if (pendingRefresh && ((FrameLayout) findViewCached(com.ixverex.wifi_fast.R.id.ad_container)) != null) {
                        AdLoader adLoader = adManager;
                        if (adLoader != null) {
                            Context showContext = LaunchAdView.this.getContext();
                            adLoader.finishLoading(showContext instanceof Activity ? (Activity) showContext : null);
                        }
                    }
                }

                @Override
                public void onSkippedVideo() {
                    super.onSkippedVideo();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            });
        }
    }

    private final void startProgressAnimation() {
        ProgressBar progressBar;
        View view = contentView;
        // Without an inflated contentView or a progress bar there is no animation and therefore no
        // timeout.
        if (view != null && (progressBar = (ProgressBar) view.findViewById(com.ixverex.wifi_fast.R.id.progressBar)) != null) {
            Context context = getContext();
            if (context == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // The cast requires the context to be an Activity; any other context throws
            // ClassCastException here.
            Intent intent = ((Activity) context).getIntent();
            LaunchActivity.LaunchCompanion companion = LaunchActivity.Companion;
            Preconditions.checkExpressionValue(intent, StringDecoder.decode(new byte[]{}, new byte[]{}));

            long duration;
            if (companion.readFromOutPage(intent)) {
                duration = shortDurationMs;
            } else {
                duration = defaultDurationMs;
            }
            // Animates the bar from 0 to 100 over the chosen duration, decelerating so it slows
            // near the end.
            ObjectAnimator newAnimator = ObjectAnimator.ofInt(progressBar, StringDecoder.decode(new byte[]{}, new byte[]{}), new int[]{0, 100});
            newAnimator.setDuration(duration);
            newAnimator.setInterpolator(new DecelerateInterpolator());
            newAnimator.addListener((Animator.AnimatorListener) new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    Preconditions.checkValue(animation, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    super.onAnimationEnd(animation);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + adState;
                    // Fires when the run ends; for example, if after 15000 ms the state is still
                    // 0, it becomes 3 and the launch finishes when pendingRefresh is set.
                    if (adState != 1 && adState != 2) {
                        adState = 3;
                        if (pendingRefresh) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            runFallback(LaunchAdView.this);
                        }
                    }
                }
            });
            // The animator is stored before it starts so resetProgress can cancel it.
            progressAnimator = newAnimator;
            AnimatorFieldHelper.resetAnimatorField();
            ObjectAnimator animator = progressAnimator;
            if (animator != null) {
                animator.start();
            }
        }
    }

    private final void resetProgress() {
        // Does nothing once the animator is cleared, so repeated finishLoading calls are harmless
        // here.
        if (progressAnimator != null) {
            ObjectAnimator objectAnimator = progressAnimator;
            if (objectAnimator != null) {
                // Listeners are removed before cancel because cancel also delivers onAnimationEnd,
                // which would otherwise overwrite adState and call finishLoading again.
                objectAnimator.removeAllListeners();
                objectAnimator.cancel();
            }
            progressAnimator = null;
            View view = contentView;
            if (view != null) {
                ProgressBar progressBar = (ProgressBar) view.findViewById(com.ixverex.wifi_fast.R.id.progressBar);
                if (progressBar != null) {
                    // Both the bar and the tip text are hidden together once loading ends.
                    progressBar.setVisibility(GONE);
                }
            }
            View view1 = contentView;
            if (view1 != null) {
                TextView textView = (TextView) view1.findViewById(com.ixverex.wifi_fast.R.id.tv_tips);
                if (textView != null) {
                    textView.setVisibility(GONE);
                }
            }
        }
    }

    /**
     * Static entry so the anonymous listener and animator callbacks reach the private
     * finishLoading.
     */
    public static final void runFallback(LaunchAdView view) {
        view.finishLoading();
    }

    public LaunchAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Preconditions.checkValue(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        defaultDurationMs = 15000L;
        shortDurationMs = 5000L;
        // -1 lets the first loadAd call recognise that the timeout has not started yet.
        adState = -1;
    }

    public LaunchAdView(Context context, AttributeSet attrs) {
        // Mask 4 makes the chained constructor use style 0 while keeping attrs.
        this(context, attrs, 0, 4, null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // contentView is created only here, after XML inflation, which startProgressAnimation and
        // resetProgress depend on.
        initView();
    }
}
