package com.ixverex.base.utils;

/**
 * Opens an API answer that comes AES-encrypted (see AesUtils): the plain text, or null when there is no
 * answer or it does not decrypt with the app's key.
 */
public final class ResponseDecoder {

    private ResponseDecoder() {
    }

    public static String decode(String body) {
        if (body == null || body.isEmpty()) {
            return null;
        }
        return AesUtils.decrypt(body.trim());
    }
}
