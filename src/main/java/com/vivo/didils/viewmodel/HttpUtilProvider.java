/*
 * Lazy initializer that returns the config service of the HttpUtil singleton; the view model
 * passes its single INSTANCE to LazyKt.lazy, so invoke runs at most once per view model.
 */
package com.vivo.didils.viewmodel;

import com.ads.nativead.HttpUtil;
import com.ads.nativead.ConfigService;
import com.ads.nativead.Initializer;
import kotlin.jvm.internal.Lambda;

final class HttpUtilProvider extends Lambda<ConfigService> implements Initializer<ConfigService> {
    public static final HttpUtilProvider INSTANCE = new HttpUtilProvider();

    @Override
    public final ConfigService invoke() {
        return HttpUtil.Companion.getInstance().getConfigService();
    }

    HttpUtilProvider() {
        super(0);
    }
}
