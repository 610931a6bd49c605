package com.ixverex.gromore.model;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.ads.nativead.AdCallback;
import com.ads.nativead.AdContainer;

/**
 * One kind of ad (native, interstitial ...) as AdLoader drives it: load, show when loaded, react to a
 * failed load, destroy. Each subclass talks to the ad SDK for its kind.
 */
public abstract class BaseAdController {

    /** Requests an ad for the unit; the result goes to the callback. */
    protected abstract void loadAd(Activity activity, String adUnitId, AdContainer container, AdCallback callback);

    /** Called after a load failed (after the callback heard of it). */
    protected abstract void onLoadError(Activity activity, String adUnitId, AdContainer container, AdCallback callback);

    /** Shows the loaded ad in the activity. */
    protected abstract void onResume(Activity activity);

    /** Frees the SDK objects; the controller is not used afterwards. */
    protected abstract void destroyAd();

    /** The facts of the ad that was shown, or null. */
    @Nullable
    protected abstract AdInfo getAdInfo();
}
