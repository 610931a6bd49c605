package com.ads.nativead;

/**
 * The events of a Google interstitial, as InterstitialAdHolder passes them on.
 */
public interface AdEvent extends AdCallback {
}
