// Stand-in for the GroMore (com.bytedance.msdk) ad SDK, which is not served by any registry: only the
// members this app calls. Every load answers "no ad" through its failure callback.
package com.bytedance.msdk.api.v2.slot.paltform;

import android.widget.FrameLayout;

/** GDT (Tencent) network options of an ad request. */
public class GMAdSlotGDTOption {
    private final FrameLayout.LayoutParams nativeAdLogoParams;

    private GMAdSlotGDTOption(Builder builder) {
        this.nativeAdLogoParams = builder.nativeAdLogoParams;
    }

    public static class Builder {
        private FrameLayout.LayoutParams nativeAdLogoParams;

        public final Builder setNativeAdLogoParams(FrameLayout.LayoutParams params) {
            this.nativeAdLogoParams = params;
            return this;
        }

        public final GMAdSlotGDTOption build() {
            return new GMAdSlotGDTOption(this);
        }
    }
}
