/*
 * Builds a copy of a given OkHttpClient with an interceptor that swaps each response body for a
 * ProgressResponseBody that reports to a listener. The copy comes from newBuilder, so the input
 * client itself is not changed. The single instance keeps no state. Preconditions calls are made
 * on the input client, on each non-null body and on the finished client.
 */
package com.ads.nativead;

import java.io.IOException;

import com.ixverex.wifi_fast.StringDecoder;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ClientInterceptorInstaller {

    public static final ClientInterceptorInstaller instance = new ClientInterceptorInstaller();

    private ClientInterceptorInstaller() {
    }

    /**
     * The listener is captured by the interceptor and shared by every response the returned client
     * receives.
     */
    public final OkHttpClient installInterceptor(OkHttpClient originClient, ProgressListener listener) {
        Preconditions.verifyClient(originClient, StringDecoder.decode(new byte[]{}, new byte[]{}));

        OkHttpClient clientWithInterceptor = originClient.newBuilder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public final Response intercept(Chain chain) throws IOException {
                        // The body is wrapped before it reaches the caller, so every byte the
                        // caller reads passes through the listener's wrapper.
                        Response originResponse = chain.proceed(chain.request());
                        Response.Builder originBuilder = originResponse.newBuilder();
                        ResponseBody originBody = originResponse.body();
                        // Wrap the response body so the listener is attached to it
                        ProgressResponseBody progressBody = null;
                        // A response without a body keeps progressBody null, so the rebuilt
                        // response also has no body.
                        if (originBody != null) {
                            Preconditions.verifyTarget(originBody, StringDecoder.decode(new byte[]{}, new byte[]{35, 65}));
                            progressBody = new ProgressResponseBody(originBody, listener);
                        }

                        return originBuilder.body(progressBody).build();
                    }
                }).build();
        Preconditions.verifyTarget(clientWithInterceptor, StringDecoder.decode(new byte[]{}, new byte[]{}));

        return clientWithInterceptor;
    }

}
