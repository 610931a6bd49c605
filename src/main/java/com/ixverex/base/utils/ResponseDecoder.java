/*
 * Turns an encrypted response body into plain text by trimming it and passing it to
 * AesUtils.decrypt.
 */
package com.ixverex.base.utils;

/**
 * Opens an API answer that comes AES-encrypted (see AesUtils): the plain text, or null when there is no
 * answer. An answer that does not decrypt with the app's key throws, so that the caller's failure branch runs.
 */
public final class ResponseDecoder {

    private ResponseDecoder() {
    }

    public static String decode(String body) {
        if (body == null || body.isEmpty()) {
            return null;
        }
        // Whitespace around the body is cut off before decryption.
        String plain = AesUtils.decrypt(body.trim());
        // A null from decrypt becomes an exception, not a return value, so a null result only ever
        // means an empty body.
        if (plain == null) {
            throw new IllegalStateException("the answer does not decrypt");
        }
        return plain;
    }
}
