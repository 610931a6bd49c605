// Stand-in for Google Mobile Ads (com.google.android.gms.ads), not on this build's class path: only the
// members this app names. It never holds an ad.
package com.google.android.gms.ads;

/** Receives the events of an ad; every event is optional. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}
