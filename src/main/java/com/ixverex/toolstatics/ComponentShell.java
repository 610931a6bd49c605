/*
 * Records statistics events as timestamped text lines. putEntry builds a line like "millis event |
 * v1 | v2", appends it to a shared in-memory list capped at MAX_ENTRIES, and writes it to the
 * debug log. Every other recording method forwards to putEntry unchanged. getEntries returns a
 * copy taken under the same lock, so a reader never sees the list while a writer is trimming it.
 */
package com.ixverex.toolstatics;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The app's event log for statistics: each entry is an event name with its values. Entries are kept in
 * memory (the latest MAX_ENTRIES, shown on the ad debug page) and written to the system log; nothing is
 * sent over the network.
 * <p>
 * Callers use several names for recording an entry: putEntry, report, start, startComponent, log,
 * track, trackEvent.
 */
public final class ComponentShell {
    public static final int MAX_ENTRIES = 200;
    private static final String TAG = "ComponentShell";
    /**
     * Shared by all threads, and also used as the lock: every read and write in this class happens
     * inside a synchronized block on this list.
     */
    private static final LinkedList<String> entries = new LinkedList<>();

    private ComponentShell() {
    }

    public static void putEntry(String event, String... values) {
        StringBuilder line = new StringBuilder();
        line.append(System.currentTimeMillis()).append(' ').append(event);
        // A null varargs array, passed explicitly, gives just the timestamp and the event. A null
        // element in the array is appended as the text "null".
        if (values != null) {
            for (String value : values) {
                line.append(" | ").append(value);
            }
        }
        String entry = line.toString();
        synchronized (entries) {
            entries.add(entry);
            // Removes the oldest entries first. After 201 calls the list holds calls 2 to 201.
            while (entries.size() > MAX_ENTRIES) {
                entries.removeFirst();
            }
        }
        // Logged after the lock is released, so a slow log call does not hold up other writers.
        Log.d(TAG, entry);
    }

    public static void report(String event, String... values) {
        putEntry(event, values);
    }

    public static void start(String event, String... values) {
        putEntry(event, values);
    }

    public static void startComponent(String event, String... values) {
        putEntry(event, values);
    }

    public static void log(String event, String... values) {
        putEntry(event, values);
    }

    public static void track(String event, String... values) {
        putEntry(event, values);
    }

    public static void trackEvent(String event, String... values) {
        putEntry(event, values);
    }

    /** The recorded entries, oldest first. */
    public static List<String> getEntries() {
        synchronized (entries) {
            return new ArrayList<>(entries);
        }
    }
}
