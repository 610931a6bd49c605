/*
 * Binds the floating-ad layout to the view slots of AdViewHolder by looking each view up by id
 * under rootView. The title, advertiser, download icon, price and download button slots return
 * null because this layout does not use them, so callers must accept null there.
 */
package com.ads.nativead;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.format.TTMediaView;
import com.ixverex.gromore.R;

public final class FloatAdViewHolder extends AdViewHolder {

    public FloatAdViewHolder(Activity activity, ViewGroup rootViewParent) {
        super(activity, rootViewParent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_custom_style_float_ad;
    }

    @Override
    public View getCloseButton() {
        // The close control is returned as a plain View, so any view type in the layout can serve
        // as the close button.
        View viewById = rootView.findViewById(R.id.view_ad_close);
        return viewById;
    }

    @Override
    public TextView getTitleView() {
        // Always null here, which means any caller that sets the title must check for null first.
        return null;
    }

    @Override
    public TextView getDescText() {
        View viewById = rootView.findViewById(R.id.tv_ad_desc);
        return (TextView) viewById;
    }

    @Override
    public TextView getAdvertiserView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return rootView.findViewById(R.id.iv_ad_icon);
    }

    @Override
    public ImageView getDownloadIconView() {
        return null;
    }

    @Override
    public TextView getPriceView() {
        return null;
    }

    @Override
    public Button getDownloadButton() {
        return null;
    }

    @Override
    public RelativeLayout getLogoView() {
        View viewById = rootView.findViewById(R.id.tt_ad_logo);
        // This cast throws ClassCastException if the tt_ad_logo view in the layout is not a
        // RelativeLayout.
        return (RelativeLayout) viewById;
    }

    @Override
    public ImageView getImageView() {
        View viewById = rootView.findViewById(R.id.iv_ad_image);
        return (ImageView) viewById;
    }

    @Override
    public TTMediaView getVideoView() {
        View viewById = rootView.findViewById(R.id.iv_ad_video);
        // This cast requires the view with id iv_ad_video to be a TTMediaView, even though its id
        // looks like an image id.
        return (TTMediaView) viewById;
    }

    @Override
    public ViewGroup getAdContainer() {
        // Returns the holder's own rootView rather than the parent passed to the constructor; the
        // local name does not change that.
        ViewGroup rootViewParent = this.rootView;
        return rootViewParent;
    }
}
