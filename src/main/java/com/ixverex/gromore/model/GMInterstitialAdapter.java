/*
 * Wraps a mediation SDK interstitial ad behind the base interstitial adapter, forwarding load and
 * show events to an AdCallback. loadAdToShow builds a GMInterstitialAd with a 600x600 image slot
 * and loads it. On success the load callback marks the ad loaded, notifies the caller and attaches
 * a listener that relays show, show-failure, click and close events and records eCPM details for
 * getAdInfo. showAd posts to the UI thread; if the ad has not loaded yet, the request is
 * remembered in showWhenLoaded and carried out when loading finishes. destroyAd releases the ad
 * and clears the reference, so later show requests do nothing until another load.
 */
package com.ixverex.gromore.model;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ads.nativead.AdCallback;
import com.ads.nativead.AdClickListener;
import com.ads.nativead.AdContainer;
import com.ads.nativead.AdLog;
import com.bytedance.msdk.adapter.util.ThreadHelper;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.ixverex.gromore.bean.ErrorInfo;
import com.ixverex.wifi_fast.StringDecoder;

public class GMInterstitialAdapter extends BaseInterstitialAdapter {
    /**
     * Replaced on every loadAdInternal call and set to null by destroyAd; showAdSafely checks it
     * before posting any show.
     */
    private GMInterstitialAd interstitialAd;
    /**
     * Filled only in onInterstitialShow when getShowEcpm returns non-null, so it stays null until
     * the first successful show, and destroyAd does not clear it.
     */
    private AdInfo cachedAdInfo;
    // Set when a show is requested before the ad has loaded, so the load completion shows it
    private boolean showWhenLoaded = false;
    /**
     * Set true by load success and false by load failure; destroyAd leaves it unchanged.
     */
    private boolean adLoaded = false;

    /**
     * Runs on the UI thread through showAdSafely. A null or destroyed activity drops the request
     * without setting the deferral flag.
     */
    private void showAdNow(Activity activity) {
        if (activity != null && !activity.isDestroyed()) {
            if (!adLoaded) {
                showWhenLoaded = true;
                return;
            }
            interstitialAd.showAd(activity);
        }
    }

