/*
 * Loads one GroMore native ad for a unit id, then shows it inside the view group of the supplied
 * AdContainer. The flow starts at loadAd, which stores the activity, container and unit id in
 * fields and sends a one-ad request. On success the first ad is wrapped in an AdModel and the
 * caller's callback is told it loaded. Express ads are rendered at once, and their view is placed
 * in onRenderSuccess. Self-rendered ads are drawn later, when onResume calls renderAdOnUiThread,
 * through the container's render factory. Show events record ecpm data in a static AdInfo that all
 * instances share and getAdInfo returns.
 */
package com.ixverex.gromore.model;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ads.nativead.AdCallback;
import com.ads.nativead.AdClickListener;
import com.ads.nativead.AdContainer;
import com.ads.nativead.AdModel;
import com.ads.nativead.AdRender;
import com.ads.nativead.AdLog;
import com.ads.nativead.DisplayUtil;
import com.bytedance.msdk.adapter.util.ThreadHelper;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.TTDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.toolstatics.ComponentShell;
import com.ixverex.wifi_fast.StringDecoder;

import java.util.List;

/**
 * 原生广告管理类
 */

public class NativeAdController extends BaseAdController {
    /**
     * Rebuilt on each successful load from the unit id, the ad and the callback. This is the
     * object the render factory binds.
     */
    private AdModel nativeAdWrapper;
    private GMNativeAd nativeAd;
    private GMUnifiedNativeAd unifiedAd;
    /**
     * Static, so every controller reads and writes the same value. Each express show replaces it,
     * and setAdInfo overwrites it from outside, so getAdInfo can return data from another
     * controller's ad.
     */
    private static AdInfo lastAdInfo;
    private AdContainer container;
    private String adUnitId;

    /**
     * Stored by loadNativeAd. addAdView needs it for the render factory, so a load must come
     * before any render.
     */
    private Activity activity;

    /**
     * Reached only through renderAdOnUiThread, which returns early while nativeAd is null. Express
     * ads return after render() because onRenderSuccess places their view. Self-rendered ads are
     * built through addAdView.
     */
    private void renderAd() {
        nativeAd.render();

        if (nativeAd.isExpressAd()) {
            return;
        }
        addAdView(this.container, nativeAdWrapper);
    }

    /**
     * The fields are set before the request starts so that renderAd, addAdView and the listeners
     * below can read them after the load finishes.
     */
    private void loadNativeAd(Activity context, String adUnitId, AdContainer container, AdCallback callback) {
        unifiedAd = new GMUnifiedNativeAd(context, adUnitId);
        this.activity = context;
        this.container = container;
        this.adUnitId = adUnitId;

        // The logo is 40 by 13 dp, converted to pixels and pinned to the bottom right. These
        // params go only into the GDT slot option.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DisplayUtil.dpToPx(40.0F), DisplayUtil.dpToPx(13.0F), Gravity.BOTTOM|Gravity.RIGHT);//logo靠右下对齐
        GMAdSlotGDTOption.Builder gdtOption = GMAdOptionUtil.getGMAdSlotGDTOption().setNativeAdLogoParams(layoutParams);

        // Requests exactly one ad. Style type and image size come from the container, so the
        // material fits the caller's layout.
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(gdtOption.build())
                .setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())
                .setAdStyleType(container.getAdStyleType())
                .setImageAdSize(container.getImageWidth(), container.getImageHeight())
                .setAdCount(1)
                .build();

