/*
 * Binds a native ad to the fixed card layout by looking up each part of the card inside the
 * container it was given. Every getter calls findViewById on that container on each call, so the
 * card layout must already be inflated into the container before any getter is used. A missing id
 * yields null rather than an exception. Several public getters delegate to the protected ones
 * (description, call-to-action, main image), so the base class and outside callers always get the
 * same view objects.
 */
package com.ads.nativead;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.format.TTMediaView;
import com.ixverex.wifi_fast.R;

/**
 * The app's self-rendered native ad card (result page, clean home, speed up): icon, title, app name,
 * text, picture or video, source, ad logo, action button.
 */
public class NativeAdRenderer extends BaseNativeAdRenderer {

    /**
     * The container both holds the inflated card and is returned as the root view, the ad
     * container and the ad root view below.
     */
    public NativeAdRenderer(Activity activity, ViewGroup container) {
        super(activity, container);
    }

    @Override
    public int getLayoutId() {
        return com.organdroids.iconcts.wifi.R.layout.ad_native_render;
    }

    @Override
    public View getRootView() {
        return container;
    }

    @Override
    public TextView getTitleView() {
        return container.findViewById(R.id.native_ad_title);
    }

    @Override
    public TextView getDescView() {
        return getDescriptionView();
    }

    /**
     * The action view and the button are the same call-to-action view, so a listener or text set
     * through either one lands on one button.
     */
    @Override
    public TextView getActionView() {
        return getCtaButton();
    }

    @Override
    public ImageView getIconView() {
        return container.findViewById(R.id.native_ad_icon);
    }

    @Override
    public ImageView getImageView() {
        return getMainImageView();
    }

    /**
     * Unlike the root view, the ad layout is a child of the container found by id, so it is null
     * if the card has not been inflated yet.
     */
    @Override
    public RelativeLayout getAdLayout() {
        return container.findViewById(R.id.native_ad_root);
    }

    @Override
    public Button getButton() {
        return getCtaButton();
    }

    @Override
    public ImageView getLogoView() {
        return container.findViewById(R.id.native_ad_logo);
    }

    /** The video goes into the media frame; this layout has no separate media view. */
    @Override
    public TTMediaView getMediaView() {
        return null;
    }

    @Override
    public TextView getSourceView() {
        return container.findViewById(R.id.native_ad_source);
    }

    @Override
    public ViewGroup getAdContainer() {
        return container;
    }

    @Override
    protected TextView getDescriptionView() {
        return container.findViewById(R.id.native_ad_desc);
    }

    @Override
    protected TextView getAppNameView() {
        return container.findViewById(R.id.native_ad_app_name);
    }

    @Override
    protected ImageView getMainImageView() {
        return container.findViewById(R.id.native_ad_image);
    }

    /**
     * The frame that video content is placed into; getMediaView returns null, so this frame is the
     * only place for video.
     */
    @Override
    protected FrameLayout getMediaLayout() {
        return container.findViewById(R.id.native_ad_media);
    }

    @Override
    protected ImageView getDislikeView() {
        return container.findViewById(R.id.native_ad_dislike);
    }

    @Override
    protected Button getCtaButton() {
        return container.findViewById(R.id.native_ad_cta);
    }

    @Override
    protected ViewGroup getAdRootView() {
        return container;
    }
}
