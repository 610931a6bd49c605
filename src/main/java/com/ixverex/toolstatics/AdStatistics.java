/*
 * Every entry point ends in one of three recorders, logEvent, logAd or logEcpm, each of which
 * passes a row of texts to ComponentShell.putEntry. The other methods only rename these or apply a
 * default mask first. The seconds count set by setCount is stamped on plain and ad events as
 * "t=N", but not on eCPM reports. launch adds a check that the caller's coroutine scope is still
 * active.
 */
package com.ixverex.toolstatics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Statistics of the app: plain events (a name and up to four values), ad events (shown or clicked, with
 * the ad unit, network, network unit, eCPM) and eCPM reports. Recorded through ComponentShell.
 * <p>
 * The Kotlin callers reach the same three recorders under many names, some in the compiled
 * "name$default(args..., mask, marker)" form where each set bit of mask means "use the default value of
 * this parameter" (null for texts, false for the click flag).
 */
public final class AdStatistics {
    /**
     * Volatile, so a value set on one thread is stamped by recorders on any other; it stays 0
     * until setCount is first called.
     */
    private static volatile int count;

    private AdStatistics() {
    }

    // ---- the recorders ----

    /** A plain event with up to four values. */
    public static void logEvent(String event, String value1, String value2, String value3, String value4) {
        // Values are passed as given, nulls included, and the time stamp goes last, for example
        // t=42.
        ComponentShell.putEntry(event, value1, value2, value3, value4, "t=" + count);
    }

    /** An ad was shown (clicked false) or clicked (clicked true). */
    public static void logAd(boolean clicked, String event, String adUnitId, String platformId, String ritId,
                             String ecpm, String extra) {
        // The click flag becomes the second text, "click" or "show", ahead of the ad fields; extra
        // and the time stamp close the row.
        ComponentShell.putEntry(event, clicked ? "click" : "show", adUnitId, platformId, ritId, ecpm, extra,
                "t=" + count);
    }

    /** The eCPM of an ad that was shown (type 5) or clicked (type 6). */
    public static void logEcpm(String ecpm, int type, String extra, String adUnitId) {
        // The type is written as text before the eCPM, and no time stamp is added.
        ComponentShell.putEntry("ecpm", String.valueOf(type), ecpm, extra, adUnitId);
    }

    /** Seconds the app has been in use, attached to later events. */
    public static void setCount(int seconds) {
        count = seconds;
    }

    /** Records the event for a screen while that screen's scope is alive. */
    public static void launch(String event, String value1, String value2, String value3, CoroutineScope scope) {
        // A null scope does not block the event; only a scope that exists and is no longer active
        // does.
        if (scope != null && !CoroutineScopeKt.isActive(scope)) {
            return;
        }
        // The fourth value is always null on this path.
        logEvent(event, value1, value2, value3, null);
    }

    // ---- plain events under their other names ----

    public static void logEvent(String event, String value) {
        // A one-value event; the other three values are null.
        logEvent(event, value, null, null, null);
    }

    public static void reportEvent(String event, String value) {
        logEvent(event, value, null, null, null);
    }

    /**
     * Bit 1 of a default mask would be the event, the first parameter, which has no default, so
     * the value's bit is 2. Mask 2 records the event with a null value, and mask 0 keeps the
     * value. Unless bit 2 is set, the value is cast to String, so any other type throws
     * ClassCastException.
     */
    private static void eventDefault(String event, Object value, int mask) {
        logEvent(event, (mask & 2) != 0 ? null : (String) value);
    }

    /**
     * This and the next several four-argument names differ only in name, and each goes through
     * eventDefault.
     */
    public static void logEvent(String event, Object value, int mask, Object marker) {
        eventDefault(event, value, mask);
    }

    public static void reportEvent(String event, Object value, int mask, Object marker) {
        eventDefault(event, value, mask);
    }

    public static void reportEvent$default(String event, Object value, int mask, Object marker) {
        eventDefault(event, value, mask);
    }

    public static void reportExposure(String event, Object value, int mask, Object marker) {
        eventDefault(event, value, mask);
    }

    public static void reportImpression$default(String event, Object value, int mask, Object marker) {
        eventDefault(event, value, mask);
    }

    public static void recordEvent(String event, Object value, int mask, Object marker) {
        eventDefault(event, value, mask);
    }

    public static void track$default(String event, Object value, int mask, Object marker) {
        eventDefault(event, value, mask);
    }

    public static void trackDefaults(String event, Object value, int mask, Object marker) {
        eventDefault(event, value, mask);
    }

