/*
 * Divides by 1024 until the value is below 1024 or the largest unit is reached. It then prints
 * whole bytes without decimals, or any larger unit with two decimals.
 */
package com.nativead;

import java.util.Locale;

/**
 * Formats a transfer rate given in bytes per second: { "1.25MB/s", "1.25", "MB/s" }.
 */
public final class SpeedFormatter {

    public static final SpeedFormatter instance = new SpeedFormatter();

    private static final String[] UNITS = {"B/s", "KB/s", "MB/s", "GB/s"};

    private SpeedFormatter() {
    }

    public final String[] formatParts(long bytesPerSecond) {
        // Negative rates are treated as zero.
        double value = Math.max(0L, bytesPerSecond);
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        // Example: 1310720 becomes 1280 KB, then 1.25, giving "1.25MB/s". 512 stays "512B/s" with
        // no decimals.
        String number = unit == 0 ? String.valueOf((long) value) : String.format(Locale.US, "%.2f", value);
        return new String[]{number + UNITS[unit], number, UNITS[unit]};
    }
}
