// Stand-in for the GroMore (com.bytedance.msdk) ad SDK, which is not served by any registry: only the
// members this app calls. Every load answers "no ad" through its failure callback.
package com.bytedance.msdk.api;

/** The price of a shown ad. No ad is ever shown here, so none is made; the getters are what the app reads. */
public class GMAdEcpmInfo {
    public int getAdNetworkPlatformId() {
        return -1;
    }

    public String getAdNetworkRitId() {
        return null;
    }

    public String getPreEcpm() {
        return null;
    }
}
