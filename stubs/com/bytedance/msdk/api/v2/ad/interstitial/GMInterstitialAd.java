// Stand-in for the GroMore (com.bytedance.msdk) ad SDK, which is not served by any registry: only the
// members this app calls. Every load answers "no ad" through its failure callback.
package com.bytedance.msdk.api.v2.ad.interstitial;

import android.app.Activity;

import com.bytedance.msdk.adapter.util.ThreadHelper;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

import java.util.Collections;
import java.util.List;

/** An interstitial ad slot. The stand-in never has an ad: each load fails with "no ad". */
public class GMInterstitialAd {
    private final String adUnitId;
    private GMInterstitialAdListener listener;
    private boolean destroyed;

    /**
     * The activity is dropped.
     */
    public GMInterstitialAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * adSlot is ignored, and onInterstitialLoad is never called: the only answer is the no-ad
     * failure, and none comes after destroy().
     */
    public void loadAd(GMAdSlotInterstitial adSlot, final GMInterstitialAdLoadCallback callback) {
        if (callback == null) {
            return;
        }
        // Answered later on the main thread, as the real SDK answers after its network request.
        ThreadHelper.postOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    callback.onInterstitialLoadFail(AdError.noAd());
                }
            }
        });
    }

    /** Nothing was loaded, so there is nothing to show. */
    public void showAd(Activity activity) {
        if (listener != null && !destroyed) {
            listener.onInterstitialShowFail(AdError.noAd());
        }
    }

    public void setAdInterstitialListener(GMInterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * These getters answer as if nothing had loaded: an empty list, a null price and platform id
     * -1.
     */
    public List<Object> getAdLoadInfoList() {
        return Collections.emptyList();
    }

    public GMAdEcpmInfo getShowEcpm() {
        return null;
    }

    public int getAdNetworkPlatformId() {
        return -1;
    }

    public String getAdNetworkRitId() {
        return null;
    }

    public String getPreEcpm() {
        return null;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