    /**
     * Bits 2, 4, 8 and 16 stand for the four values in turn. Mask 12 (8 + 4) keeps value1 and
     * value4 and sets value2 and value3 to null.
     */
    private static void eventDefault(String event, String value1, String value2, String value3, String value4,
                                     int mask) {
        logEvent(event,
                (mask & 2) != 0 ? null : value1,
                (mask & 4) != 0 ? null : value2,
                (mask & 8) != 0 ? null : value3,
                (mask & 16) != 0 ? null : value4);
    }

    public static void logEvent(String event, String value1, String value2, String value3, String value4,
                                int mask, Object marker) {
        eventDefault(event, value1, value2, value3, value4, mask);
    }

    public static void reportEvent(String event, String value1, String value2, String value3, String value4,
                                   int mask, Object marker) {
        eventDefault(event, value1, value2, value3, value4, mask);
    }

    public static void record(String event, String value1, String value2, String value3, String value4,
                              int mask, Object marker) {
        eventDefault(event, value1, value2, value3, value4, mask);
    }

    public static void trackEvent(String event, String value1, String value2, String value3, String value4,
                                  int mask, Object marker) {
        eventDefault(event, value1, value2, value3, value4, mask);
    }

    /**
     * Same bits for value1 to value3. Bit 16, the scope's place, is not read, so the scope is
     * passed on as given.
     */
    public static void launch$default(String event, String value1, String value2, String value3,
                                      CoroutineScope scope, int mask, Object marker) {
        launch(event,
                (mask & 2) != 0 ? null : value1,
                (mask & 4) != 0 ? null : value2,
                (mask & 8) != 0 ? null : value3,
                scope);
    }

    // ---- ad events under their other names ----

    public static void report(boolean clicked, String event, String adUnitId, String platformId, String ritId,
                              String ecpm, String extra) {
        // Records the same row as logAd with the same arguments.
        logAd(clicked, event, adUnitId, platformId, ritId, ecpm, extra);
    }

    public static void recordAdEvent(boolean clicked, String event, String adUnitId, String platformId,
                                     String ritId, String ecpm, String extra) {
        logAd(clicked, event, adUnitId, platformId, ritId, ecpm, extra);
    }

    public static void reportAdEvent(boolean clicked, String event, String adUnitId, String platformId,
                                     String ritId, String ecpm) {
        // The six-argument form records no extra.
        logAd(clicked, event, adUnitId, platformId, ritId, ecpm, null);
    }

    /**
     * Bit 1 is the click flag, the first parameter, so a set bit forces false; bit 64 is extra,
     * the seventh. Bits 2 to 32, the fields between, are not read and pass through as given. For
     * example, mask 65 records a show with no extra, whatever clicked and extra held.
     */
    private static void adDefault(boolean clicked, String event, String adUnitId, String platformId, String ritId,
                                  String ecpm, String extra, int mask) {
        logAd((mask & 1) == 0 && clicked, event, adUnitId, platformId, ritId, ecpm,
                (mask & 64) != 0 ? null : extra);
    }

    public static void logAd(boolean clicked, String event, String adUnitId, String platformId, String ritId,
                             String ecpm, String extra, int mask, Object marker) {
        adDefault(clicked, event, adUnitId, platformId, ritId, ecpm, extra, mask);
    }

    public static void report(boolean clicked, String event, String adUnitId, String platformId, String ritId,
                              String ecpm, String extra, int mask, Object marker) {
        adDefault(clicked, event, adUnitId, platformId, ritId, ecpm, extra, mask);
    }

    public static void report$default(boolean clicked, String event, String adUnitId, String platformId,
                                      String ritId, String ecpm, String extra, int mask, Object marker) {
        adDefault(clicked, event, adUnitId, platformId, ritId, ecpm, extra, mask);
    }

    public static void reportAd(boolean clicked, String event, String adUnitId, String platformId, String ritId,
                                String ecpm, String extra, int mask, Object marker) {
        adDefault(clicked, event, adUnitId, platformId, ritId, ecpm, extra, mask);
    }

    public static void reportAd$default(boolean clicked, String event, String adUnitId, String platformId,
                                        String ritId, String ecpm, String extra, int mask, Object marker) {
        adDefault(clicked, event, adUnitId, platformId, ritId, ecpm, extra, mask);
    }

    public static void recordDefaults(boolean clicked, String event, String adUnitId, String platformId,
                                      String ritId, String ecpm, String extra, int mask, Object marker) {
        adDefault(clicked, event, adUnitId, platformId, ritId, ecpm, extra, mask);
    }

    // ---- eCPM reports under their other names ----

    public static void report(String ecpm, int type, String extra, String adUnitId) {
        // The four-argument report is the eCPM form; the overloads of report are told apart only
        // by their parameter types.
        logEcpm(ecpm, type, extra, adUnitId);
    }

    public static void reportEcpm(String ecpm, int type, String extra, String adUnitId) {
        logEcpm(ecpm, type, extra, adUnitId);
    }
}
