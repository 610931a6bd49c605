/*
 * Declares, beyond BaseRender, what a native ad renderer must supply: a layout resource id, a
 * Context, and the root, container and child views that an ad's parts are placed into.
 */
package com.ads.nativead;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.bytedance.msdk.api.format.TTMediaView;

public interface AdRender extends BaseRender {
    @LayoutRes
    int getLayoutId();

    View getRootView();

    <T extends ViewGroup> T getContainer();

    TextView getTitleView();

    TextView getDescView();

    TextView getActionView();

    Context getContext();

    ImageView getIconView();

    ImageView getImageView();

    RelativeLayout getAdLayout();

    Button getButton();

    View getLogoView();

    TTMediaView getMediaView();

    TextView getSourceView();

    ViewGroup getAdContainer();
}
