/*
 * Shows a floating native ad inside this frame and refreshes it while the view is attached and the
 * screen is interactive. onAttachedToWindow registers a local broadcast receiver and starts a
 * 30-second interval whose ticks call loadFlowAD, which replaces the previous AdLoader, builds an
 * AdContainer targeting this view and shows the result once loaded. The interval handle, the
 * current loader and the receiver are shared fields that the receiver callbacks and
 * onDetachedFromWindow also dispose or release. The view starts hidden, becomes visible on each
 * successful load and hides again when the ad is closed.
 */
package com.vivo.didils.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ads.nativead.AdContainer;
import com.ads.nativead.AdEventListener;
import com.ads.nativead.AdModel;
import com.common.AdObserver;
import com.ads.nativead.AdRender;
import io.reactivex.rxjava3.schedulers.Schedulers;
import com.ads.nativead.SubscriptionHandle;
import com.ads.nativead.FloatAdViewHolder;
import com.ads.nativead.KeyConstants;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.ads.nativead.NativeAdRenderFactory;
import io.reactivex.rxjava3.core.Observable;
import com.blankj.utilcode.util.StringUtils;
import com.ixverex.base.utils.LogUtils;
import com.ixverex.gromore.bean.ErrorInfo;
import com.ixverex.gromore.model.AdInfo;
import com.ixverex.gromore.model.AdLoader;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.toolstatics.ComponentShell;
import com.ixverex.wifi_fast.StringDecoder;

import java.util.concurrent.TimeUnit;

public class FloatAdView extends FrameLayout {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Poll period in milliseconds: 30 * 1000 = 30000, so the interval ticks at 0 s, 30 s, 60 s and
     * so on.
     */
    private long DEFAULT_PERIOD = 30 * 1000;
    private String AD_POSITION_20001 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private AdLoader mFlowAdLoader;
    private int mType = -1;
    private String mSessionId = "";
    private String mAction = "";
    /**
     * Holds the current interval subscription; autoPoll, the receiver and onDetachedFromWindow all
     * check isDisposed before disposing it, so repeated disposal is avoided.
     */
    private SubscriptionHandle mAutoDisposable;
    /**
     * Both the interval ticks and the receiver call this runnable, so every load request goes
     * through one entry point, loadFlowAD.
     */
    private Runnable mLoadAdRunnable = new Runnable() {
        @Override
        public void run() {
            loadFlowAD();
        }
    };
    private BroadcastReceiver mScreenReceiver;

