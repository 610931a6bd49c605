/*
 * Called with the activity and the ad once a renderer has bound the ad.
 */
package com.ads.nativead;

import android.app.Activity;

/**
 * Hears that a renderer has bound a native ad to its views.
 */
public interface NativeAdCallback {
    void onRendered(Activity activity, AdModel ad);
}
