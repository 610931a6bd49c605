/*
 * Wraps one SDK native ad with its unit id and callback, and gives renderers the fields they show.
 * It adds fallbacks where the SDK may return nothing: the app name falls back to the title, and
 * the picture list falls back to the single image URL or an empty list. AdViewHolder reads these
 * while binding and uses getNativeAd to register views and listeners.
 */
package com.ads.nativead;

import android.text.TextUtils;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A loaded native ad with the texts and pictures a renderer shows.
 */
public class AdModel extends AdDataBase {
    /**
     * Must not be null, because every getter reads it directly.
     */
    private final GMNativeAd nativeAd;

    public AdModel(String adUnitId, GMNativeAd nativeAd, AdCallback callback) {
        super(adUnitId, callback);
        this.nativeAd = nativeAd;
    }

    public GMNativeAd getNativeAd() {
        return nativeAd;
    }

    public String getTitle() {
        return nativeAd.getTitle();
    }

    public String getDescription() {
        return nativeAd.getDescription();
    }

    public String getActionText() {
        return nativeAd.getActionText();
    }

    /** The name of the promoted app, or the title when the ad is not for an app. */
    public String getAppName() {
        GMNativeAdAppInfo appInfo = nativeAd.getNativeAdAppInfo();
        // A null app info (the ad is not for an app) and an empty app name both fall through to
        // the title.
        if (appInfo != null && !TextUtils.isEmpty(appInfo.getAppName())) {
            return appInfo.getAppName();
        }
        return nativeAd.getTitle();
    }

    public String getSource() {
        return nativeAd.getSource();
    }

    public String getIconUrl() {
        return nativeAd.getIconUrl();
    }

    /** The ad's pictures; the single picture when there is no list. */
    public List<String> getImageUrls() {
        List<String> images = nativeAd.getImageList();
        if (images != null && !images.isEmpty()) {
            // Returns a new list, so callers can change it without touching the SDK's list.
            return new ArrayList<>(images);
        }
        String image = nativeAd.getImageUrl();
        if (TextUtils.isEmpty(image)) {
            // Never returns null. With no pictures it returns an empty list, which AdViewHolder
            // checks before loading.
            return Collections.emptyList();
        }
        return Collections.singletonList(image);
    }

    public int getImageWidth() {
        return nativeAd.getImageWidth();
    }

    public int getImageHeight() {
        return nativeAd.getImageHeight();
    }

    public boolean isVideo() {
        // Decided by the image mode alone; AdViewHolder uses it to choose between the media view
        // and the picture.
        return nativeAd.getAdImageMode() == GMNativeAd.IMAGE_MODE_VIDEO;
    }
}
