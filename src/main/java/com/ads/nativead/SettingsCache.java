/*
 * Keeps app settings in the shared MmkvPreferences store behind one eagerly built singleton. Each
 * accessor resolves the store through getPrefs on every call rather than caching it, then reads or
 * writes one value under a key string that is fixed once at class load. Absent values fall back to
 * per-accessor defaults: some booleans default to true, some to false, and longs default to zero.
 * refreshIfDue is the only routine that ties several entries together, stamping check and update
 * times and re-enabling the feature.
 */
package com.ads.nativead;

import com.ixverex.base.utils.MmkvPreferences;
import com.ixverex.base.utils.TimeUtils;
import com.ixverex.wifi_fast.StringDecoder;

public final class SettingsCache {

    /**
     * Key strings are decoded once during class initialization and never change afterwards, so
     * every read and write of the same setting uses an identical key.
     */
    private static final String lastUpdateKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String lastCheckKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String enabledKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String syncedKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String tokenKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String versionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String muteKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String debugKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String retryCountKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String pollIntervalKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String nextRunKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String activeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String readyKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String nameKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String flagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String pinnedKey;
    private static final String overrideKey;
    private static final String trackingKey;
    private static final String scanTimeKey;
    private static final String cursorKey;
    private static final String labelKey;
    /**
     * Shared singleton used by every static accessor; the constructor is private, so this is the
     * only instance.
     */
    public static final SettingsCache instance;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        pinnedKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        overrideKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        trackingKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        scanTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        cursorKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        labelKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Built last in the static initializer, after the field initializers above and the key
        // assignments in this block have run, so every key already holds its value once the
        // instance exists.
        instance = new SettingsCache();
    }

    private SettingsCache() {
    }

    public static final void setActive(boolean value) {
        instance.getPrefs().putBoolean(activeKey, value);
    }

    /**
     * The stored key is a decoded prefix followed by the caller's key, the same shape
     * getPrefixedString builds. Neither key nor value is null-checked here, unlike the other
     * string setters.
     */
    public static final void putPrefixedString(String key, String value) {
        instance.getPrefs().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
    }

    /**
     * Fetches the store on each call instead of holding a field, and passes it through a null
     * check before returning it.
     */
    private final MmkvPreferences getPrefs() {
        MmkvPreferences prefs = MmkvPreferences.getInstance();
        Preconditions.checkNotNull(prefs, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return prefs;
    }

    public static final void setFlag(boolean z) {
        instance.getPrefs().putBoolean(flagKey, z);
    }

    public static final long getRetryCount() {
        return instance.getPrefs().getLong(retryCountKey, 0L);
    }

    public static final String getToken() {
        // getStringOrEmpty supplies the fallback for a missing entry, and the result is
        // null-checked before return.
        String str = instance.getPrefs().getStringOrEmpty(tokenKey);
        Preconditions.checkNotNull(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return str;
    }

    public static final void setToken(String str) {
        Preconditions.checkParameterNotNull(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        instance.getPrefs().putString(tokenKey, str);
    }

    public static final void setName(String str) {
        Preconditions.checkParameterNotNull(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        instance.getPrefs().putString(nameKey, str);
    }

    public static final boolean isFlagSet() {
        // An absent entry counts as set, because the default is true.
        return instance.getPrefs().getBooleanOr(flagKey, true);
    }

    public static final void setMuted(boolean z) {
        instance.getPrefs().putBoolean(muteKey, z);
    }

    public static final long getNextRun() {
        return instance.getPrefs().getLong(nextRunKey, 0L);
    }

    /**
     * Runs two independent steps in order. First, a zero last-check time means none was ever
     * stored, so the current time becomes the first check. Second, the stored last-update time is
     * compared with now through TimeUtils.isSameFormatted. When that returns false, now is saved
     * as the new last-update time and enabled is forced back to true.
     */
    public static final void refreshIfDue() {
        long now = System.currentTimeMillis();
        if (instance.getLastCheck() == 0) {
            instance.saveLastCheck(now);
        }
        // getSyncedTime reads the same entry that saveLastUpdate writes, so after one pass the
        // next call within the same formatted period skips this block.
        if (!TimeUtils.INSTANCE.isSameFormatted(instance.getSyncedTime(), now)) {
            instance.saveLastUpdate(now);
            instance.enableByDefault();
        }
    }

    public static final void setRetryCount(long i) {
        instance.getPrefs().putLong(retryCountKey, i);
    }

    public static final void setScanTime(long i) {
        instance.getPrefs().putLong(scanTimeKey, i);
    }

    public static final int getVersion() {
        return instance.getPrefs().getInt(versionKey);
    }

    /**
     * Reads the caller's key followed by a decoded suffix, the same shape putPrefixedLong writes;
     * returns 0 when nothing is stored.
     */
    public static final long getLastUpdateOf(String str) {
        Preconditions.checkParameterNotNull(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return instance.getPrefs().getLong(sb.toString(), 0L);
    }

    public static final String getPrefixedString(String key) {
        Preconditions.checkParameterNotNull(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
        MmkvPreferences mmkvPreferences = instance.getPrefs();
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(key);
        // A missing entry yields the empty string passed as the default.
        String str = mmkvPreferences.getString(sb.toString(), "");
        Preconditions.checkNotNull(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return str;
    }

    public static final void setPollInterval(long i) {
        instance.getPrefs().putLong(pollIntervalKey, i);
    }

    public static final long getPollInterval() {
        return instance.getPrefs().getLong(pollIntervalKey, 0L);
    }

    /**
     * Reads a raw, unprefixed key, so it pairs with saveTimestamp, which writes under the caller's
     * key as given.
     */
    public static final long getLongValue(String key) {
        Preconditions.checkParameterNotNull(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return instance.getPrefs().getLong(key, 0L);
    }

    public static final String getName() {
        String str = instance.getPrefs().getString(nameKey, "");
        Preconditions.checkNotNull(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return str;
    }

    public static final long getCursor() {
        return instance.getPrefs().getLong(cursorKey, 0L);
    }

    public static final boolean isReady() {
        return instance.getPrefs().getBooleanOr(readyKey, true);
    }

    /**
     * Reads the same entry as getNextRun.
     */
    public static final long getNextRunTime() {
        return instance.getPrefs().getLong(nextRunKey, 0L);
    }

    private final void saveLastUpdate(long i) {
        getPrefs().putLong(lastUpdateKey, i);
    }

    /**
     * Unlike isReady or isSynced, an absent entry reads as false.
     */
    public static final boolean isActive() {
        return instance.getPrefs().getBooleanOr(activeKey, false);
    }

    public static final boolean isSynced() {
        return instance.getPrefs().getBooleanOr(syncedKey, true);
    }

    private final void saveLastCheck(long i) {
        getPrefs().putLong(lastCheckKey, i);
    }

    /**
     * Public route to the private saveLastCheck, which refreshIfDue also uses.
     */
    public static final void setLastCheck(long i) {
        instance.saveLastCheck(i);
    }

    public static final void setCursor(long i) {
        instance.getPrefs().putLong(cursorKey, i);
    }

    public static final String getLabel() {
        String str = instance.getPrefs().getStringOrEmpty(labelKey);
        Preconditions.checkNotNull(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return str;
    }

    /**
     * Builds the key as the caller's key plus a decoded suffix, matching the construction in
     * getLastUpdateOf.
     */
    public static final void putPrefixedLong(String key, long value) {
        Preconditions.checkParameterNotNull(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
        MmkvPreferences mmkvPreferences = instance.getPrefs();
        StringBuilder sb = new StringBuilder();
        sb.append(key);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mmkvPreferences.putLong(sb.toString(), value);
    }

    /**
     * Stores the wall-clock time in milliseconds at the moment of the call, under the caller's key
     * with no prefix or suffix added.
     */
    public static final void saveTimestamp(String str) {
        Preconditions.checkParameterNotNull(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        instance.getPrefs().putLong(str, System.currentTimeMillis());
    }

    public static final void setSynced(boolean z) {
        instance.getPrefs().putBoolean(syncedKey, z);
    }

    public static final void setNextRun(long i) {
        instance.getPrefs().putLong(nextRunKey, i);
    }

    public static final boolean isMuted() {
        return instance.getPrefs().getBooleanOr(muteKey, false);
    }

    public static final void setReady(boolean z) {
        instance.getPrefs().putBoolean(readyKey, z);
    }

    /**
     * Writes the same entry as setToken.
     */
    public static final void setTokenValue(String str) {
        Preconditions.checkParameterNotNull(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        instance.getPrefs().putString(tokenKey, str);
    }

    /**
     * Reads debugKey, the entry setDebug writes, not overrideKey; the overrideKey entry is read by
     * isOverrideDefault.
     */
    public static final boolean isOverride() {
        return instance.getPrefs().getBooleanOr(debugKey, false);
    }

    /**
     * Called only from refreshIfDue, when a new formatted period begins.
     */
    private final void enableByDefault() {
        setEnabled(true);
    }

    public static final void setDebug(boolean z) {
        instance.getPrefs().putBoolean(debugKey, z);
    }

    /**
     * Returns the last-update timestamp stored by saveLastUpdate, or 0 when none has been saved
     * yet.
     */
    public final long getSyncedTime() {
        return getPrefs().getLong(lastUpdateKey, 0L);
    }

    public final void setPinned(boolean z) {
        getPrefs().putBoolean(pinnedKey, z);
    }

    public final void setEnabled(boolean z) {
        getPrefs().putBoolean(enabledKey, z);
    }

    public final boolean isTracking() {
        return getPrefs().getBooleanOr(trackingKey, true);
    }

    public final boolean isEnabled() {
        // Defaults to true, so the feature counts as enabled until something stores false.
        return getPrefs().getBooleanOr(enabledKey, true);
    }

    public final long getLastCheck() {
        return getPrefs().getLong(lastCheckKey, 0L);
    }

    public final void setOverride(boolean z) {
        getPrefs().putBoolean(overrideKey, z);
    }

    /**
     * Reads overrideKey, which setOverride writes; an absent entry defaults to true.
     */
    public final boolean isOverrideDefault() {
        return getPrefs().getBooleanOr(overrideKey, true);
    }

    public final void setTracking(boolean z) {
        getPrefs().putBoolean(trackingKey, z);
    }

    public final boolean isPinned() {
        return getPrefs().getBooleanOr(pinnedKey, true);
    }

    /**
     * Treats j as a stored timestamp and j2 as a maximum age, both in milliseconds. A zero
     * timestamp always counts as expired. Otherwise it compares the elapsed time with j2 strictly.
     * For example, with j = 1000, now = 5000 and j2 = 3000, the elapsed 4000 is greater than 3000,
     * so it returns true. With j2 = 4000, the elapsed time equals the limit, so it returns false.
     */
    public final boolean isExpired(long j, long j2) {
        return j == 0 || System.currentTimeMillis() - j > j2;
    }
}
