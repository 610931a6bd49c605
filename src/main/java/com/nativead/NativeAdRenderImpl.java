/*
 * Passes the activity and container straight to NativeAdRenderer and overrides only getLayoutId,
 * so the parent inflates the lock-screen layout instead of its own.
 */
package com.nativead;

import android.app.Activity;
import android.view.ViewGroup;

import com.ads.nativead.NativeAdRenderer;

/**
 * The native ad card of the lock screen: the same views as NativeAdRenderer in light text on a dark card.
 */
public class NativeAdRenderImpl extends NativeAdRenderer {

    public NativeAdRenderImpl(Activity activity, ViewGroup container) {
        super(activity, container);
    }

    @Override
    public int getLayoutId() {
        return com.organdroids.iconcts.wifi.R.layout.ad_native_render_lock;
    }
}
