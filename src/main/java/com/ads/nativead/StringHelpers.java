/*
 * Forwards Java calls to Kotlin's string functions. Each method takes the trailing mask and marker
 * of Kotlin's $default call form but forwards only the other arguments. So the ignoreCase,
 * startIndex or limit passed is always used, even where a mask would otherwise select a default.
 */
package com.ads.nativead;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * kotlin.text.StringsKt string helpers under the names the code uses. The trailing (mask, marker)
 * arguments of the Kotlin default-argument forms carry no information here and are ignored.
 */
public final class StringHelpers {

    private StringHelpers() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean contains$default(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * Returns the first index of other at or after startIndex, or -1 when it is absent; for
     * example, indexOf("abcabc", "c", 3, false, ...) gives 5.
     */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static String replace$default(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /**
     * A limit of 0 means no limit, and empty pieces are kept: split("a,b,,c", [","], false, 0,
     * ...) yields a, b, an empty string, and c.
     */
    public static List<String> split$default(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return StringsKt.split(text, delimiters, ignoreCase, limit);
    }

    /**
     * Removes leading and trailing characters that Kotlin's Char.isWhitespace treats as
     * whitespace.
     */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
