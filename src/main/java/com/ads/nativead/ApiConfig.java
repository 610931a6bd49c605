/*
 * Works out the API base URL on every call. A non-empty system property wins and is made to end in
 * a slash; otherwise the built-in address is used. suffixDecoder.decode only delegates to
 * Companion.getBaseUrl, so both always agree. Nothing is cached, so a property set later applies
 * to every lookup made after it.
 */
package com.ads.nativead;

import com.ixverex.wifi_fast.StringDecoder;

/**
 * The API server's address. The product's address is a hidden string; the system property
 * {@link #BASE_URL_SETTING} (e.g. {@code http://127.0.0.1:8090/}, the stand-in server in stubs/) points the
 * app at another server. It is read where the address is used: when ApiClient builds its Retrofit, and by
 * the interceptors, which strip the address from a request's URL to get the request's path.
 */
public final class ApiConfig {
    /** System property: the base URL of the API server to use instead of the product's. */
    public static final String BASE_URL_SETTING = "wifi_fast.api.baseUrl";

    public static final Companion Companion = new Companion();

    /** The base URL, as the interceptors take it off request URLs. */
    public static final BaseUrl suffixDecoder = new BaseUrl();

    private ApiConfig() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** The setting's address (with a closing slash, as Retrofit wants it), else the product's. */
        public final String getBaseUrl() {
            String url = System.getProperty(BASE_URL_SETTING);
            if (url == null || url.isEmpty()) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return url.endsWith("/") ? url : url + "/";
        }
    }

    public static final class BaseUrl {
        private BaseUrl() {
        }

        public final String decode() {
            return Companion.getBaseUrl();
        }
    }
}
