// Stand-in for the GroMore (com.bytedance.msdk) ad SDK, which is not served by any registry: only the
// members this app calls. Every load answers "no ad" through its failure callback.
package com.bytedance.msdk.api;

public class GMAdEcpmInfo {
    private final int adNetworkPlatformId;
    private final String adNetworkRitId;
    private final String preEcpm;

    public GMAdEcpmInfo(int adNetworkPlatformId, String adNetworkRitId, String preEcpm) {
        this.adNetworkPlatformId = adNetworkPlatformId;
        this.adNetworkRitId = adNetworkRitId;
        this.preEcpm = preEcpm;
    }

    public int getAdNetworkPlatformId() {
        return adNetworkPlatformId;
    }

    public String getAdNetworkRitId() {
        return adNetworkRitId;
    }

    public String getPreEcpm() {
        return preEcpm;
    }
}
