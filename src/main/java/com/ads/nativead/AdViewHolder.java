/*
 * Inflates a subclass's layout once, at construction, and fills its views from an AdModel in
 * bindAd. Binding shows either the picture or the video, wires the close button and the SDK's
 * click and show listener, then registers the views with the SDK. Subclasses supply the layout id
 * and each view through the abstract getters, and the AdRender getters are mapped onto them. A
 * view a subclass returns as null is skipped and passed to the SDK as View.NO_ID.
 */
package com.ads.nativead;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.ixverex.gromore.model.AdInfo;
import com.ixverex.gromore.model.NativeAdController;

import java.util.ArrayList;
import java.util.List;

/**
 * A compact native ad layout (picture or video, icon, text, close button) for small ad spots such as the
 * floating ad. Subclasses name the layout and its views; this class binds the ad and its events.
 */
public abstract class AdViewHolder implements AdRender {
    protected final Activity activity;
    protected final ViewGroup rootView;

    public AdViewHolder(Activity activity, ViewGroup rootViewParent) {
        this.activity = activity;
        // getLayoutId runs inside the constructor, before any subclass field is set, so it must
        // not depend on subclass state. With attachToRoot false the root gets layout params from
        // the parent but is not added to it here.
        this.rootView = (ViewGroup) LayoutInflater.from(activity).inflate(getLayoutId(), rootViewParent, false);
    }

    public abstract View getCloseButton();

    public abstract TextView getDescText();

    public abstract TextView getAdvertiserView();

    public abstract ImageView getDownloadIconView();

    public abstract TextView getPriceView();

    public abstract Button getDownloadButton();

    public abstract TTMediaView getVideoView();

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public <T extends ViewGroup> T getContainer() {
        // An unchecked cast: a caller asking for a ViewGroup subtype other than the inflated
        // root's class gets a ClassCastException at its own call site.
        return (T) rootView;
    }

    @Override
    public TextView getDescView() {
        return getDescText();
    }

    @Override
    public TextView getActionView() {
        return getDownloadButton();
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public RelativeLayout getAdLayout() {
        // Null when the layout's root is not a RelativeLayout.
        return rootView instanceof RelativeLayout ? (RelativeLayout) rootView : null;
    }

    @Override
    public Button getButton() {
        return getDownloadButton();
    }

    @Override
    public TTMediaView getMediaView() {
        return getVideoView();
    }

    @Override
    public TextView getSourceView() {
        return getAdvertiserView();
    }

    @Override
    public void bindAd(final AdModel ad) {
        // A null ad leaves the views as they were.
        if (ad == null) {
            return;
        }
        setText(getTitleView(), ad.getTitle());
        setText(getDescText(), ad.getDescription());
        setText(getAdvertiserView(), ad.getSource());
        Button downloadButton = getDownloadButton();
        if (downloadButton != null) {
            String action = ad.getActionText();
            // An empty action text hides the button; the text is set either way.
            downloadButton.setVisibility(TextUtils.isEmpty(action) ? View.GONE : View.VISIBLE);
            downloadButton.setText(action);
        }
        ImageView iconView = getIconView();
        if (iconView != null) {
            AdImageLoader.load(activity, iconView, ad.getIconUrl());
        }
        ImageView imageView = getImageView();
        TTMediaView videoView = getVideoView();
        // Video ads show the media view and hide the picture, and the media view's id is passed to
        // the SDK in the binder below.
        if (ad.isVideo()) {
            if (videoView != null) {
                videoView.setVisibility(View.VISIBLE);
            }
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        } else {
            if (videoView != null) {
                videoView.setVisibility(View.GONE);
            }
            List<String> images = ad.getImageUrls();
            // With no picture URLs, the image view keeps its current visibility and content.
            if (imageView != null && !images.isEmpty()) {
                imageView.setVisibility(View.VISIBLE);
                AdImageLoader.load(activity, imageView, images.get(0));
            }
        }
        View closeButton = getCloseButton();
        if (closeButton != null) {
            // Each bind replaces the close listener, so only the latest ad's callback hears a
            // close.
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the root from whatever parent holds it at click time, then reports
                    // onAdClosed. A root without a parent is only reported.
                    ViewParent parent = rootView.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(rootView);
                    }
                    if (ad.getAdCallback() != null) {
                        ad.getAdCallback().onAdClosed();
                    }
                }
            });
        }
        // Replaces any listener already on the ad. It turns SDK clicks into onAdClicked and SDK
        // shows into onAdShowed.
        ad.getNativeAd().setNativeAdListener(new GMNativeAdListener() {
            @Override
            public void onAdClick() {
                if (ad.getAdCallback() != null) {
                    ad.getAdCallback().onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                // The ecpm info of the show is copied into an AdInfo and stored in
                // NativeAdController before the callback runs, so the record exists when
                // onAdShowed fires. The platform id becomes a string through concatenation.
                GMAdEcpmInfo ecpmInfo = ad.getNativeAd().getShowEcpm();
                if (ecpmInfo != null) {
                    AdInfo info = new AdInfo();
                    info.setAdUnitId(ad.getAdUnitId());
                    info.setAdNetworkPlatformId("" + ecpmInfo.getAdNetworkPlatformId());
                    info.setAdNetworkRitId(ecpmInfo.getAdNetworkRitId());
                    info.setPreEcpm(ecpmInfo.getPreEcpm());
                    NativeAdController.setAdInfo(info);
                }
                if (ad.getAdCallback() != null) {
                    ad.getAdCallback().onAdShowed();
                }
            }
        });
        // The title, description, icon and picture are ordinary click areas, while the action
        // button and the whole root are creative views. Only non-null views are added.
        List<View> clickViews = new ArrayList<>();
        addIfNotNull(clickViews, getTitleView());
        addIfNotNull(clickViews, getDescText());
        addIfNotNull(clickViews, iconView);
        addIfNotNull(clickViews, imageView);
        List<View> creativeViews = new ArrayList<>();
        addIfNotNull(creativeViews, downloadButton);
        creativeViews.add(rootView);
        // Every id goes through idOf, so a view the layout lacks is passed as View.NO_ID (-1).
        GMViewBinder viewBinder = new GMViewBinder.Builder(getLayoutId())
                .titleId(idOf(getTitleView()))
                .descriptionTextId(idOf(getDescText()))
                .mainImageId(idOf(imageView))
                .iconImageId(idOf(iconView))
                .mediaViewIdId(idOf(videoView))
                .callToActionId(idOf(downloadButton))
                .sourceId(idOf(getAdvertiserView()))
                .logoLayoutId(idOf(getLogoView()))
                .build();
        // Registration uses getAdContainer from AdRender, which may be a different view from the
        // inflated root.
        ad.getNativeAd().registerView(activity, getAdContainer(), clickViews, creativeViews, viewBinder);
    }

    private static void setText(TextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }

    private static void addIfNotNull(List<View> views, View view) {
        if (view != null) {
            views.add(view);
        }
    }

    private static int idOf(View view) {
        return view != null ? view.getId() : View.NO_ID;
    }
}
