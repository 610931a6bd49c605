/*
 * encode forwards both arguments to StringDecoder.decode and returns that text unchanged.
 */
package com.ixverex.wifi_fast;

/** The hidden strings under the name LoggingInterceptor uses: StringDecoder's text, undecoded. */
public final class StringEncoder {

    private StringEncoder() {
    }

    public static String encode(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}