    /**
     * Any live interval is disposed first, so calling this again (for example on a re-attach)
     * leaves only one poll running.
     */
    private void autoPoll() {
        LogUtils.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (mAutoDisposable != null && !mAutoDisposable.isDisposed()) {
            mAutoDisposable.dispose();
            LogUtils.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The initial delay is 0, so the first load is attempted as soon as the view is attached,
        // not after a full period.
        Observable.interval(0L, DEFAULT_PERIOD, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AdObserver<Long>() {
                    @Override
                    public void onSubscribe(SubscriptionHandle disposable) {
                        // The handle is stored here, on subscribe, rather than from a return
                        // value, so it is available to cancel the poll from other callbacks.
                        mAutoDisposable = disposable;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // A tick while the screen is not interactive is skipped, not queued; the
                        // next load then waits for the following tick or the receiver.
                        if (!isScreenOn()) {
                            LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return;
                        }

                        mLoadAdRunnable.run();
                    }

                    // Errors and completion are ignored; an interval stream that errors simply
                    // stops polling until autoPoll runs again on the next attach.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 屏幕是否亮屏
     */
    private boolean isScreenOn() {
        // Returns false when there is no context, which makes onNext skip the load.
        Context context = getContext();
        if (context == null) {
            return false;
        }
        PowerManager powerManager = (PowerManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Falls back to the class-based service lookup when the lookup by name yields null.
        if (powerManager == null) powerManager = context.getSystemService(PowerManager.class);
        return powerManager.isInteractive();
    }

    /**
     * Each call destroys the previous loader before creating a new one, so at most one loader is
     * held in mFlowAdLoader at a time.
     */
    private void loadFlowAD() {
        // The context is cast to Activity because both load and show take the activity, and the
        // render factory builds its view holder from it.
        Activity activity = (Activity) getContext();
        if (activity == null) {
            return;
        }
        LogUtils.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (mFlowAdLoader != null) {
            mFlowAdLoader.destroy();
        }
        mFlowAdLoader = new AdLoader();
        AdContainer adContainer = new AdContainer();
        // The container asks for up to 2 ads sized 230 by 130 and renders them into this view
        // through FloatAdViewHolder.
        adContainer.setAdType(2);
        adContainer.setWidth(230);
        adContainer.setHeight(130);
        adContainer.setCount(2);
        adContainer.setContainerView(this);
        adContainer.setRenderFactory(new NativeAdRenderFactory() {
            @Override
            public AdRender getNativeAdRender(Context context, ViewGroup viewGroup, AdModel adModel) {
                return new FloatAdViewHolder(activity, viewGroup);
            }
        });

        ComponentShell.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        mFlowAdLoader.load(activity, KeyConstants.FLOW_AD_KEY, adContainer, new AdEventListener() {
            @Override
            public void onAdLoaded() {
                // Previous ad views are removed before showing, so the new ad replaces the old one
                // instead of stacking under it.
                super.onAdLoaded();
                removeAllViews();
                LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                ComponentShell.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                setVisibility(VISIBLE);
                // Reads the field at callback time; if the view was detached after the request,
                // the field is null and the ad is not shown.
                if (mFlowAdLoader != null) {
                    mFlowAdLoader.show(activity);
                }
            }

            @Override
            public void onAdFailed(@androidx.annotation.Nullable String s) {
                super.onAdFailed(s);
                LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
            }

            @Override
            public void onAdShowed() {
                super.onAdShowed();
                LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                ComponentShell.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Reports an impression with the first argument false; onAdClicked sends the same
                // fields with true.
                AdInfo adInfo = mFlowAdLoader.getAdInfo();
                if (adInfo != null) {
                    AdStatistics.report(false, StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdUnitId(),
                            adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(),
                            adInfo.getPreEcpm(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdShowFailed(@androidx.annotation.Nullable ErrorInfo errorInfo) {
                super.onAdShowFailed(errorInfo);
                LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorInfo.getMessage());
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Hiding on close keeps the view gone until the next successful load sets it
                // visible again.
                setVisibility(GONE);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdInfo adInfo = mFlowAdLoader.getAdInfo();
                if (adInfo != null) {
                    AdStatistics.report(true, StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdUnitId(),
                            adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(),
                            adInfo.getPreEcpm(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    public FloatAdView(@NonNull Context context) {
        super(context);
    }

    public FloatAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Registration happens only while mScreenReceiver is null, so re-attaching without a detach
     * does not register a second receiver.
     */
    private void registerLockScreenReceiver() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (mScreenReceiver == null) {
            mScreenReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();
                    if (StringUtils.isEmpty(action)) {
                        return;
                    }

                    // One action triggers an immediate load; the other disposes the interval. The
                    // receiver never restarts the interval, so after disposal polling resumes only
                    // through autoPoll on the next attach.
                    if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        mLoadAdRunnable.run();
                    }
                    if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        if (mAutoDisposable != null && !mAutoDisposable.isDisposed()) {
                            mAutoDisposable.dispose();
                            LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            };
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intentFilter.setPriority(Integer.MAX_VALUE);
            // LocalBroadcastManager delivers only broadcasts sent through it inside this process,
            // not system broadcasts.
            LocalBroadcastManager.getInstance(context).registerReceiver(mScreenReceiver, intentFilter);
        }
    }

    private void unRegisterLockScreenReceiver() {
        Context context = getContext();
        if (context != null && mScreenReceiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(mScreenReceiver);
            // Clearing the field lets the next registerLockScreenReceiver create and register a
            // fresh receiver.
            mScreenReceiver = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The receiver is registered before polling starts, so a broadcast arriving right after
        // attach can already stop or trigger loads.
        registerLockScreenReceiver();
        autoPoll();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The loader is destroyed and nulled first, so any late onAdLoaded callback sees null and
        // does not show an ad on a detached view.
        if (mFlowAdLoader != null) {
            mFlowAdLoader.destroy();
            mFlowAdLoader = null;
            LogUtils.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (this.mAutoDisposable != null && !this.mAutoDisposable.isDisposed()) {
            this.mAutoDisposable.dispose();
            this.mAutoDisposable = null;
            LogUtils.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        unRegisterLockScreenReceiver();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The view starts hidden so that nothing empty is shown before the first ad arrives.
        setVisibility(GONE);
    }
}
