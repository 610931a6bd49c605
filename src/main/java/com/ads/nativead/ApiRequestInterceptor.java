/*
 * Decides, for each outgoing OkHttp request, whether to forward it as it is or to rebuild its JSON
 * body with device details added. The URL is checked against several decoded markers: matching
 * URLs skip all processing. Otherwise a cleaned copy of the URL is made and used only for further
 * checks, so every forwarded request keeps its original URL. Only requests whose method matches
 * one of two decoded names, and whose body parses as a JSON object, get a new body.
 */
package com.ads.nativead;

import java.io.IOException;

import com.ixverex.base.utils.AppContextHolder;
import com.ixverex.wifi_fast.StringDecoder;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiRequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        // Built from the original request without changes, so each pass-through path forwards the
        // request exactly as received.
        final Request.Builder builder = request.newBuilder();

        String urlString = url.toString();

        // Requests to any of these URLs pass through unchanged
        if (StringHelpers.contains(urlString, StringDecoder.decode(new byte[]{}, new byte[]{}), false, 2, null)
                || StringHelpers.contains(url.toString(), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 2, null)
                || StringHelpers.contains(url.toString(), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 2, null)
                || StringHelpers.contains(url.toString(), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 2, null)) {
            Response response = chain.proceed(builder.build());
            return response;
        }

        // Remove the end marker and, if present, truncate the URL
        String cleanUrl = StringHelpers.replace(url.toString(),
                ApiConfig.suffixDecoder.decode(), "", false, 4, null);

        // The cleaned URL is cut just before the first occurrence of this marker, searching from
        // index 0.
        if (StringHelpers.contains(cleanUrl, StringDecoder.decode(new byte[]{},
                new byte[]{}), false, 2, null)) {
            int paramStartIndex = StringHelpers.indexOf(
                    cleanUrl, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, false, 6, null);
            cleanUrl = cleanUrl.substring(0, paramStartIndex);
        }

        // Any other method skips straight to the final unchanged forward.
        if (Preconditions.matches(request.method(),
                StringDecoder.decode(new byte[]{}, new byte[]{}))
                || Preconditions.matches(request.method(),
                StringDecoder.decode(new byte[]{}, new byte[]{}))) {

            // The cleaned URL is tested, so text removed or cut off above cannot cause a match
            // here.
            if (StringHelpers.contains(cleanUrl, StringDecoder.decode(
                    new byte[]{}, new byte[]{}), false, 2, null)) {
                Response response = chain.proceed(builder.build());
                return response;
            } else {
                RequestBody body = request.body();
                // A null body fails this test and falls through to the final unchanged forward.
                if (body instanceof RequestBody) {
                    // Rewrite the JSON body with the device info added
                    Buffer buffer = new Buffer();
                    // Copies the whole body into memory and decodes it as UTF-8.
                    body.writeTo(buffer);
                    String jsonStr = buffer.readUtf8();
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(jsonStr);
                    } catch (JSONException notJson) {
                        // Non-JSON bodies are forwarded with the original request, untouched.
                        return chain.proceed(builder.build());
                    }

                    DeviceReporter reporter = DeviceReporter.instance;
                    AppContextHolder holder = AppContextHolder.get();
                    JSONObject modifiedJson = reporter.fillDeviceInfo(
                            jsonObject, holder.getContext());

                    RequestBody newBody = RequestBody.create(
                            MediaType.parse(StringDecoder.decode(new byte[]{},
                                    new byte[]{})), modifiedJson.toString());
                    // The method is set to POST whatever method matched above, and the headers and
                    // URL are kept from the original.
                    Request modifiedRequest = request.newBuilder()
                            .post(newBody)
                            .build();
                    Response response = chain.proceed(modifiedRequest);
                    return response;
                }
            }
        }

        Response response = chain.proceed(builder.build());
        return response;
    }
}
