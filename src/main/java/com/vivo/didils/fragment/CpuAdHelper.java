/*
 * Loads each item's picture with Glide into its image view, or hides the view when the item has no
 * picture url.
 */
package com.vivo.didils.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads the pictures of the news list's items into their image views. */
public final class CpuAdHelper {

    private final Context context;

    public CpuAdHelper(Context context) {
        // Prefers the application context, so image loads are not tied to the activity that
        // created the helper; falls back to the given context when there is none.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Shows the picture at the url, or hides the view when there is none. */
    public void loadImage(ImageView view, String url) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            view.setVisibility(ImageView.GONE);
            return;
        }
        // Made visible again here, since an earlier call with an empty url may have set this same
        // view GONE.
        view.setVisibility(ImageView.VISIBLE);
        Glide.with(context).load(url).into(view);
    }
}
