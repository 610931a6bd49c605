/*
 * Builds one shared Retrofit instance over a configured OkHttpClient and hands out Retrofit
 * service proxies for the config and stats APIs. The lazily created singleton, reached through
 * companion.getInstance(), runs the constructor, which stores the Retrofit in a static field. The
 * create methods read that field, so they depend on a constructor having run first. The HTTP
 * client adds a disk cache under the app cache directory, timeouts, four interceptors and an SSL
 * socket factory, and it needs AppContextHolder to already hold a context.
 */
package com.ads.nativead;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;

import com.ixverex.base.utils.AppContextHolder;
import com.ixverex.base.utils.JsonUtils;
import com.ixverex.wifi_fast.StringDecoder;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class ApiClient {
    public static final Companion companion;
    /**
     * Static, yet assigned by every constructor call, so constructing another ApiClient replaces
     * the Retrofit that the singleton set.
     */
    private static Retrofit retrofit;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        companion = new Companion(null);
    }

    /**
     * The JVM initializes this holder, and so builds the single ApiClient, on first access through
     * Companion.getInstance, once and thread-safely.
     */
    private static final class SingletonHolder {
        public static final SingletonHolder INSTANCE = new SingletonHolder();
        private static final ApiClient instance = new ApiClient();

        public final ApiClient getInstance() {
            return instance;
        }

    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this only delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ApiClient getInstance() {
            return SingletonHolder.INSTANCE.getInstance();
        }

    }

    public ApiClient() {
        // The base URL is read from ApiConfig once here, so later changes to it do not reach this
        // Retrofit; Moshi handles JSON conversion of bodies.
        Retrofit build = new Retrofit.Builder().client(ApiClient.this.createHttpClient()).addConverterFactory(MoshiConverterFactory.create()).baseUrl(ApiConfig.Companion.getBaseUrl()).build();
        Preconditions.checkNotNull(build, StringDecoder.decode(new byte[]{}, new byte[]{}));
        retrofit = build;
    }

    private final OkHttpClient createHttpClient() {
        AppContextHolder instance = AppContextHolder.getInstance();
        Preconditions.checkNotNull(instance, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Context context = instance.getContext();
        Preconditions.checkNotNull(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        File file = new File(context.getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 10 MiB response cache
        Cache cache = new Cache(file, 10485760L);
        // Application interceptors run in the order added, so AuthHeaderInterceptor is the last to
        // change the request before it goes out; connect and write timeouts are 30 seconds, while
        // the read timeout stays at OkHttp's default.
        OkHttpClient build = new OkHttpClient.Builder().connectTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).cache(cache).addInterceptor(new ApiRequestInterceptor()).addInterceptor(new LoggingInterceptor()).addInterceptor(new ErrorInterceptor()).addInterceptor(AuthHeaderInterceptor.instance).sslSocketFactory(SslConfig.Companion.socketFactory(StringDecoder.decode(new byte[]{}, new byte[]{})), SslConfig.Companion.trustManager()).build();
        Preconditions.checkNotNull(build, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return build;
    }

    /**
     * Serializes the non-null map to JSON with JsonUtils and wraps it in a body whose media type
     * is parsed from a decoded string.
     */
    public final RequestBody buildRequestBody(Map<String, Object> map) {
        Preconditions.checkNotNullParameter(map, StringDecoder.decode(new byte[]{}, new byte[]{}));
        RequestBody create = RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), JsonUtils.toJson(map));
        Preconditions.checkNotNull(create, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return create;
    }

    public final ConfigService createConfigService() {
        Retrofit retrofit2 = retrofit;
        // Reached only when no ApiClient has been constructed; the throw null ends the branch in
        // case throwUninitialized returns.
        if (retrofit2 == null) {
            Preconditions.throwUninitialized(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        Object create = retrofit2.create(ConfigService.class);
        Preconditions.checkNotNull(create, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (ConfigService) create;
    }

    /**
     * Same steps as createConfigService but for ApiService; each call asks the shared Retrofit for
     * a new proxy.
     */
    public final ApiService createStatsService() {
        Retrofit retrofit2 = retrofit;
        if (retrofit2 == null) {
            Preconditions.throwUninitialized(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        Object create = retrofit2.create(ApiService.class);
        Preconditions.checkNotNull(create, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (ApiService) create;
    }
}