    private void loadAdInternal(Activity activity, final String adUnitId, AdContainer container,
                                AdCallback callback) {
        this.interstitialAd = new GMInterstitialAd(activity, adUnitId);
        // Each network option builder comes from GMAdOptionUtil defaults; the image size is fixed
        // at 600 by 600 for every load.
        final GMAdSlotInterstitial adSlotInterstitial =
                new GMAdSlotInterstitial.Builder()
                        .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                        .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                        .setImageAdSize(600, 600).build();
        this.interstitialAd.loadAd(adSlotInterstitial, new GMInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoad() {
                AdLog.debug(adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Set before onAdLoaded so that a show requested from inside that callback finds
                // the ad loaded instead of being deferred.
                adLoaded = true;
                if (callback != null) {
                    callback.onAdLoaded();
                }
                if (GMInterstitialAdapter.this.interstitialAd != null) {
                    AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{})
                            + GMInterstitialAdapter.this.interstitialAd.getAdLoadInfoList());
                }
                // The show listener is attached only after a successful load, so show, click and
                // close events reach the callback only for an ad that has loaded.
                GMInterstitialAdapter.this.interstitialAd.setAdInterstitialListener(new GMInterstitialAdListener() {
                    @Override
                    public void onInterstitialShow() {
                        AdLog.debug(adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        GMAdEcpmInfo ecpmInfo = GMInterstitialAdapter.this.interstitialAd.getShowEcpm();
                        if (ecpmInfo != null) {
                            AdLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId +
                                    StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + ecpmInfo.getAdNetworkPlatformId() +
                                    StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + ecpmInfo.getAdNetworkRitId() +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                    ecpmInfo.getPreEcpm());
                            // A new AdInfo is built on each show, replacing the previous one, and
                            // its values are read from the ad itself rather than from ecpmInfo.
                            cachedAdInfo = new AdInfo();
                            cachedAdInfo.setAdUnitId(adUnitId);
                            // Concatenating with the empty literal turns the platform id into the
                            // String that the setter takes.
                            cachedAdInfo.setAdNetworkPlatformId("" + GMInterstitialAdapter.this.interstitialAd
                                    .getAdNetworkPlatformId());
                            cachedAdInfo.setAdNetworkRitId(GMInterstitialAdapter.this.interstitialAd
                                    .getAdNetworkRitId());
                            cachedAdInfo.setPreEcpm(GMInterstitialAdapter.this.interstitialAd
                                    .getPreEcpm());
                        }
                        if (callback != null) {
                            callback.onAdShowed();
                        }
                    }

                    @Override
                    public void onInterstitialShowFail(AdError adError) {
                        AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (callback != null) {
                            // Both the code and the message of the SDK error are carried into the
                            // ErrorInfo.
                            callback
                                    .onAdShowFailed(new ErrorInfo(adError.code, adError.message));
                        }
                    }

                    @Override
                    public void onInterstitialAdClick() {
                        AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (callback != null) {
                            callback.onAdClicked();
                        }
                    }

                    @Override
                    public void onInterstitialClosed() {
                        AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (callback != null) {
                            callback.onAdClosed();
                        }
                    }

                    // Opened and left-application events are only logged and are never passed to
                    // the callback.
                    @Override
                    public void onAdOpened() {
                        AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onAdLeftApplication() {
                        AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
                // The deferred show uses the activity given at load time, not the one given to
                // showAd; the flag is cleared first so the show runs at most once per request.
                if (showWhenLoaded && GMInterstitialAdapter.this.interstitialAd != null) {
                    showWhenLoaded = false;
                    GMInterstitialAdapter.this.interstitialAd.showAd(activity);
                }
            }

            @Override
            public void onInterstitialLoadFail(AdError adError) {
                // showWhenLoaded is not cleared here, so a pending show stays pending until a
                // later load succeeds.
                adLoaded = false;
                AdLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.code +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adError
                        .message);
                if (callback != null) {
                    // Only the message reaches the callback; the error code appears only in the
                    // log above.
                    callback.onAdFailed(adError.message);
                }
                if (GMInterstitialAdapter.this.interstitialAd != null) {
                    AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{})
                            + GMInterstitialAdapter.this.interstitialAd.getAdLoadInfoList());
                }
            }
        });
    }

    @Override
    protected void fetchAd(Activity activity, String adUnitId, AdContainer container, AdCallback callback) {
        // Builds a separate GMInterstitialAd with the same slot settings that is never stored in a
        // field, so its outcome only reaches the log and adLoaded and the callback stay untouched.
        new GMInterstitialAd(activity, adUnitId).loadAd(new GMAdSlotInterstitial.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600).build(), new GMInterstitialAdLoadCallback() {

            @Override
            public void onInterstitialLoad() {
                AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onInterstitialLoadFail(@NonNull AdError adError) {
                AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    protected void showAd(Activity activity) {
        // Delegates to showAdSafely, which handles the thread switch and the not-yet-loaded case.
        showAdSafely(activity);
    }

    @Override
    public void destroyAd() {
        // After the reference is set to null, showAdSafely does nothing until loadAdToShow creates
        // a new ad.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }

    @Nullable
    @Override
    protected AdInfo getAdInfo() {
        // Null until an ad has been shown with eCPM info available.
        return this.cachedAdInfo;
    }

    public void setOnAdClickEvent(AdClickListener listener) {

    }

    public void showAdSafely(Activity activity) {
        // The null check happens on the calling thread, while showAdNow reads the field again on
        // the UI thread.
        if (interstitialAd != null) {
            ThreadHelper.runOnUiThread(() -> showAdNow(activity));
        }
    }

    @Override
    protected void loadAdToShow(Activity activity, String adUnitId, AdContainer container, AdCallback callback) {
        // All four arguments are passed straight to loadAdInternal, which builds its slot without
        // the container.
        loadAdInternal(activity, adUnitId, container, callback);
    }
}
