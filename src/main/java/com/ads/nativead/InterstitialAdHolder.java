/*
 * Holds an ad listener that overrides no callbacks; the constructor and setAdCallback accept their
 * arguments but store nothing, so getAdListener returns the listener created with the holder.
 */
package com.ads.nativead;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialAdHolder {

    private AdListener adListener = new AdListener() {
    };

    public AdListener getAdListener() {
        return adListener;
    }

    public InterstitialAdHolder(InterstitialAd ad, AdContext events) {

    }

    public void setAdCallback(AdEvent events) {

    }
}
