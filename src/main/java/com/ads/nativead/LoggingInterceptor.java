/*
 * Logs HTTP traffic as an OkHttp interceptor: intercept sends the request on, times it, and takes
 * a copy of up to 1 MiB of the response body. Requests whose URL matches any of four substrings
 * are returned without logging. For other requests, the URL is shortened before logging, and the
 * headers and request details with the elapsed time are written out, followed by the response
 * text. For two request methods, the request body is also read through requestBodyToString and
 * decodeForLog. Each path returns the response object it received from the chain.
 */
package com.ads.nativead;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import com.ixverex.base.utils.LogUtils;
import com.ixverex.wifi_fast.StringEncoder;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.Arrays;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public final class LoggingInterceptor implements Interceptor {
    /**
     * Gets the body text by writing the body into an in-memory okio Buffer and reading it back as
     * UTF-8. A null body gives "" straight away, without creating any output.
     */
    public final String requestBodyToString(RequestBody request) {
        String bodyText;
        try {
            Buffer body = new Buffer();
            if (request != null) {
                request.writeTo(body);
            } else {
                return "";
            }
            bodyText = body.readUtf8();
        } catch (IOException e) {
            // A failed write is caught here and replaced with a fixed fallback string, so logging
            // a body cannot make the request fail.
            bodyText = StringEncoder.encode(new byte[]{}, new byte[]{});
        }

        return bodyText;
    }

    // A body that is not URL-encoded (a lone '%') is logged as it is
    private String decodeForLog(String body, String charset) throws IOException {
        // Decodes percent escapes and turns '+' into a space; for example "a=1%20b+c" becomes "a=1
        // b c". An unknown charset throws UnsupportedEncodingException, which is an IOException
        // and is not caught here, so it leaves through the throws clause.
        try {
            return URLDecoder.decode(body, charset);
        } catch (IllegalArgumentException e) {
            return body;
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Kotlin-style null check: a null chain throws at once instead of failing later at
        // chain.request().
        Intrinsics.checkNotNullParameter(chain, StringEncoder.encode(new byte[]{}, new byte[]{}));
        Request request = chain.request();
        HttpUrl url = request.url();
        // The two nanoTime readings bracket only chain.proceed, so the time covers the later
        // interceptors and the network exchange, but not the logging done below.
        long startTime = System.nanoTime();
        Response response = chain.proceed(request);
        long endTime = System.nanoTime();
        // peekBody copies at most 1048576 bytes and leaves the original body unread, so the caller
        // can still consume the response; longer bodies appear shortened in the log.
        ResponseBody responseBody = response.peekBody(1048576L);
        // Requests whose URL contains any of these markers are passed through without logging
        String urlString = url.toString();
        Intrinsics.checkNotNullExpressionValue(urlString, StringEncoder.encode(new byte[]{}, new byte[]{}));
        // The four checks are nested and case-sensitive, so logging happens only when none of the
        // substrings occurs in the URL.
        if (!StringsKt.contains(urlString, StringEncoder.encode(new byte[]{}, new byte[]{}), false)) {
            urlString = url.toString();
            Intrinsics.checkNotNullExpressionValue(urlString, StringEncoder.encode(new byte[]{}, new byte[]{}));
            if (!StringsKt.contains(urlString, StringEncoder.encode(new byte[]{}, new byte[]{}), false)) {
                urlString = url.toString();
                Intrinsics.checkNotNullExpressionValue(urlString, StringEncoder.encode(new byte[]{}, new byte[]{}));
                if (!StringsKt.contains(urlString, StringEncoder.encode(new byte[]{}, new byte[]{}), false)) {
                    urlString = url.toString();
                    Intrinsics.checkNotNullExpressionValue(urlString, StringEncoder.encode(new byte[]{}, new byte[]{}));
                    if (!StringsKt.contains(urlString, StringEncoder.encode(new byte[]{}, new byte[]{}), false)) {
                        urlString = url.toString();
                        Intrinsics.checkNotNullExpressionValue(urlString, StringEncoder.encode(new byte[]{}, new byte[]{}));
                        // Removes every occurrence of the decoded ApiConfig suffix, matching case.
                        String modifiedURL = StringsKt.replace(urlString, ApiConfig.suffixDecoder.decode(), "", false);
                        String cutURL;
                        if (StringsKt.contains(modifiedURL, StringEncoder.encode(new byte[]{}, new byte[]{}), false)) {
                            // If another substring is present, the URL is cut just before its
                            // first occurrence; for example, a match at index 25 keeps characters
                            // 0 to 24.
                            int charCurrentWin = StringsKt.indexOf(modifiedURL, StringEncoder.encode(new byte[]{}, new byte[]{}), 0, false);
                            if (modifiedURL == null) {
                                throw new NullPointerException(StringEncoder.encode(new byte[]{}, new byte[]{}));
                            }

                            cutURL = modifiedURL.substring(0, charCurrentWin);
                            Intrinsics.checkNotNullExpressionValue(cutURL, StringEncoder.encode(new byte[]{}, new byte[]{}));
                        } else {
                            cutURL = modifiedURL;
                        }

                        // Reads the peeked copy, not the live body, so the response passed back
                        // stays readable.
                        String result = responseBody.string();
                        LogUtils.log(StringEncoder.encode(new byte[]{}, new byte[]{}), String.format(StringEncoder.encode(new byte[]{}, new byte[]{}), Arrays.copyOf(new Object[]{" ", request.headers().toString()}, 2)));
                        // Methods other than the two compared here are logged with URL, short URL,
                        // method and time only; the two named methods also get a body field.
                        if (!Intrinsics.areEqual(request.method(), StringEncoder.encode(new byte[]{}, new byte[]{})) && !Intrinsics.areEqual(request.method(), StringEncoder.encode(new byte[]{}, new byte[]{}))) {
                            String tag = StringEncoder.encode(new byte[]{}, new byte[]{});
                            String format = StringEncoder.encode(new byte[]{}, new byte[]{});
                            Object[] args = new Object[]{StringEncoder.encode(new byte[]{}, new byte[]{}) + url, StringEncoder.encode(new byte[]{}, new byte[]{}) + cutURL, StringEncoder.encode(new byte[]{}, new byte[]{}) + request.method(), null};
                            String timePrefix = StringEncoder.encode(new byte[]{}, new byte[]{});
                            // Converts nanoseconds to milliseconds; for example, 12,345,678 ns
                            // gives 12.345678 before the format string is applied.
                            String time = String.format(StringEncoder.encode(new byte[]{}, new byte[]{}), Arrays.copyOf(new Object[]{(double) (endTime - startTime) / (double) 1000000.0F}, 1));
                            Intrinsics.checkNotNullExpressionValue(time, StringEncoder.encode(new byte[]{}, new byte[]{}));
                            // The time field goes into the last slot only after it is formatted,
                            // which is why the array is built with a trailing null.
                            args[3] = timePrefix + time + StringEncoder.encode(new byte[]{}, new byte[]{});
                            LogUtils.log(tag, String.format(format, Arrays.copyOf(args, 4)));
                        } else {
                            String tag;
                            // When the short URL contains this substring, only the RequestBody
                            // object's toString is logged and the body's bytes are not read;
                            // otherwise the body is serialized and URL-decoded below.
                            if (StringsKt.contains(cutURL, StringEncoder.encode(new byte[]{}, new byte[]{}), false)) {
                                tag = StringEncoder.encode(new byte[]{}, new byte[]{});
                                String format = StringEncoder.encode(new byte[]{}, new byte[]{});
                                Object[] args = new Object[]{StringEncoder.encode(new byte[]{}, new byte[]{}) + url, StringEncoder.encode(new byte[]{}, new byte[]{}) + cutURL, StringEncoder.encode(new byte[]{}, new byte[]{}) + request.method(), StringEncoder.encode(new byte[]{}, new byte[]{}) + request.body(), null};
                                String timePrefix = StringEncoder.encode(new byte[]{}, new byte[]{});
                                String time = String.format(StringEncoder.encode(new byte[]{}, new byte[]{}), Arrays.copyOf(new Object[]{(double) (endTime - startTime) / (double) 1000000.0F}, 1));
                                Intrinsics.checkNotNullExpressionValue(time, StringEncoder.encode(new byte[]{}, new byte[]{}));
                                args[4] = timePrefix + time + StringEncoder.encode(new byte[]{}, new byte[]{});
                                LogUtils.log(tag, String.format(format, Arrays.copyOf(args, 5)));
                            } else {
                                tag = StringEncoder.encode(new byte[]{}, new byte[]{});
                                String format = StringEncoder.encode(new byte[]{}, new byte[]{});
                                Object[] args = new Object[]{StringEncoder.encode(new byte[]{}, new byte[]{}) + url, StringEncoder.encode(new byte[]{}, new byte[]{}) + cutURL, StringEncoder.encode(new byte[]{}, new byte[]{}) + request.method(), StringEncoder.encode(new byte[]{}, new byte[]{}) + this.decodeForLog(this.requestBodyToString(request.body()), StringEncoder.encode(new byte[]{}, new byte[]{})), null};
                                String timePrefix = StringEncoder.encode(new byte[]{}, new byte[]{});
                                String time = String.format(StringEncoder.encode(new byte[]{}, new byte[]{}), Arrays.copyOf(new Object[]{(double) (endTime - startTime) / (double) 1000000.0F}, 1));
                                Intrinsics.checkNotNullExpressionValue(time, StringEncoder.encode(new byte[]{}, new byte[]{}));
                                args[4] = timePrefix + time + StringEncoder.encode(new byte[]{}, new byte[]{});
                                // args already has exactly five entries, so it is passed without
                                // the copy used in the other branches.
                                LogUtils.log(tag, String.format(format, args));
                            }
                        }

                        // Long bodies are logged in chunks of 4000 characters
                        String chunkTag;
                        // Example with a 9500-character body: i is 2, so chunk 0 logs 0–4000 and
                        // chunk 1 logs 4000–8000; for chunk 2, end is 12000, which is at least
                        // 9500, so substring(8000) logs the rest.
                        if (result.length() > 4000) {
                            int i = result.length() / 4000;
                            if (i >= 0) {
                                int chunk = 0;

                                while (true) {
                                    int end = (chunk + 1) * 4000;
                                    // Once end reaches the text length, the rest of the text is
                                    // taken with an open-ended substring, which avoids an index
                                    // past the end.
                                    if (end >= result.length()) {
                                        chunkTag = StringEncoder.encode(new byte[]{}, new byte[]{});
                                        String chunkFormat = StringEncoder.encode(new byte[]{}, new byte[]{});
                                        String piece = StringEncoder.encode(new byte[]{}, new byte[]{}) + result.substring(chunk * 4000);
                                        Object[] chunkArgs = new Object[]{piece, " ", " "};
                                        String message = String.format(chunkFormat, Arrays.copyOf(chunkArgs, 3));
                                        Intrinsics.checkNotNullExpressionValue(message, StringEncoder.encode(new byte[]{}, new byte[]{}));
                                        LogUtils.log(chunkTag, message);
                                    } else {
                                        chunkTag = StringEncoder.encode(new byte[]{}, new byte[]{});
                                        String chunkFormat = StringEncoder.encode(new byte[]{}, new byte[]{});
                                        String piece = StringEncoder.encode(new byte[]{}, new byte[]{}) + result.substring(chunk * 4000, end);
                                        Object[] chunkArgs = new Object[]{piece, " ", " "};
                                        String message = String.format(chunkFormat, Arrays.copyOf(chunkArgs, 3));
                                        Intrinsics.checkNotNullExpressionValue(message, StringEncoder.encode(new byte[]{}, new byte[]{}));
                                        LogUtils.log(chunkTag, message);
                                    }

                                    // The loop runs for chunk indexes 0 to i inclusive, which is
                                    // length/4000 + 1 passes.
                                    if (chunk == i) {
                                        break;
                                    }

                                    ++chunk;
                                }
                            }
                        } else {
                            // Bodies of up to 4000 characters are logged in one call; the third
                            // format argument is "" here instead of " ".
                            chunkTag = StringEncoder.encode(new byte[]{}, new byte[]{});
                            String message = String.format(StringEncoder.encode(new byte[]{}, new byte[]{}), Arrays.copyOf(new Object[]{StringEncoder.encode(new byte[]{}, new byte[]{}) + result, " ", ""}, 3));
                            Intrinsics.checkNotNullExpressionValue(message, StringEncoder.encode(new byte[]{}, new byte[]{}));
                            LogUtils.log(chunkTag, message);
                        }

                        Intrinsics.checkNotNullExpressionValue(response, StringEncoder.encode(new byte[]{}, new byte[]{}));
                        // Returns the response from the chain unchanged after logging.
                        return response;
                    }
                }
            }
        }

        Intrinsics.checkNotNullExpressionValue(response, StringEncoder.encode(new byte[]{}, new byte[]{}));
        // A URL that matched one of the four substrings reaches this line, so the response is
        // returned without any logging.
        return response;
    }
}
