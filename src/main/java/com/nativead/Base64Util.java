/*
 * Converts between plain text and Base64 with android.util.Base64, always using UTF-8 for the text
 * bytes.
 */
package com.nativead;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 text to and from plain UTF-8 text (flags as in android.util.Base64).
 */
public final class Base64Util {

    public static final Base64Util instance = new Base64Util();

    private Base64Util() {
    }

    public final String decode(String text, int flags) {
        return new String(Base64.decode(text, flags), StandardCharsets.UTF_8);
    }

    public final String encode(String text, int flags) {
        // NO_WRAP is always added, so the output has no line breaks whatever flags the caller
        // passes.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), flags | Base64.NO_WRAP);
    }
}
