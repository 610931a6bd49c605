package com.ixverex.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's AES (device report headers, config answers): what it encrypts it decrypts, with its key only. */
@RunWith(RobolectricTestRunner.class)
public class AesUtilsTest {

    @After
    public void tearDown() {
        AesUtils.setKey("");
    }

    @Test
    public void encryptThenDecryptWithTheSameKeyOnly() {
        String report = "{\"pkg\":\"com.organdroids.iconcts.wifi\",\"version\":1,\"note\":\"ünïcode\"}";
        AesUtils.setKey("0123456789abcdef");
        String sealed = AesUtils.encrypt(report);
        assertNotEquals(report, sealed);
        assertNotEquals("a fresh IV each time", sealed, AesUtils.encrypt(report));
        assertEquals(report, AesUtils.decrypt(sealed));

        AesUtils.setKey("fedcba9876543210");
        assertNotEquals("another key does not open it", report, AesUtils.decrypt(sealed));
        AesUtils.setKey("short");
        assertNull("a key of the wrong length", AesUtils.encrypt(report));
    }
}
