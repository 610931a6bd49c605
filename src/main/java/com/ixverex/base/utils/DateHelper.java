/*
 * Offers a singleton with two timestamp helpers. formatTime renders epoch milliseconds with a
 * pattern, and isSameFormatted compares two timestamps through formatTime using one decoded
 * pattern.
 */
package com.ixverex.base.utils;

import com.ads.nativead.Preconditions;
import com.ixverex.wifi_fast.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateHelper {
    public static final DateHelper INSTANCE = new DateHelper();

    private DateHelper() {
        super();
    }

    /**
     * Two times match only when both format to the same non-empty text. A formatting failure
     * yields "", so two failures never count as equal.
     */
    public final boolean isSameFormatted(long first, long second) {
        try {
            String formattedFirst = formatTime(first, StringDecoder.decode(new byte[]{}, new byte[]{}));
            String formattedSecond = formatTime(second, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if ((formattedFirst.length() > 0) && (formattedSecond.length() > 0) && Preconditions.areEqual(formattedFirst, formattedSecond)) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    public final String formatTime(long time, String pattern) {
        Preconditions.checkParameterNotNull(pattern, StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            // A new SimpleDateFormat is made per call, since that class is not thread-safe.
            // Locale.US keeps the output independent of the device language; the time zone is the
            // device default.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.US);
            String format = simpleDateFormat.format(new Date(time));
            Preconditions.checkExpressionNotNull(format, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return format;
        } catch (Exception e) {
            return "";
        }
    }
}
