/*
 * Request settings that a screen fills in before asking for an ad, with getters that resolve the
 * defaults. An unset picture size becomes 640×320, and the render style depends on whether a
 * renderer factory is present. The setter aliases all write the same fields, so the last call
 * wins.
 */
package com.ads.nativead;

import android.view.ViewGroup;

/**
 * How a screen wants its ad: the kind (native or full-screen), the slot, how many, the picture size,
 * the view a native ad goes into and the factory of its renderer.
 * <p>
 * Callers use several names: setAdType/setType/setLayoutMode/setLayoutType for the kind,
 * setSlotId/setAdId for the slot, setContainer/setContainerView for the view.
 */
public class AdContainer {
    /** kinds */
    public static final int TYPE_NATIVE = 2;
    public static final int TYPE_FULL_SCREEN = 6;
    /** the ad SDK's native styles */
    public static final int STYLE_EXPRESS = 1;
    public static final int STYLE_NATIVE = 2;

    private static final int DEFAULT_IMAGE_WIDTH = 640;
    private static final int DEFAULT_IMAGE_HEIGHT = 320;

    private int adType;
    private int slotId;
    /**
     * One ad per request unless changed.
     */
    private int count = 1;
    /**
     * Zero or negative means unset; getImageWidth and getImageHeight then fall back to the
     * defaults.
     */
    private int width;
    private int height;
    private ViewGroup viewGroup;
    /**
     * Also decides the style in getAdStyleType and, when adType is 0, the kind in isNativeAd.
     */
    private NativeAdRenderFactory renderFactory;

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setType(int adType) {
        setAdType(adType);
    }

    public void setLayoutMode(int adType) {
        setAdType(adType);
    }

    public void setLayoutType(int adType) {
        setAdType(adType);
    }

    /** Native ads are rendered into the view; without a kind, a render factory means native. */
    public boolean isNativeAd() {
        // Example: adType 0 with a factory set is native, but adType 6 with a factory is not,
        // because an explicit kind overrides the factory.
        return adType == TYPE_NATIVE || (adType == 0 && renderFactory != null);
    }

    public void setSlotId(int slotId) {
        this.slotId = slotId;
    }

    public void setAdId(int slotId) {
        setSlotId(slotId);
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getImageWidth() {
        // Example: width 0 gives 640, and width 720 gives 720.
        return width > 0 ? width : DEFAULT_IMAGE_WIDTH;
    }

    public int getImageHeight() {
        return height > 0 ? height : DEFAULT_IMAGE_HEIGHT;
    }

    public ViewGroup getViewGroup() {
        return viewGroup;
    }

    public void setContainer(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    public void setContainerView(ViewGroup viewGroup) {
        setContainer(viewGroup);
    }

    public NativeAdRenderFactory getRenderFactory() {
        return renderFactory;
    }

    public void setRenderFactory(NativeAdRenderFactory renderFactory) {
        this.renderFactory = renderFactory;
    }

    /** Self-rendered when the screen gives a renderer, otherwise the SDK's own (express) view. */
    public int getAdStyleType() {
        return renderFactory != null ? STYLE_NATIVE : STYLE_EXPRESS;
    }
}
