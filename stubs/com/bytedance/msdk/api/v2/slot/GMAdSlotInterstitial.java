// Stand-in for the GroMore (com.bytedance.msdk) ad SDK, which is not served by any registry: only the
// members this app calls. Every load answers "no ad" through its failure callback.
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

/** The request of an interstitial ad. */
public class GMAdSlotInterstitial {
    private final int width;
    private final int height;

    private GMAdSlotInterstitial(Builder builder) {
        this.width = builder.width;
        this.height = builder.height;
    }

    public static class Builder {
        private GMAdSlotBaiduOption baiduOption;
        private GMAdSlotGDTOption gdtOption;
        private int width;
        private int height;

        public final Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            this.baiduOption = option;
            return this;
        }

        public final Builder setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            this.gdtOption = option;
            return this;
        }

        public final Builder setImageAdSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public final GMAdSlotInterstitial build() {
            return new GMAdSlotInterstitial(this);
        }
    }
}
