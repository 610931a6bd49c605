/*
 * NativeAdCallback that, once an ad is rendered, sets its image view's height to match the ad
 * picture's aspect ratio. An ad without a positive image size, or a view that has not been
 * measured yet, is left unchanged.
 */
package com.ads.nativead;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * After an ad is bound, gives its main image view the height that keeps the ad picture's proportions.
 */
public class IconViewHolder implements NativeAdCallback {
    private final ImageView imageView;

    public IconViewHolder(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onRendered(Activity activity, AdModel ad) {
        if (ad == null) {
            return;
        }
        final int imageWidth = ad.getImageWidth();
        final int imageHeight = ad.getImageHeight();
        if (imageWidth <= 0 || imageHeight <= 0) {
            return;
        }
        // Posting runs the resize from the view's message queue, after the pending layout pass;
        // reading getWidth at this point could still return 0.
        imageView.post(new Runnable() {
            @Override
            public void run() {
                int width = imageView.getWidth();
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                if (width <= 0 || params == null) {
                    return;
                }
                // Integer division truncates: a width of 1080 with a 1200×628 image gives
                // 1080*628/1200 = 565.
                params.height = width * imageHeight / imageWidth;
                imageView.setLayoutParams(params);
            }
        });
    }
}
