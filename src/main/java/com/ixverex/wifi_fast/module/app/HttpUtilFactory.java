package com.ixverex.wifi_fast.module.app;

import com.ads.nativead.ApiClient2;
import com.ads.nativead.ArityLambda;
import com.ads.nativead.Initializer;

final class HttpUtilFactory extends ArityLambda<ApiClient2> implements Initializer<ApiClient2> {

    public static final HttpUtilFactory INSTANCE = new HttpUtilFactory();

    @Override
    public final ApiClient2 invoke() {
        return ApiClient2.Companion.getInstance();
    }

    HttpUtilFactory() {
        super(0);
    }

}
