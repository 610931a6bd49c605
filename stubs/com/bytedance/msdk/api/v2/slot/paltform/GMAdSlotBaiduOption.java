// Stand-in for the GroMore (com.bytedance.msdk) ad SDK, which is not served by any registry: only the
// members this app calls. Every load answers "no ad" through its failure callback.
package com.bytedance.msdk.api.v2.slot.paltform;

/** Baidu network options of an ad request (none are set by this app). */
public class GMAdSlotBaiduOption {
    private GMAdSlotBaiduOption() {
    }

    public static class Builder {
        public final GMAdSlotBaiduOption build() {
            return new GMAdSlotBaiduOption();
        }
    }
}
