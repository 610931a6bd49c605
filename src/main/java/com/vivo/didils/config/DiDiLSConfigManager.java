/*
 * Keeps lock-screen state in two places: a DiDiConfigBean held only in a static field, and
 * persisted values in the MMKV store that MmkvPreferences returns for DIDI_CONFIG_NAME. The
 * persisted values are the last shown type plus, per type string such as TYPE_NORMAL_LS or
 * TYPE_NEWS_LS, a count and a last time. Each per-type value is keyed by the type followed by a
 * fixed suffix. isDirty judges whether a timestamp is stale against a timeout such as
 * TIME_5_MINUTES.
 */
package com.vivo.didils.config;

import com.tencent.mmkv.MMKV;
import com.ixverex.base.utils.MmkvPreferences;
import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.bean.DiDiConfigBean;

public final class DiDiLSConfigManager {

    private static final String DIDI_CONFIG_NAME =  StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String TYPE_NORMAL_LS =  StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TYPE_NEWS_LS =  StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String KEY_DIDI_LAST_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Not persisted, so it is null after each process start until saveDiDiConfig replaces it.
     */
    private static DiDiConfigBean mDiDiConfig;

    public static final DiDiConfigBean getDiDiConfig() {
        return DiDiLSConfigManager.mDiDiConfig;
    }

    public static final void saveDiDiConfig(final DiDiConfigBean diDiConfig) {
        DiDiLSConfigManager.mDiDiConfig = diDiConfig;
    }

    /**
     * Dirty when nothing was recorded (0) or when the age strictly exceeds timeout. For example, a
     * memoryTime six minutes old with TIME_5_MINUTES gives 360000 > 300000, so true, while an age
     * of exactly 300000 gives false.
     */
    public final boolean isDirty(final long memoryTime, final long timeout) {
        return memoryTime == 0L || System.currentTimeMillis() - memoryTime > timeout;
    }

    private final MMKV getProxy() {
        return MmkvPreferences.getInstance().getMmkv(DIDI_CONFIG_NAME);
    }


    public static final String getDiDiLastType() {
        // Returns an empty string when no type has been saved yet.
        return DiDiLSConfigManager.INSTANCE.getProxy().getString(KEY_DIDI_LAST_TYPE, "");
    }

    public static final void saveDiDiLastType(final String type) {
        DiDiLSConfigManager.INSTANCE.getProxy().putString(KEY_DIDI_LAST_TYPE, type);
    }


    public static final int getDiDiTypeCount(final String type) {
        // The key is the type plus a suffix, so each type keeps its own count, which defaults to
        // 0. saveDiDiTypeCount builds the key the same way.
        return DiDiLSConfigManager.INSTANCE.getProxy().getInt(type +  StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }


    public static final void saveDiDiTypeCount(final String type, final int count) {
        DiDiLSConfigManager.INSTANCE.getProxy().putInt(type +  StringDecoder.decode(new byte[]{}, new byte[]{}), count);
    }


    public static final long getDiDiTypeLastTime(final String type) {
        // Defaults to 0 when the type has no recorded time, which is the value isDirty treats as
        // dirty.
        return DiDiLSConfigManager.INSTANCE.getProxy().getLong(type +  StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
    }


    public static final void saveDiDiTypeLastTime(final String type, final long lastTime) {
        DiDiLSConfigManager.INSTANCE.getProxy().putLong(type +  StringDecoder.decode(new byte[]{}, new byte[]{}), lastTime);
    }

    private DiDiLSConfigManager() {
    }


    /**
     * 600000 ms and 300000 ms, in the same unit as the System.currentTimeMillis values that
     * isDirty compares.
     */
    public static final long TIME_10_MINUTES = 10 * 60 * 1000;
    public static final long TIME_5_MINUTES = 5 * 60  * 1000;

    public static final DiDiLSConfigManager INSTANCE;

    static {
        INSTANCE = new DiDiLSConfigManager();
    }
}