        unifiedAd.loadAd(adSlot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<GMNativeAd> ads) {
                // A null or empty list ends here quietly. The callback then receives neither
                // onAdLoaded nor onAdFailed.
                if (ads != null && ads.size() > 0) {
                    // 取第一条广告渲染
                    nativeAd = ads.get(0);
                    AdLog.debug(adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ComponentShell.report(StringDecoder.decode(new byte[]{}, new byte[]{}), adUnitId, null, null);
                    nativeAdWrapper = new AdModel(adUnitId, nativeAd, callback);

                    // The dislike handler below hides the container with GONE, so a new ad makes
                    // it visible again.
                    if (container.getViewGroup().getVisibility() != View.VISIBLE)
                        container.getViewGroup().setVisibility(View.VISIBLE);

                    // This fires before the express listener is attached and before render(). A
                    // caller therefore sees "loaded" before any show or click event.
                    if (callback != null) {
                        callback.onAdLoaded();
                    }

                    // Picking a dislike reason clears and hides the container. The ad object
                    // itself is left for destroyAd.
                    if (nativeAd.hasDislike()) {
                        nativeAd.setDislikeCallback(context, new TTDislikeCallback() {
                            @Override
                            public void onShow() {
                            }

                            @Override
                            public void onSelected(int i, String s) {
                                container.getViewGroup().removeAllViews();
                                container.getViewGroup().setVisibility(View.GONE);
                                ComponentShell.report(StringDecoder.decode(new byte[]{}, new byte[]{}), adUnitId, null, null);
                            }

                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onRefuse() {
                            }
                        });
                    }
                    // The label depends only on the express flag and is used only in the debug log
                    // on the next line.
                    String adNetWorkName = nativeAd.isExpressAd() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                    AdLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adNetWorkName);
                    if (nativeAd.isExpressAd()) {
                        // Show, click and render listeners are attached only for express ads.
                        // Self-rendered ads get none of them here.
                        nativeAd.setNativeAdListener(new GMNativeExpressAdListener() {
                            @Override
                            public void onAdClick() {
                                AdLog.debug(adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                // If the ad has no ecpm info, the report and the ecpm statistics
                                // are skipped. The caller's onAdClicked still fires.
                                GMAdEcpmInfo adEcpmInfo = nativeAd.getShowEcpm();
                                if (null != adEcpmInfo) {
                                    ComponentShell.report(StringDecoder.decode(new byte[]{}, new byte[]{}), adUnitId, null, adEcpmInfo.getPreEcpm());
                                    AdStatistics.reportEcpm(adEcpmInfo.getPreEcpm(), 6, "", NativeAdController.this.adUnitId);
                                }
                                if (callback != null) {
                                    callback.onAdClicked();
                                }
                            }

                            @Override
                            public void onAdShow() {
                                AdLog.debug(adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                GMAdEcpmInfo adEcpmInfo = nativeAd.getShowEcpm();
                                if (null != adEcpmInfo) {
                                    AdLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adEcpmInfo.getAdNetworkPlatformId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adEcpmInfo.getAdNetworkRitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adEcpmInfo.getPreEcpm());
                                    // Each show replaces the shared static AdInfo with a fresh
                                    // one. The numeric platform id is turned into a string by
                                    // joining it to "".
                                    lastAdInfo = new AdInfo();
                                    lastAdInfo.setAdUnitId(adUnitId);
                                    lastAdInfo.setAdNetworkPlatformId("" + adEcpmInfo.getAdNetworkPlatformId());
                                    lastAdInfo.setAdNetworkRitId(adEcpmInfo.getAdNetworkRitId());
                                    lastAdInfo.setPreEcpm(adEcpmInfo.getPreEcpm());

                                    ComponentShell.report(StringDecoder.decode(new byte[]{}, new byte[]{}), adUnitId, null, adEcpmInfo.getPreEcpm());
                                    AdStatistics.reportEcpm(adEcpmInfo.getPreEcpm(), 5, "", NativeAdController.this.adUnitId);
                                }
                                if (callback != null) {
                                    callback.onAdShowed();
                                }
                            }

                            @Override
                            public void onRenderFail(View view, String msg, int code) {
                                AdLog.debug(adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                                ComponentShell.report(StringDecoder.decode(new byte[]{}, new byte[]{}), adUnitId, msg, null);
                            }

                            @Override
                            public void onRenderSuccess(float width, float height) {
                                AdLog.debug(adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{}) + width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height);
                                ViewGroup parent = container.getViewGroup();
                                if (null != parent) {
                                    // The SDK gives the size in dp, cut to int before converting.
                                    // For example, 300.5 by 150.0 becomes dpToPx(300) by
                                    // dpToPx(150).
                                    int pxWidth = DisplayUtil.dpToPx((int) width);
                                    int pxHeight = DisplayUtil.dpToPx((int) height);
                                    View materialAdContainer = nativeAd.getExpressView();
                                    // The pair -1 and -2 matches the Android layout constants
                                    // MATCH_PARENT and WRAP_CONTENT. These must not go through
                                    // dpToPx, so they are restored as they are.
                                    if (width == -1f && height == -2f) {
                                        pxWidth = -1;
                                        pxHeight = -2;
                                    }
                                    if (materialAdContainer != null) {
                                        // A View can have only one parent, so the express view is
                                        // detached first. removeAllViews then drops whatever was
                                        // shown before.
                                        DisplayUtil.detachFromParent(materialAdContainer);
                                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(pxWidth, pxHeight);
                                        parent.removeAllViews();
                                        parent.addView(materialAdContainer, layoutParams);
                                    }
                                }
                            }
                        });
                        // This render call is what later triggers onRenderSuccess or onRenderFail
                        // above.
                        nativeAd.render();
                    }

                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // A failed load is logged and reported, and the SDK's message is passed to the
                // caller.
                AdLog.debug(adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.code + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.message);
                ComponentShell.report(StringDecoder.decode(new byte[]{}, new byte[]{}), adUnitId, adError.message, null);
                if (callback != null) {
                    callback.onAdFailed(adError.message);
                }
            }
        });

