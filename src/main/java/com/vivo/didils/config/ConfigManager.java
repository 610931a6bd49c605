/*
 * Stores lock-screen settings as key/value pairs in the shared MmkvPreferences instance, with each
 * setting exposed as a static getter/setter pair. Every static method reaches storage through
 * INSTANCE.getProxy(). Each getter supplies a default that is returned when its key has never been
 * written. Time values are plain millisecond longs, and no method checks their range.
 */
package com.vivo.didils.config;

import com.ixverex.base.utils.MmkvPreferences;
import com.ixverex.wifi_fast.StringDecoder;

public final class ConfigManager {

    /**
     * Key strings are decoded once during class initialization. Each getter and its setter must
     * use the same key constant, or writes will not be seen by reads.
     */
    private static final String KEY_CONFIG_LOCKSCREEN_INTERVAL_TIME = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String KEY_LOCK_SCREEN_LAST_SHOW_TIMES = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String KEY_LOCKSCREEN_OPEN_OR_NOT =  StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String KEY_CONFIG_LOCKSCREEN_NEWINFO_ISOPEN = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String KEY_CONFIG_LOCKSCREEN_NEWINFO_SAFE_INTERVAL = StringDecoder.decode(new byte[]{}, new byte[]{});

    private ConfigManager() {
    }

    public static final boolean getKeyConfigLockNewsInfoisOpen() {
        // Defaults to false, so the news-info feature reads as off until true has been stored.
        return ConfigManager.INSTANCE.getProxy().getBooleanOr(KEY_CONFIG_LOCKSCREEN_NEWINFO_ISOPEN, false);
    }

    public static final void setKeyConfigLockNewsInfoisOpen(final boolean open) {
        ConfigManager.INSTANCE.getProxy().putBoolean(KEY_CONFIG_LOCKSCREEN_NEWINFO_ISOPEN, open);
    }

    public static final long getKeyConfigLockNewsInfoIntervalTimeMillsSafe() {
        // Falls back to 60 * 1000 = 60000 ms, one minute, when no value has been stored.
        return ConfigManager.INSTANCE.getProxy().getLong(KEY_CONFIG_LOCKSCREEN_NEWINFO_SAFE_INTERVAL, 60 * 1000);
    }

    public static final void setKeyConfigLockNewsInfoIntervalTimeMillsSafe(final long intervalTime) {
        ConfigManager.INSTANCE.getProxy().putLong(KEY_CONFIG_LOCKSCREEN_NEWINFO_SAFE_INTERVAL, intervalTime);
    }

    public static final long getKeyConfigLockScreenIntervalTimeMills() {
        return ConfigManager.INSTANCE.getProxy().getLong(KEY_CONFIG_LOCKSCREEN_INTERVAL_TIME, 60 * 1000);
    }

    public static final void setKeyConfigLockScreenIntervalTimeMills(final long intervalTime) {
        ConfigManager.INSTANCE.getProxy().putLong(KEY_CONFIG_LOCKSCREEN_INTERVAL_TIME, intervalTime);
    }

    public static final long getKeyConfigLockScreenLastShowTime() {
        // A result of 0 means no show time has been recorded yet.
        return ConfigManager.INSTANCE.getProxy().getLong(KEY_LOCK_SCREEN_LAST_SHOW_TIMES, 0L);
    }

    public static final void setKeyConfigLockScreenLastShowTime(final long lastShowTime) {
        ConfigManager.INSTANCE.getProxy().putLong(KEY_LOCK_SCREEN_LAST_SHOW_TIMES, lastShowTime);
    }


    public static final void setLockScreenOpenOrNot(final boolean openOrNot) {
        ConfigManager.INSTANCE.getProxy().putBoolean(KEY_LOCKSCREEN_OPEN_OR_NOT, openOrNot);
    }

    public static final boolean getLockScreenOpenOrNot() {
        // Unlike the news-info flag, this defaults to true, so the lock screen counts as enabled
        // until it is explicitly switched off.
        return ConfigManager.INSTANCE.getProxy().getBooleanOr(KEY_LOCKSCREEN_OPEN_OR_NOT, true);
    }


    /**
     * Looked up on every call rather than cached, so each access uses whatever
     * MmkvPreferences.getInstance() returns at that moment.
     */
    private final MmkvPreferences getProxy() {
        return MmkvPreferences.getInstance();
    }

    /**
     * Static methods use this instance only to reach the private getProxy(). The private
     * constructor keeps it the only instance.
     */
    public static final ConfigManager INSTANCE;

    static {
        INSTANCE = new ConfigManager();
    }
}
