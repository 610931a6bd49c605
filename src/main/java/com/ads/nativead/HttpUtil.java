/*
 * Lazily created singleton client for the app's API. Each call builds a request body from
 * key/value pairs through the ApiClient singleton, then passes it with the continuation to the
 * lazily resolved ApiService. It returns what that suspending call returns: the Retrofit response,
 * or the coroutine suspended marker while the request is pending. getSwitchConfig sends its values
 * as call arguments instead, and getConfigService exposes the second lazily created service.
 */
package com.ads.nativead;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import java.util.LinkedHashMap;
import java.util.Map;

import com.ixverex.base.utils.AppContextHolder;
import com.ixverex.wifi_fast.StringDecoder;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

public final class HttpUtil {
    /**
     * Volatile, so the first unlocked read in Companion.getInstance sees either null or a fully
     * built client.
     */
    private static volatile HttpUtil instance = null;
    public static final Companion Companion;
    /**
     * Both services are created on first use by their provider singletons. Kotlin's default lazy
     * is synchronized, so concurrent first calls still get a single instance.
     */
    private final Lazy configServiceLazy = LazyKt.lazy(ConfigServiceProvider.instance);
    private final Lazy apiServiceLazy = LazyKt.lazy(ApiServiceProvider.instance);

    static {
        Companion = new Companion(null);
    }

    public static final HttpUtil getCachedInstance() {
        return instance;
    }

    /**
     * Replacing the cached client changes what getInstance returns from then on; setting null
     * makes the next getInstance build a new one.
     */
    public static final void setCachedInstance(HttpUtil value) {
        HttpUtil.instance = value;
    }

    public static final class Companion {
        private Companion() {
        }

        public final HttpUtil getInstance() {
            // The first read takes no lock. Only when it finds null is the lock taken and the
            // field read again, so two threads racing on first use still create one client.
            HttpUtil client = HttpUtil.getCachedInstance();
            if (client == null) {
                synchronized (this) {
                    client = HttpUtil.getCachedInstance();
                    if (client == null) {
                        client = new HttpUtil();
                        HttpUtil.setCachedInstance(client);
                    }
                }
            }
            return client;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Sends payload as the value of a one-entry body.
     */
    public final Object postPayload(String payload, Continuation<? super Response<ResponseBody>> $completion) {
        RequestBody body = ApiClient.companion.getInstance()
                .buildRequestBody(BodyFactory.create(new Pair<>(StringDecoder.decode(new byte[]{}, new byte[]{}), payload)));
        return resolveApiService().postPayload(body, $completion);
    }

    /**
     * Same one-entry body with an empty string as the value, sent to its own endpoint.
     */
    public final Object postEmpty(Continuation<? super Response<ResponseBody>> $completion) {
        RequestBody body = ApiClient.companion.getInstance()
                .buildRequestBody(BodyFactory.create(new Pair<>(StringDecoder.decode(new byte[]{}, new byte[]{}), "")));
        return resolveApiService().postEmpty(body, $completion);
    }

    /**
     * Builds its body the same way as postEmpty, but sends it to a different ApiService method.
     */
    public final Object postBlank(Continuation<? super Response<ResponseBody>> $completion) {
        RequestBody body = ApiClient.companion.getInstance()
                .buildRequestBody(BodyFactory.create(new Pair<>(StringDecoder.decode(new byte[]{}, new byte[]{}), "")));
        return resolveApiService().postBlank(body, $completion);
    }

    /**
     * The context holder, package name and version code each go through Preconditions.check before
     * the request is built. LinkedHashMap keeps the two entries in insertion order: package first,
     * then version.
     */
    public final Object uploadDeviceInfo(Continuation<? super Response<ResponseBody>> $completion) {
        AppContextHolder contextHolder = AppContextHolder.getInstance();
        Preconditions.check(contextHolder, StringDecoder.decode(new byte[]{}, new byte[]{}));
        contextHolder.getContext();
        Map<String, Object> map = new LinkedHashMap<>();
        String packageKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String packageName = AppInfo.getPackageName();
        Preconditions.check(packageName, StringDecoder.decode(new byte[]{}, new byte[]{}));
        map.put(packageKey, packageName);
        String versionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        Integer versionCode = AppInfo.getVersionCode();
        Preconditions.check(versionCode, StringDecoder.decode(new byte[]{}, new byte[]{}));
        map.put(versionKey, versionCode);
        RequestBody body = ApiClient.companion.getInstance().buildRequestBody(map);
        return resolveApiService().uploadDeviceInfo(body, $completion);
    }

    public final ConfigService getConfigService() {
        return resolveConfigService();
    }

    /**
     * Four entries: speed boxed as a Double and duration as an Integer, because the pairs hold
     * objects, plus the server id and status strings.
     */
    public final Object postSpeedResult(double speed, int duration, String serverId, String status, Continuation<? super Response<ResponseBody>> $completion) {
        RequestBody body = ApiClient.companion.getInstance()
                .buildRequestBody(BodyFactory.create(new Pair<>(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Boxing.boxDouble(speed)),
                        new Pair<>(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Boxing.boxInt(duration)),
                        new Pair<>(StringDecoder.decode(new byte[]{}, new byte[]{}), serverId),
                        new Pair<>(StringDecoder.decode(new byte[]{}, new byte[]{}), status)));
        return resolveApiService().postSpeedResult(body, $completion);
    }

    /**
     * The count is boxed into a one-entry body.
     */
    public final Object postCount(int count, Continuation<? super Response<ResponseBody>> $completion) {
        RequestBody body = ApiClient.companion.getInstance()
                .buildRequestBody(BodyFactory.create(new Pair<>(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Boxing.boxInt(count))));
        return resolveApiService().postCount(body, $completion);
    }

    /** The review switches for this app's package and version code (see LaunchModel.userUtk). */
    public final Object getSwitchConfig(Continuation<? super Response<ResponseBody>> $completion) {
        // Unlike the POST helpers, the package name and version code are passed as method
        // arguments and never go through buildRequestBody.
        return resolveApiService().getSwitchConfig(AppInfo.getPackageName(), AppInfo.getVersionCode(), $completion);
    }

    private final ConfigService resolveConfigService() {
        return (ConfigService) configServiceLazy.getValue();
    }

    /**
     * The cast relies on the provider yielding an ApiService; any other type fails with
     * ClassCastException on the first call.
     */
    private final ApiService resolveApiService() {
        return (ApiService) apiServiceLazy.getValue();
    }

}
