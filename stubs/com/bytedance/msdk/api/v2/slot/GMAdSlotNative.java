// Stand-in for the GroMore (com.bytedance.msdk) ad SDK, which is not served by any registry: only the
// members this app calls. Every load answers "no ad" through its failure callback.
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdmobNativeAdOptions;

/** The request of native ads. */
public class GMAdSlotNative {
    private final int adStyleType;
    private final int width;
    private final int height;
    private final int adCount;

    /**
     * Only the style type, size and count reach the built request in this stub; the Baidu, GDT and
     * AdMob options set on the builder stay behind and are dropped, whereas the GroMore SDK hands
     * those options on to the requests of those networks.
     */
    private GMAdSlotNative(Builder builder) {
        this.adStyleType = builder.adStyleType;
        this.width = builder.width;
        this.height = builder.height;
        this.adCount = builder.adCount;
    }

    public static class Builder {
        private GMAdSlotBaiduOption baiduOption;
        private GMAdSlotGDTOption gdtOption;
        private GMAdmobNativeAdOptions admobOptions;
        private int adStyleType;
        private int width;
        private int height;
        private int adCount = 1;

        public final Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            this.baiduOption = option;
            return this;
        }

        public final Builder setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            this.gdtOption = option;
            return this;
        }

        public final Builder setAdmobNativeAdOptions(GMAdmobNativeAdOptions options) {
            this.admobOptions = options;
            return this;
        }

        public final Builder setAdStyleType(int adStyleType) {
            this.adStyleType = adStyleType;
            return this;
        }

        public final Builder setImageAdSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public final Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public final GMAdSlotNative build() {
            return new GMAdSlotNative(this);
        }
    }
}
