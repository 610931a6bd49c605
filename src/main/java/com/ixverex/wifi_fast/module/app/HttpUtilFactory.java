/*
 * Zero-argument initializer that hands back HttpUtil.Companion.getInstance(). A lazy delegate uses
 * it, so the HttpUtil is fetched on first use.
 */
package com.ixverex.wifi_fast.module.app;

import com.ads.nativead.HttpUtil;
import com.ads.nativead.ArityLambda;
import com.ads.nativead.Initializer;

final class HttpUtilFactory extends ArityLambda<HttpUtil> implements Initializer<HttpUtil> {

    public static final HttpUtilFactory INSTANCE = new HttpUtilFactory();

    @Override
    public final HttpUtil invoke() {
        return HttpUtil.Companion.getInstance();
    }

    HttpUtilFactory() {
        super(0);
    }

}
