/*
 * A Retrofit interface with a single GET that sends package and version as query parameters.
 * DefaultImpls.getConfig$default fills in any omitted arguments from AppInfo before calling the
 * real method.
 */
package com.ads.nativead;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The config call (ApiClient.createConfigService; the lock-screen config of DiDiLSViewModel). A Kotlin suspend
 * function with default arguments: DefaultImpls.getConfig$default fills in this app's package name and
 * version code. The answer is AES-encrypted JSON {code, msg, data}.
 */
public interface ConfigService {

    @GET("config")
    Object getConfig(@Query("pkg") String pkg, @Query("version") String version,
                     Continuation<? super Response<ResponseBody>> continuation);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** Bit 1 of mask: the default package name; bit 2: the default version code. */
        public static Object getConfig$default(ConfigService service, String pkg, String version,
                                               Continuation<? super Response<ResponseBody>> continuation,
                                               int mask, Object marker) {
            // Example: mask 3 replaces both arguments, while mask 2 keeps the given pkg and uses
            // the app's version code. The marker argument is ignored.
            if ((mask & 1) != 0) {
                pkg = AppInfo.getPackageName();
            }
            if ((mask & 2) != 0) {
                // getVersionCode returns a boxed Integer, written here as decimal text, such as
                // "0" when unknown.
                version = String.valueOf(AppInfo.getVersionCode());
            }
            return service.getConfig(pkg, version, continuation);
        }
    }
}
