/*
 * Wraps one multi-process MMKV instance, opened when the class loads, for storing boolean values
 * by key.
 */
package com.ixverex.base.utils;

import com.tencent.mmkv.MMKV;

public class MmkvStore {

    private static MMKV store = MMKV.mmkvWithID(com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.MULTI_PROCESS_MODE);

    public static void putBoolean(String key, boolean value) {
        store.encode(key, value);
    }
}
