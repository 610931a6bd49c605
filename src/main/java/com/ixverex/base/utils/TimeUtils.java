/*
 * A singleton of time helpers: isSameFormatted hands both times to DateHelper, and boxLong wraps a
 * primitive long in a Long.
 */
package com.ixverex.base.utils;

/**
 * Time helpers: the day comparison of DateHelper, and boxing a time stamp.
 */
public final class TimeUtils {
    public static final TimeUtils INSTANCE = new TimeUtils();

    private TimeUtils() {
    }

    /** Whether both times fall in the same formatted period (see DateHelper.isSameFormatted). */
    public final boolean isSameFormatted(long first, long second) {
        return DateHelper.INSTANCE.isSameFormatted(first, second);
    }

    public static Long boxLong(long value) {
        // Long.valueOf may return a cached object for small values, so the result is not always a
        // new object.
        return Long.valueOf(value);
    }
}
