/*
 * Retrofit methods written as suspend functions. Retrofit sees the trailing Continuation and
 * completes it with the raw Response<ResponseBody>, so callers check the status and read the body
 * themselves. The POSTs send a body the caller builds, and the switch config is a GET with package
 * and version as query parameters. The paths are relative and resolve against a base URL that
 * ApiConfig makes end in a slash; without that slash Retrofit would drop the last path segment.
 */
package com.ads.nativead;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The API calls HttpUtil makes (Kotlin suspend functions: the Continuation comes last). The bodies are
 * JSON objects built by ApiClient.buildRequestBody. The paths are this project's: the product's API
 * description is not part of the sources (the stand-in server in stubs/ answers them).
 */
public interface ApiService {

    /** The user's info for the id in the body; answers {code, msg, data}. */
    @POST("user/info")
    Object postPayload(@Body RequestBody body, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * The event posts differ only in their path; each sends the body exactly as the caller built
     * it.
     */
    @POST("event/empty")
    Object postEmpty(@Body RequestBody body, Continuation<? super Response<ResponseBody>> continuation);

    @POST("event/blank")
    Object postBlank(@Body RequestBody body, Continuation<? super Response<ResponseBody>> continuation);

    /** The device report: package name and version code. */
    @POST("device/report")
    Object uploadDeviceInfo(@Body RequestBody body, Continuation<? super Response<ResponseBody>> continuation);

    /** A speed test's result: speed, duration, test server, status. */
    @POST("speed/result")
    Object postSpeedResult(@Body RequestBody body, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Same body and raw-response handling as the other event posts.
     */
    @POST("event/count")
    Object postCount(@Body RequestBody body, Continuation<? super Response<ResponseBody>> continuation);

    /** The review switches (SwitchBean list, AES-encrypted) for a package at a version code. */
    @GET("switch/config")
    Object getSwitchConfig(@Query("pkg") String pkg, @Query("version") int version,
                           Continuation<? super Response<ResponseBody>> continuation);
}
