/*
 * Fills a self-rendered native ad layout from an AdModel and registers it with the ad SDK so that
 * shows and clicks are tracked. The constructor inflates the subclass layout and, when a main
 * image view exists, installs an IconViewHolder as the render callback. bindAd writes the text
 * fields, chooses video or image display, loads the icon, wires the dislike and action buttons and
 * notifies the callback. It then attaches show and click listeners that report eCPM, and finally
 * builds a GMViewBinder from the collected view ids and calls registerView. When a field getter
 * returns null, that field is skipped and its id goes to the binder as -1.
 */
package com.ads.nativead;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.TTDislikeCallback;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.ixverex.gromore.model.AdInfo;
import com.ixverex.gromore.model.NativeAdController;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.toolstatics.ComponentShell;
import com.ixverex.wifi_fast.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseNativeAdRenderer implements AdRender {
    /**
     * Render callback, set during construction by initIconHolder; it stays null when the layout
     * has no main image view, and then onRendered is not called.
     */
    protected NativeAdCallback listener;
    /**
     * The inflated layout root, not the parent passed to the constructor; it is also the single
     * creative view, and choosing a dislike reason empties it.
     */
    protected ViewGroup container;
    private Activity activity;

    public BaseNativeAdRenderer(Activity activity, ViewGroup container) {
        this.activity = activity;
        // attachToRoot is false, so the parent only supplies layout params and the caller must add
        // getContainer() itself. getLayoutId runs inside the superclass constructor, before any
        // subclass field initialisers, so it cannot depend on them.
        this.container = (ViewGroup) LayoutInflater.from(activity).inflate(getLayoutId(), container, false);
        // Also runs before the subclass constructor body, so getMainImageView must find its view
        // without subclass state set there.
        initIconHolder();
    }

    @Override
    public <T extends ViewGroup> T getContainer() {
        // Unchecked cast: the caller picks T, and a wrong type fails with ClassCastException at
        // the call site.
        return (T) this.container;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    protected void setListener(NativeAdCallback adCallback) {
        listener = adCallback;
    }

    @Override
    public void bindAd(AdModel ad) {
        AdLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (ad != null) {
            // Each id starts at -1, which the binder receives for a slot with no view.
            int titleId = -1;
            //加载标题
            TextView titleView = getTitleView();
            if (titleView != null) {
                titleId = titleView.getId();
                titleView.setText(ad.getTitle());
            }
            int descId = -1;
            //加载描述
            TextView descriptionView = getDescriptionView();
            if (descriptionView != null) {
                descId = descriptionView.getId();
                descriptionView.setText(ad.getDescription());
            }
            //加载应用名称
            int appNameId = -1;
            TextView appNameView = getAppNameView();
            if (appNameView != null) {
                // The app name takes over the title slot only when there is no title view; for
                // example, a layout with just an app name view binds that view's id as titleId.
                if (titleId == -1) {
                    titleId = appNameView.getId();
                }
                appNameId = appNameView.getId();
                appNameView.setText(ad.getAppName());
            }
            //加载广告来源
            int sourceId = -1;
            TextView sourceView = getSourceView();
            if (sourceView != null) {
                sourceId = sourceView.getId();
                sourceView.setText(ad.getSource());
            }
            // Per the existing comment, 5 is a video cover; every other value takes the image
            // branch.
            int mode = ad.getNativeAd().getAdImageMode();
            AdLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + mode);
            //根据广告封面是视频还是图片,来显示MediaView或者ImageView
            if (mode == 5) { //视频
                AdLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}));
                FrameLayout mediaLayout = getMediaLayout();
                if (mediaLayout != null) {
                    mediaLayout.setVisibility(View.VISIBLE);
                    // The video listener only logs the playback events and changes no views.
                    ad.getNativeAd().setVideoListener(new GMVideoListener() {
                        @Override
                        public void onVideoStart() {
                            AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onVideoPause() {
                            AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onVideoResume() {
                            AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onVideoCompleted() {
                            AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onVideoError(AdError adError) {
                            AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                }
                // The main image is hidden in the video case so that only the media layout shows
                // the cover.
                ImageView mainImageView = getMainImageView();
                if (mainImageView != null) {
                    mainImageView.setVisibility(View.GONE);
                }
            } else {
                AdLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}));
                //加载大图图片
                ImageView mainImageView = getMainImageView();
                if (mainImageView != null) {
                    String imgUrl;
                    List<String> imgUrls = ad.getImageUrls();
                    // Only the first image URL is used; a null or empty list leaves imgUrl null.
                    if (imgUrls == null || imgUrls.size() <= 0) {
                        imgUrl = null;
                    } else {
                        imgUrl = imgUrls.get(0);
                    }
                    // With no URL, nothing is loaded and the main image keeps whatever visibility
                    // it already had.
                    if (!StringUtils.isEmpty(imgUrl)) {
                        AdImageLoader.load(activity, mainImageView, imgUrl);
                        mainImageView.setVisibility(View.VISIBLE);
                    }
                }
                FrameLayout mediaLayout = getMediaLayout();
                if (mediaLayout != null) {
                    mediaLayout.setVisibility(View.GONE);
                }
            }
            //加载icon图标
            int iconId = -1;
            ImageView iconView = getIconView();
            if (iconView != null) {
                iconId = iconView.getId();
                String iconUrl = ad.getIconUrl();
                // When the icon URL is empty, the first image URL stands in; for example, an empty
                // icon URL with images [a, b] loads a into the icon view.
                if (TextUtils.isEmpty(iconUrl)) {
                    List<String> imgUrls = ad.getImageUrls();
                    if (imgUrls != null && imgUrls.size() > 0) {
                        iconUrl = imgUrls.get(0);
                    }
                }
                // Loading is skipped only for a null URL.
                if (iconUrl != null) {
                    AdImageLoader.load(activity, iconView, iconUrl);
                }
            }
            //dislike按钮
            final ImageView dislikeImg = getDislikeView();
            if (dislikeImg != null) {
                // Hidden first, so the view also ends up hidden whenever the ad has no dislike
                // option.
                dislikeImg.setVisibility(View.GONE);
                //只有是dislike代码位才展示dislike
                if (ad.getNativeAd().hasDislike()) {
                    //显示dislike图标
                    dislikeImg.setVisibility(View.VISIBLE);
                    //获取dislike实例
                    GMAdDislike gmAdDislike = ad.getNativeAd().getDislikeDialog(activity);
                    dislikeImg.setVisibility(View.VISIBLE);
                    dislikeImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            gmAdDislike.showDislikeDialog();
                            // The callback is attached on each click, after the dialog is asked to
                            // show.
                            gmAdDislike.setDislikeCallback(new TTDislikeCallback() {

                                @Override
                                public void onShow() {

                                }

                                @Override
                                public void onSelected(int position, String value) {
                                    // Removes every child of the inflated layout, so the ad
                                    // disappears while the empty container stays in its parent.
                                    container.removeAllViews();
                                }

                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onRefuse() {

                                }
                            });
                        }
                    });
                }
            }
            //行动按钮，没有按钮时沿用描述的id
            int ctaId = descId;
            Button ctaButton = getCtaButton();
            if (ctaButton != null) {
                ctaId = ctaButton.getId();
                ctaButton.setVisibility(View.GONE);
                // The button shows only when the description is non-empty, and it uses the
                // description as its label.
                if (!StringUtils.isEmpty(ad.getDescription())) {
                    ctaButton.setText(ad.getDescription());
                    ctaButton.setVisibility(View.VISIBLE);
                }
            }

            // Called after every view is filled but before the SDK listener and registerView are
            // set up.
            if (listener != null) {
                listener.onRendered(activity, ad);
            }
            //设置展示和点击监听
            ad.getNativeAd().setNativeAdListener(new GMNativeAdListener() {
                @Override
                public void onAdClick() {
                    AdLog.debug(ad.getAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    //上报广告点击已代码位为单位的ecpm
                    GMAdEcpmInfo ecpmInfo = ad.getNativeAd().getShowEcpm();
                    if (ecpmInfo != null) {
                        // The click is reported with code 6, and the show below with code 5.
                        ComponentShell.track(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getAdUnitId(), null, ecpmInfo.getPreEcpm());
                        AdStatistics.report(ecpmInfo.getPreEcpm(), 6, "", ad.getAdUnitId());
                    }
                    if (ad.getAdCallback() != null) {
                        ad.getAdCallback().onAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    AdLog.debug(ad.getAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    GMAdEcpmInfo ecpmInfo = ad.getNativeAd().getShowEcpm();
                    //上报广告展示已代码位为单位的ecpm
                    if (ecpmInfo != null) {
                        AdLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + ad.getAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmInfo.getAdNetworkPlatformId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmInfo.getAdNetworkRitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmInfo.getPreEcpm());
                        // On show, the unit id, network platform id (turned into a string),
                        // network rit id and pre-eCPM are packed into an AdInfo and passed to
                        // NativeAdController.setAdInfo.
                        AdInfo info = new AdInfo();
                        info.setAdUnitId(ad.getAdUnitId());
                        info.setAdNetworkPlatformId("" + ecpmInfo.getAdNetworkPlatformId());
                        info.setAdNetworkRitId(ecpmInfo.getAdNetworkRitId());
                        info.setPreEcpm(ecpmInfo.getPreEcpm());
                        NativeAdController.setAdInfo(info);
                        ComponentShell.track(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getAdUnitId(), null, ecpmInfo.getPreEcpm());
                        AdStatistics.report(ecpmInfo.getPreEcpm(), 5, "", ad.getAdUnitId());
                    }
                    AdDataBase shownAd = ad;
                    // shownAd is the same object as ad, so this check guards only the callback.
                    if (shownAd != null && shownAd.getAdCallback() != null) {
                        ad.getAdCallback().onAdShowed();
                    }
                }

            });

            // The root view goes to registerView with no null check.
            ViewGroup nativeAdView = getAdRootView();
            //可点击view
            List<View> clickViews = getClickableViews();
            //包裹广告视图的容器
            ViewGroup creativeViewsContainer = getContainer();
            //可创意点击view
            List<View> creativeViews = new ArrayList<>();
            // The whole inflated layout is the only creative view; the separate clickable views
            // come from getClickableViews.
            creativeViews.add(creativeViewsContainer);
            // Uses the same layout id that was inflated, plus the ids gathered above; the main
            // image, media and logo ids are read from fresh getter calls and fall back to -1 when
            // the getter returns null.
            GMViewBinder viewBinder = new GMViewBinder.Builder(
                    getLayoutId())
                    .titleId(titleId)
                    .descriptionTextId(descId)
                    .mainImageId(getMainImageView() != null ? getMainImageView().getId() : -1)
                    .iconImageId(iconId)
                    .mediaViewIdId(getMediaLayout() != null ? getMediaLayout().getId() : -1)
                    .callToActionId(ctaId)
                    .sourceId(sourceId)
                    .logoLayoutId(getLogoView() != null ? getLogoView().getId() : -1)
                    .build();
            ad.getNativeAd().registerView(activity,
                    nativeAdView,
                    clickViews,
                    creativeViews,
                    viewBinder);
        }
    }

    /**
     * Protected so subclasses can override it; it still runs from the superclass constructor.
     */
    protected void initIconHolder() {
        ImageView mainImageView = getMainImageView();
        if (mainImageView != null) {
            // This replaces any callback set earlier, making IconViewHolder the receiver of
            // onRendered.
            setListener(new IconViewHolder(mainImageView));
        }
    }

    protected void addIfNotNull(List<View> views, View view) {
        if (view != null) {
            views.add(view);
        }
    }

    /**
     * Builds a new list on each call, in a fixed order, holding every non-null field view,
     * including the dislike and logo views; the media layout and root view are not included.
     */
    protected List<View> getClickableViews() {
        List<View> clickableViews = new ArrayList<>();
        addIfNotNull(clickableViews, getTitleView());
        addIfNotNull(clickableViews, getDescriptionView());
        addIfNotNull(clickableViews, getAppNameView());
        addIfNotNull(clickableViews, getSourceView());
        addIfNotNull(clickableViews, getMainImageView());
        addIfNotNull(clickableViews, getIconView());
        addIfNotNull(clickableViews, getDislikeView());
        addIfNotNull(clickableViews, getCtaButton());
        addIfNotNull(clickableViews, getLogoView());
        return clickableViews;
    }

    // The views of the self-rendered layout, named by each renderer.
    protected abstract TextView getDescriptionView();

    protected abstract TextView getAppNameView();

    protected abstract ImageView getMainImageView();

    protected abstract FrameLayout getMediaLayout();

    protected abstract ImageView getDislikeView();

    protected abstract Button getCtaButton();

    /**
     * Its result goes straight to registerView as the native ad view.
     */
    protected abstract ViewGroup getAdRootView();
}
