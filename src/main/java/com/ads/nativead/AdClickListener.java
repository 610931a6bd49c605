/*
 * A single-method listener for an ad click, separate from the full AdCallback.
 */
package com.ads.nativead;

/**
 * Hears that the user clicked an ad.
 */
public interface AdClickListener {
    void onAdClick();
}
