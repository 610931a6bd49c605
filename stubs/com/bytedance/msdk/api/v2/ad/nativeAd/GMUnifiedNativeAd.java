// Stand-in for the GroMore (com.bytedance.msdk) ad SDK, which is not served by any registry: only the
// members this app calls. Every load answers "no ad" through its failure callback.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;

import com.bytedance.msdk.adapter.util.ThreadHelper;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

/** Loader of native ads for one ad unit. The stand-in answers every load with "no ad". */
public class GMUnifiedNativeAd {
    private final String adUnitId;
    private boolean destroyed;

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * adSlot and the constructor's context are ignored, and onAdLoaded is never called: the only
     * answer is onAdLoadedFail.
     */
    public void loadAd(GMAdSlotNative adSlot, final GMNativeAdLoadCallback callback) {
        if (callback == null) {
            return;
        }
        // Answered later on the main thread, as the real SDK answers after its network request.
        ThreadHelper.postOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    callback.onAdLoadedFail(AdError.noAd());
                }
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
