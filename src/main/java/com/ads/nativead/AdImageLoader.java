/*
 * Loads an image URL into an ImageView with Glide. It skips the request when the context is null
 * or a destroyed Activity, or when the URL is empty or the view is null. URLs whose lowercased
 * form ends with a fixed suffix cache only the fetched source data on disk; other URLs use Glide's
 * default options.
 */
package com.ads.nativead;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixverex.wifi_fast.StringDecoder;

public class AdImageLoader {

    private static final String specialSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Only an Activity's lifecycle is checked; any other non-null context counts as alive. Glide
     * rejects loads started on a destroyed Activity, so this check runs first.
     */
    private static boolean isContextDestroyed(Context context) {
        if (context == null) {
            return true;
        } else {
            return (context instanceof Activity) ? ((Activity) context).isDestroyed() : false;
        }
    }

    public static void load(Context context, ImageView view, String url) {
        if (isContextDestroyed(context)) {
            return;
        }

        if (!TextUtils.isEmpty(url) && view != null) {
            // The URL is lowercased before the comparison, so a suffix match ignores the URL's
            // case.
            if (url.toLowerCase().endsWith(specialSuffix)) {
                // DATA keeps the original downloaded bytes on disk rather than the decoded,
                // transformed images.
                RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
                Glide.with(context).load(url).apply(requestOptions).into(view);
            } else {
                Glide.with(context).load(url).into(view);
            }
        }
    }

}
