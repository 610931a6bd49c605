/*
 * Formats today's date as the full weekday name in the device's default locale.
 */
package com.vivo.didils.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date texts of the lock screen. */
public final class DateTimeUtils {

    private DateTimeUtils() {
    }

    /** Today's day of the week, in the device's language. */
    public static String getWeekDay() {
        // A new SimpleDateFormat on each call, since that class is not safe to share across
        // threads.
        return new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date());
    }
}
