/*
 * Provides one shared native-ad render factory that builds a NativeAdRenderImpl for the given
 * container, passing the context as an Activity only when it really is one.
 */
package com.vivo.didils.view;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.ads.nativead.AdModel;
import com.ads.nativead.AdRender;
import com.ads.nativead.NativeAdRenderFactory;
import com.nativead.NativeAdRenderImpl;

 final class DiDiLSNativeAdRenderFactory implements NativeAdRenderFactory {
    public static final DiDiLSNativeAdRenderFactory INSTANCE = new DiDiLSNativeAdRenderFactory();

    @Override
    public AdRender getNativeAdRender(Context context, ViewGroup viewGroup, AdModel adModel) {
        // Any context that is not an Activity becomes null here, and the AdModel argument is not
        // used.
        return new NativeAdRenderImpl((Activity) (!(context instanceof Activity) ? null : context), viewGroup);
    }

}
