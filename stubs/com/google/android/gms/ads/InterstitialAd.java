// Stand-in for Google Mobile Ads (com.google.android.gms.ads), not on this build's class path: only the
// members this app names. It never holds an ad.
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad. The stand-in never loads one. */
public final class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoaded() {
        return false;
    }
}
