/*
 * Encrypts and decrypts strings with AES under a shared static key, producing Base64 text in which
 * the IV comes before the ciphertext. encrypt and decrypt pass the current key to helpers that
 * check its length first, and setKey changes the key for every later call. Any failure, including
 * a null key or bad Base64, is printed and returned as null rather than thrown.
 */
package com.ixverex.base.utils;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {
    /**
     * Not checked when set; its length is checked each time encrypt or decrypt uses it.
     */
    private static String key = com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * toHex indexes this by nibble values 0 to 15, so it must hold at least 16 characters.
     */
    private static final char[] hexDigits;

    static {
        com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{});
        hexDigits = com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{}).toCharArray();
    }

    public static String encrypt(String content) {
        return encryptWithKey(key, content);
    }

    private static String encryptWithKey(String aesKey, String content) {
        try {
            if (!isValidKeyLength(aesKey)) {
                throw new Exception(com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // A fresh random IV per call makes the same plaintext encrypt differently each time.
            SecureRandom random = new SecureRandom();
            byte[] ivByte = new byte[8];
            random.nextBytes(ivByte);
            // The 8 random bytes become 16 hex characters, whose encoded bytes form the IV.
            byte[] iv = toHex(ivByte).getBytes(com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{}));
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            SecretKeySpec keySpec = new SecretKeySpec(aesKey.getBytes(com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{})), com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{}));
            Cipher cipher = Cipher.getInstance(com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{}));
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            byte[] encryptedValue = cipher.doFinal(content.getBytes(com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{})));
            // The IV is prepended to the ciphertext
            ByteBuffer byteBuffer = ByteBuffer.allocate(iv.length + encryptedValue.length);
            byteBuffer.put(iv);
            byteBuffer.put(encryptedValue);
            byte[] encryptedData = byteBuffer.array();
            // decryptWithKey depends on this layout and reads the first 16 bytes as the IV.
            return Base64.encodeToString(encryptedData, Base64.DEFAULT);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void setKey(String aesKey) {
        key = aesKey;
    }

    /**
     * Each byte yields two characters, high nibble first: for -91 (0xA5), -91 & 240 = 160, and 160
     * >>> 4 gives index 10, while -91 & 15 gives index 5.
     */
    public static String toHex(byte[] b) {
        char[] buf = new char[(b.length * 2)];
        for (int i = 0; i < b.length; i++) {
            char c = hexDigits[(b[i] & 240) >>> 4];
            buf[(i * 2) + 1] = hexDigits[b[i] & 15];
            buf[i * 2] = c;
        }
        return new String(buf);
    }

    public static String decrypt(String content) {
        return decryptWithKey(key, content);
    }

    private static String decryptWithKey(String aesKey, String content) {
        try {
            if (!isValidKeyLength(aesKey)) {
                throw new Exception(com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Expects the output of encryptWithKey: 16 IV bytes followed by ciphertext.
            byte[] encrypted = Base64.decode(content, Base64.DEFAULT);
            IvParameterSpec ivSpec = new IvParameterSpec(encrypted, 0, 16);
            SecretKeySpec keySpec = new SecretKeySpec(aesKey.getBytes(com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{})), com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{}));
            Cipher cipher = Cipher.getInstance(com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{}));
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            // Decrypts only the bytes after the 16-byte IV prefix.
            return new String(cipher.doFinal(encrypted, 16, encrypted.length - 16));
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Counts characters, not encoded bytes. A null key throws here, and the calling helpers catch
     * that and return null.
     */
    public static boolean isValidKeyLength(String aesKey) {
        if (aesKey.length() == 16 || aesKey.length() == 24 || aesKey.length() == 32) {
            return true;
        }
        return false;
    }
}
