/*
 * OkHttp interceptor that only logs and never changes the outcome. A transport failure is logged
 * with the method and URL, then rethrown. A response outside 2xx is logged with its code and
 * message, then returned as it came.
 */
package com.ads.nativead;

import com.ixverex.base.utils.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Notes failed API calls: a call that gets no answer (the IOException goes on to the caller) or an HTTP
 * error answer (handed on unchanged: the callers look at Response.isSuccessful()).
 */
public final class ErrorInterceptor implements Interceptor {
    private static final String TAG = "ApiError";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            LogUtils.log(TAG, request.method() + " " + request.url() + " failed: " + e);
            // Rethrown unchanged, so callers see the same exception as they would without this
            // interceptor.
            throw e;
        }
        // isSuccessful is true for 200–299 only, so 3xx answers that reach this point are logged
        // too.
        if (!response.isSuccessful()) {
            LogUtils.log(TAG, request.method() + " " + request.url() + " answered " + response.code() + " " + response.message());
        }
        return response;
    }
}