        // Reported as soon as the request is handed to the SDK, whatever the outcome.
        ComponentShell.report(StringDecoder.decode(new byte[]{}, new byte[]{}), adUnitId, null, null);
    }

    /**
     * Replaces the shared static value for all instances, and null is accepted.
     */
    public static void setAdInfo(AdInfo adInfo) {
        lastAdInfo = adInfo;
    }


    /**
     * Does nothing if the parent is null, the container has no render factory, or the factory
     * returns null. In those cases the views already in the parent stay. On success, the old
     * children are removed before the new view goes in.
     */
    protected void addAdView(AdContainer container, AdModel nativeAdWrapper) {
        ViewGroup parent = container.getViewGroup();
        if (parent != null) {
            AdRender adRender = null;
            if (container.getRenderFactory() != null) {
                adRender = container.getRenderFactory().getNativeAdRender(activity, parent, nativeAdWrapper);
            }
            if (adRender != null) {
                adRender.bind(nativeAdWrapper);
                parent.removeAllViews();
                parent.addView(adRender.getView());
                // The rendered view is made clickable after it is added, so the container's view
                // can receive taps.
                adRender.getView().setClickable(true);
            }
        }
    }

    /**
     * Rendering touches views, so it is posted to the UI thread. Before a successful load, or
     * after destroyAd, nativeAd is null and nothing happens.
     */
    public void renderAdOnUiThread() {
        if (nativeAd == null)
            return;

        ThreadHelper.runOnUiThread(() -> renderAd());
    }

    /**
     * Empty: a load error needs no handling here beyond onAdLoadedFail.
     */
    @Override
    protected void onLoadError(Activity activity, String adUnitId, AdContainer container, AdCallback callback) {

    }
    /**
     * The listener passed in is neither stored nor used.
     */
    public void setOnAdClickEvent(AdClickListener adClickEvent) {
    }
    @Override
    protected void onResume(Activity activity) {
        // Every resume renders again. For self-rendered ads this replaces the container's children
        // with a newly built view.
        renderAdOnUiThread();
    }
    @Override
    protected void destroyAd() {
        // Both fields are set to null, so later resumes skip rendering. The shared lastAdInfo is
        // kept.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }

        if (this.unifiedAd != null) {
            this.unifiedAd.destroy();
            this.unifiedAd = null;
        }
    }
    @Nullable
    @Override
    protected AdInfo getAdInfo() {
        // Null until some express ad has been shown or setAdInfo has been called.
        return lastAdInfo;
    }

    @Override
    protected void loadAd(Activity activity, String adUnitId, AdContainer container, AdCallback callback) {
        loadNativeAd(activity, adUnitId, container, callback);
    }

}
