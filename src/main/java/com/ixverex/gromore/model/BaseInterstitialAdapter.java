/*
 * Maps the controller steps onto interstitial ones: loadAd becomes loadAdToShow, onResume becomes
 * showAd, and onLoadError becomes fetchAd with the same unit, container and callback.
 */
package com.ixverex.gromore.model;

import android.app.Activity;

import com.ads.nativead.AdCallback;
import com.ads.nativead.AdContainer;

/**
 * A full-screen (interstitial) ad: loaded with loadAdToShow, shown with showAd. After a failed load it fetches
 * once more so that the SDK has an ad cached for the next request.
 */
public abstract class BaseInterstitialAdapter extends BaseAdController {

    /** Requests an ad only to warm the SDK's cache; nothing is shown from it. */
    protected abstract void fetchAd(Activity activity, String adUnitId, AdContainer container, AdCallback callback);

    /** Requests the ad that showAd will show; the result goes to the callback. */
    protected abstract void loadAdToShow(Activity activity, String adUnitId, AdContainer container, AdCallback callback);

    /**
     * Reached through onResume, which AdLoader calls only after the load has reported success.
     */
    protected abstract void showAd(Activity activity);

    /**
     * Widened to public, so code outside the package can destroy the ad directly.
     */
    @Override
    public abstract void destroyAd();

    @Override
    protected void loadAd(Activity activity, String adUnitId, AdContainer container, AdCallback callback) {
        loadAdToShow(activity, adUnitId, container, callback);
    }

    @Override
    protected void onLoadError(Activity activity, String adUnitId, AdContainer container, AdCallback callback) {
        // This is one extra request per failure. AdLoader passes the caller's callback here, not
        // its Relay, so a failure of fetchAd does not lead back into onLoadError.
        fetchAd(activity, adUnitId, container, callback);
    }

    @Override
    protected void onResume(Activity activity) {
        showAd(activity);
    }
}
