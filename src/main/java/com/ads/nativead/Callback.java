/*
 * A function interface whose invoke takes one argument and returns RecyclerConfig, the type
 * implementers use for an empty result. An implementation can also offer an icon through getIcon.
 */
package com.ads.nativead;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function returning nothing (kotlin.jvm.functions.Function1&lt;P, Unit&gt; under
 * another name); R is the name its "nothing" goes by in the implementing class (VoidResult), one of
 * the names of {@link RecyclerConfig}, so a Callback can be handed where a
 * Function1&lt;P, RecyclerConfig&gt; is expected. A junk entry (JunkEntry) may carry one to give
 * the entry's icon; by default there is none.
 */
public interface Callback<P, R> extends Function1<P, RecyclerConfig> {

    /**
     * Null by default; implementations override it to supply a Drawable.
     */
    default Drawable getIcon() {
        return null;
    }
}
