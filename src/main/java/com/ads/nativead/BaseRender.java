/*
 * The renderer contract: an implementation fills a layout from an AdModel and exposes its root.
 * The default methods forward the short names, so implementers write only bindAd and getContainer.
 */
package com.ads.nativead;

import android.view.View;
import android.view.ViewGroup;

/**
 * Binds a native ad to a layout. Callers use bind/getView for bindAd/getContainer.
 */
public interface BaseRender {
    void bindAd(AdModel ad);

    <T extends ViewGroup> T getContainer();

    default void bind(AdModel ad) {
        bindAd(ad);
    }

    /**
     * Returns the container typed as a View; T is inferred as ViewGroup here.
     */
    default View getView() {
        return getContainer();
    }
}
