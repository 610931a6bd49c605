/*
 * Shows a non-cancelable full-screen connecting dialog for a named connection while a connect ad
 * loads. It then either hands the loaded ad to the activity or replaces itself with a
 * PromptDialog. Construction sets the name, starts the ad load and starts a text sequence that
 * advances once a second through the main handler. The finished and adFailed flags let the ad
 * callbacks and the text sequence meet in either order, so whichever event comes second decides
 * between binding the ad and showing the prompt. Ad clicks and shows are reported to AdStatistics,
 * and detaching from the window destroys the loader and stops the animation.
 */
package com.ads.nativead;

import android.app.Activity;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.organdroids.iconcts.wifi.R;
import com.ixverex.gromore.bean.ErrorInfo;
import com.ixverex.gromore.model.AdInfo;
import com.ixverex.gromore.model.AdLoader;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.base.FullScreenDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConnectDialog extends FullScreenDialog {
    private AdLoader adLoader;

    private final Activity activity;
    private final String connectName;
    private Function1<? super Boolean, Unit> callback;

    private final String[] texts;
    private int textIndex;

    /**
     * Set once the text sequence has run past its last entry, so ad callbacks that arrive later
     * act at once instead of waiting.
     */
    private boolean finished = false;

    /**
     * Set by a load failure, so that the end of the text sequence shows the prompt instead of
     * binding the ad.
     */
    private boolean adFailed = false;

    public ConnectDialog(Activity context,
                         String connectName,
                         Function1<? super Boolean, Unit> callback) {
        super(context);

        this.activity = context;
        this.connectName = connectName;
        this.callback = callback;

        // The array is empty, so showNextText finishes on its first call: textIndex 0 is greater
        // than length minus one, which is -1.
        this.texts = new String[]{};

        setContentView(R.layout.ac);
        initViews();
    }

    private void initViews() {
        setCancelable(false);
        //连接名称
        TextView tvName = (TextView) findViewById(com.ixverex.wifi_fast.R.id.tv_connect_name);
        tvName.setText(this.connectName);

        // Loading first means adLoader is already assigned when showNextText, which ends at once
        // on the empty texts array, calls bindLoaderToActivity.
        loadAd();
        showNextText();
    }

    private void loadAd() {
        final Activity activity = this.activity;
        if (activity == null) {
            return;
        }
        AdLoader adLoader = new AdLoader();
        this.adLoader = adLoader;
        AdContainer container = new AdContainer();
        container.setAdType(4);
        adLoader.loadAd(activity, KeyConstants.CONNECT_AD, container, new AdEventListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // Click and show events record the same fields from the loader's current AdInfo.
                // The first argument is true here and false for a show.
                AdLoader adLoader = ConnectDialog.this.adLoader;
                if (adLoader != null) {
                    AdInfo adInfo = adLoader.getAdInfo();
                    if (adInfo != null) {
                        //记录点击广告数量
                        String label = StringDecoder.decode(new byte[]{}, new byte[]{});
                        String channelId = adInfo.getAdUnitId();
                        String originPlatformId = adInfo.getAdNetworkPlatformId();
                        String originCodeId = adInfo.getAdNetworkRitId();
                        String reqPrice = adInfo.getPreEcpm();
                        AdStatistics.recordAdEvent(
                                true,
                                label,
                                channelId,
                                originPlatformId,
                                originCodeId,
                                reqPrice,
                                null
                        );

                    }
                }
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                showPrompt();
            }

            @Override
            public void onAdFailed(String adID) {
                super.onAdFailed(adID);
                adFailed = true;
                // If the text sequence has already ended, nothing else will react to this failure,
                // so the prompt is shown now; otherwise showNextText shows it when it ends.
                if (finished) {
                    showPrompt();
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Before the sequence ends, a load needs no action here, because showNextText
                // binds the loader when it finishes.
                if (finished) {
                    bindLoaderToActivity();
                }
            }

            @Override
            public void onAdShowFailed(ErrorInfo errorInfo) {
                super.onAdShowFailed(errorInfo);
                showPrompt();
            }

            @Override
            public void onAdShowed() {
                super.onAdShowed();
                AdLoader adLoader = ConnectDialog.this.adLoader;
                if (adLoader != null) {
                    AdInfo adInfo = adLoader.getAdInfo();
                    if (adInfo != null) {
                        String label = StringDecoder.decode(new byte[]{}, new byte[]{});
                        String channelId = adInfo.getAdUnitId();
                        String originPlatformId = adInfo.getAdNetworkPlatformId();
                        String originCodeId = adInfo.getAdNetworkRitId();
                        String reqPrice = adInfo.getPreEcpm();
                        AdStatistics.recordAdEvent(
                                false,
                                label,
                                channelId,
                                originPlatformId,
                                originCodeId,
                                reqPrice,
                                null
                        );

                    }
                }
            }
        });
    }

    private void bindLoaderToActivity() {
        //绑定Activity
        if (adLoader != null) {
            adLoader.bindActivity(activity);
        }
    }

    /**
     * This dialog never invokes callback itself; it only hands it, along with the name, to the
     * PromptDialog.
     */
    private void showPrompt() {
        new PromptDialog(activity,
                this.connectName,
                this.callback
        ).show();
        // Dismissing detaches this dialog's window, which runs the cleanup in
        // onDetachedFromWindow.
        dismiss();
    }

    private void showNextText() {
        // The sequence ends when textIndex passes the last index. The branch on adFailed covers a
        // load failure that arrived while the texts were shown.
        if (textIndex > texts.length - 1) {
            finished = true;
            if (!adFailed) {
                bindLoaderToActivity();
            } else {
                showPrompt();
            }
            return;
        }
        TextView tvDesc = (TextView) findViewById(com.ixverex.wifi_fast.R.id.tv_connect_desc);
        tvDesc.setText(texts[textIndex]);
        textIndex++;
        // Each entry stays on screen for 1000 ms; the method reschedules itself until the array is
        // exhausted.
        MainHandler.postDelayed(this::showNextText, 1000L);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (adLoader != null) {
            // The loader is freed on every detach, including the one that follows showPrompt's
            // dismiss.
            adLoader.destroy();
        }
        LottieAnimationView lottieView = (LottieAnimationView) findViewById(com.ixverex.wifi_fast.R.id.iv_hot_wifi);
        if (lottieView != null) {
            lottieView.cancelAnimation();
            lottieView.removeAllAnimatorListeners();
        }
    }

    static final class NoopCallback extends ArityLambda implements Function1 {
        public static final NoopCallback INSTANCE = new NoopCallback();

        @Override
        public Object invoke(Object o) {
            onResult(((Boolean) o).booleanValue());
            return Unit.INSTANCE;
        }

        NoopCallback() {
            super(1);
        }

        public final void onResult(boolean it) {
        }
    }
}
