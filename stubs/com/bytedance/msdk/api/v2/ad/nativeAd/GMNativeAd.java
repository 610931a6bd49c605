// Stand-in for the GroMore (com.bytedance.msdk) ad SDK, which is not served by any registry: only the
// members this app calls. Every load answers "no ad" through its failure callback.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.TTDislikeCallback;
import com.bytedance.msdk.api.v2.GMAdDislike;

import java.util.List;

/** One loaded native ad. The stand-in never loads one; the type exists for the app's rendering code. */
public interface GMNativeAd {
    /** Image mode of a video cover (the other modes are pictures). */
    int IMAGE_MODE_VIDEO = 5;

    String getTitle();

    String getDescription();

    String getActionText();

    String getSource();

    String getIconUrl();

    String getImageUrl();

    List<String> getImageList();

    int getImageWidth();

    int getImageHeight();

    int getAdImageMode();

    GMNativeAdAppInfo getNativeAdAppInfo();

    boolean isExpressAd();

    View getExpressView();

    void render();

    boolean hasDislike();

    void setDislikeCallback(Activity activity, TTDislikeCallback callback);

    GMAdDislike getDislikeDialog(Activity activity);

    void setNativeAdListener(GMNativeAdListener listener);

    void setVideoListener(GMVideoListener listener);

    GMAdEcpmInfo getShowEcpm();

    void registerView(Activity activity, ViewGroup container, List<View> clickViews,
                      List<View> creativeViews, GMViewBinder viewBinder);

    void destroy();
}
