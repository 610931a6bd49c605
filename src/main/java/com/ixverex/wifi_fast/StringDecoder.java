/*
 * Turns a byte array into text by reading it as UTF-8. Both methods ignore the key argument, and
 * addTab makes the same call under another name.
 */
package com.ixverex.wifi_fast;

import java.nio.charset.StandardCharsets;

/**
 * The hidden strings of the app: every caller hands over its bytes and a key. No decoding is done here: the bytes
 * are returned as text as they are (the first commit's calls pass empty arrays, so they read "").
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }

    public static String addTab(byte[] data, byte[] key) {
        return decode(data, key);
    }
}
