/*
 * OkHttp interceptor that adds two headers to each request: the app's package name and an
 * AES-encrypted, newline-stripped form of a device report that DeviceReporter builds from the app
 * context. It also logs the report in plain form. Any exception while building these headers sends
 * the original request unchanged.
 */
package com.ads.nativead;

import android.app.Application;

import com.ixverex.base.utils.AesUtils;
import com.ixverex.base.utils.AppContextHolder;
import com.ixverex.base.utils.LogUtils;
import com.ixverex.wifi_fast.StringDecoder;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

final class AuthHeaderInterceptor implements Interceptor {
    /**
     * Shared instance; ApiClient registers this object instead of creating a new interceptor.
     */
    public static final AuthHeaderInterceptor instance = new AuthHeaderInterceptor();

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Response proceed;
        String oneLine;
        String headerValue;
        try {
            DeviceReporter deviceReporter = DeviceReporter.instance;
            AppContextHolder instance = AppContextHolder.getInstance();
            Preconditions.checkNotNull(instance, StringDecoder.decode(new byte[]{}, new byte[]{}));
            String encrypt = AesUtils.encrypt(String.valueOf(deviceReporter.buildUserReport(instance.getContext())));
            Preconditions.checkNotNull(encrypt, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // OkHttp rejects header values that contain newlines, so line breaks in the encrypted
            // text are removed before it becomes a header.
            oneLine = StringHelpers.replace$default(encrypt, "\n", "", false, 4, null);
            // A second replacement, between two decoded strings, yields the final header value.
            headerValue = StringHelpers.replace$default(oneLine, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 4, null);
            Request.Builder newBuilder = chain.request().newBuilder();
            String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
            AppContextHolder instance2 = AppContextHolder.getInstance();
            Preconditions.checkNotNull(instance2, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Application application = instance2.getApplication();
            Preconditions.checkNotNull(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Request build = newBuilder.addHeader(decode, application.getPackageName()).addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), headerValue).build();
            String decode2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String decode3 = StringDecoder.decode(new byte[]{}, new byte[]{});
            AppContextHolder instance3 = AppContextHolder.getInstance();
            Preconditions.checkNotNull(instance3, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The report is built again for this log line, so it may differ from the one that was
            // encrypted above.
            LogUtils.log(decode2, decode3 + deviceReporter.buildUserReport(instance3.getContext()));
            // An IOException from this call is caught too, so a failed call is repeated once with
            // the original, header-free request.
            proceed = chain.proceed(build);
        } catch (Exception unused) {
            // Fall back to the original request if building the headers fails
            proceed = chain.proceed(chain.request());
        }
        return proceed;
    }
}
