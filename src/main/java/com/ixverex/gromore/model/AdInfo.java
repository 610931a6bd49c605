/*
 * A mutable bean of four text fields with plain getters and setters. Nothing is checked, so each
 * field stays null until it is set. toString joins all four and shows null for unset ones, for
 * example AdInfo{adUnitId=u1, platform=null, rit=null, ecpm=12.5}.
 */
package com.ixverex.gromore.model;

/**
 * What the ad SDK tells about the ad that was shown: the app's ad unit, the network that filled it,
 * that network's own unit (rit) id and the expected eCPM. Filled when an ad shows, read for statistics.
 */
public class AdInfo {
    private String adUnitId;
    private String adNetworkPlatformId;
    private String adNetworkRitId;
    /**
     * Kept as text; nothing here parses it or checks that it is a number.
     */
    private String preEcpm;

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdNetworkPlatformId() {
        return adNetworkPlatformId;
    }

    public void setAdNetworkPlatformId(String adNetworkPlatformId) {
        this.adNetworkPlatformId = adNetworkPlatformId;
    }

    public String getAdNetworkRitId() {
        return adNetworkRitId;
    }

    public void setAdNetworkRitId(String adNetworkRitId) {
        this.adNetworkRitId = adNetworkRitId;
    }

    public String getPreEcpm() {
        return preEcpm;
    }

    public void setPreEcpm(String preEcpm) {
        this.preEcpm = preEcpm;
    }

    @Override
    public String toString() {
        return "AdInfo{adUnitId=" + adUnitId + ", platform=" + adNetworkPlatformId
                + ", rit=" + adNetworkRitId + ", ecpm=" + preEcpm + "}";
    }
}
