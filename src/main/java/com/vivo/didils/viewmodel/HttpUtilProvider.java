package com.vivo.didils.viewmodel;

import com.ads.nativead.ApiClient2;
import com.ads.nativead.ApiService2;
import com.ads.nativead.Initializer;
import kotlin.jvm.internal.Lambda;

final class HttpUtilProvider extends Lambda<ApiService2> implements Initializer<ApiService2> {
    public static final HttpUtilProvider INSTANCE = new HttpUtilProvider();

    @Override
    public final ApiService2 invoke() {
        return ApiClient2.Companion.getInstance().getContextHolder();
    }

    HttpUtilProvider() {
        super(0);
    }
}
