// Stand-in for the GroMore (com.bytedance.msdk) ad SDK, which is not served by any registry: only the
// members this app calls. Every load answers "no ad" through its failure callback.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.view.View;

public interface GMNativeExpressAdListener extends GMNativeAdListener {
    void onRenderFail(View view, String msg, int code);

    void onRenderSuccess(float width, float height);
}
