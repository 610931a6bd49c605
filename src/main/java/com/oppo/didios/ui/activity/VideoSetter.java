/*
 * Single shared Kotlin function object of arity one: invoke narrows its Number argument to an int
 * for onSelect and always yields RecyclerConfig.INSTANCE. A null argument fails on unboxing.
 */
package com.oppo.didios.ui.activity;

import com.ads.nativead.ArityLambda;
import com.ads.nativead.RecyclerConfig;
import kotlin.jvm.functions.Function1;

final class VideoSetter extends ArityLambda implements Function1 {
    public static final VideoSetter INSTANCE = new VideoSetter();

    VideoSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        onSelect(((Number) obj).intValue());
        return RecyclerConfig.INSTANCE;
    }

    public final void onSelect(int index) {
    }
}
