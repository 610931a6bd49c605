/*
 * Picks and builds the renderer for one loaded ad, given the context and the container the ad goes
 * into.
 */
package com.ads.nativead;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Makes the renderer (layout and binding) for a loaded native ad that goes into the container.
 */
public interface NativeAdRenderFactory {
    AdRender getNativeAdRender(Context context, ViewGroup container, AdModel adModel);
}
