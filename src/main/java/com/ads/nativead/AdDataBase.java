/*
 * An immutable base that holds the ad unit id and the event callback every loaded ad shares;
 * subclasses such as AdModel add the ad object. The callback may be null, and AdViewHolder checks
 * it before each call.
 */
package com.ads.nativead;

/**
 * What every loaded ad carries: its ad unit and the callback that hears its events.
 */
public class AdDataBase {
    private final String adUnitId;
    private final AdCallback adCallback;

    public AdDataBase(String adUnitId, AdCallback adCallback) {
        this.adUnitId = adUnitId;
        this.adCallback = adCallback;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public AdCallback getAdCallback() {
        return adCallback;
    }
}
