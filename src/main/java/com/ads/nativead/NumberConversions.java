/*
 * Parses text into a Long or Integer in a given radix, returning null rather than throwing when
 * the string is empty, is a lone sign, holds a character CharDigits.digitOf rejects, or falls
 * outside the type's range. Both parsers read an optional leading sign, then build the value as a
 * negative number digit by digit so that the minimum value is reachable. For input without a '-'
 * they flip the sign at the end. The one-argument overloads fix the radix at 10.
 */
package com.ads.nativead;

class NumberConversions extends NumberConversionsBase {
    public static final Long toLongOrNull(String toLongOrNull, int radix) {
        Preconditions.checkNotNull(toLongOrNull, "$this$toLongOrNull");
        CharDigits.checkRadix(radix);
        int length = toLongOrNull.length();
        if (length == 0) {
            return null;
        }
        int index = 0;
        char c = toLongOrNull.charAt(0);
        int comparison = Preconditions.digitOf(c, 48);
        // Results without a '-' are bounded by -Long.MAX_VALUE so that negating at the end cannot
        // overflow; a leading '-' widens the bound to Long.MIN_VALUE.
        long limit = -9223372036854775807L;
        int negative = 1;
        // A first character for which Preconditions.digitOf(c, 48) is negative is treated as a
        // sign: '-' keeps negative at 1, '+' clears it, and anything else returns null.
        if (comparison < 0) {
            if (length == 1) {
                return null;
            }
            if (c == '-') {
                limit = Long.MIN_VALUE;
                index = 1;
            } else {
                if (c != '+') {
                    return null;
                }
                index = 1;
                negative = 0;
            }
        } else {
            negative = 0;
        }
        // The value is accumulated as a negative number so that the minimum value fits.
        long result = 0L;
        // Long.MIN_VALUE / 36, the bound for the largest radix
        long limitBeforeMul = -256204778801521550L;
        for (; index < length; index++) {
            int digit = CharDigits.digitOf(toLongOrNull.charAt(index), radix);
            if (digit < 0) {
                return null;
            }
            // Before multiplying, result must not be below limit/radix or the product would
            // overflow. The cheap MIN/36 bound is checked first and is replaced by the exact one
            // on the first breach, so a second breach means out of range.
            if (result < limitBeforeMul) {
                if (limitBeforeMul != -256204778801521550L) {
                    return null;
                }
                limitBeforeMul = limit / radix;
                if (result < limitBeforeMul) {
                    return null;
                }
            }
            long product = result * radix;
            long digitValue = digit;
            // Written as product < limit + digit because limit + digit cannot overflow, while
            // product - digit could.
            if (product < limit + digitValue) {
                return null;
            }
            result = product - digitValue;
        }
        return Long.valueOf(negative == 0 ? -result : result);
    }

    public static final Integer toIntOrNull(String toIntOrNull, int radix) {
        Preconditions.checkNotNull(toIntOrNull, "$this$toIntOrNull");
        CharDigits.checkRadix(radix);
        int length = toIntOrNull.length();
        if (length == 0) {
            return null;
        }
        int result = 0;
        char c = toIntOrNull.charAt(0);
        int comparison = Preconditions.digitOf(c, 48);
        int limit = -2147483647;
        // index starts past a sign and is reset to 0 when the first character is already a digit.
        int index = 1;
        int negative;
        if (comparison < 0) {
            if (length == 1) {
                return null;
            }
            if (c == '-') {
                limit = Integer.MIN_VALUE;
                negative = 1;
            } else {
                if (c != '+') {
                    return null;
                }
                negative = 0;
            }
        } else {
            negative = 0;
            index = 0;
        }
        // Integer.MIN_VALUE / 36, the bound for the largest radix; the value is accumulated as a negative number
        int limitBeforeMul = -59652323;
        for (; index < length; index++) {
            int digit = CharDigits.digitOf(toIntOrNull.charAt(index), radix);
            if (digit < 0) {
                return null;
            }
            if (result < limitBeforeMul) {
                if (limitBeforeMul != -59652323) {
                    return null;
                }
                limitBeforeMul = limit / radix;
                if (result < limitBeforeMul) {
                    return null;
                }
            }
            int product = result * radix;
            // E.g. "2147483648": nine digits give -214748364, and the product -2147483640 is below
            // -2147483647+8, so null is returned; with a leading '-' the limit is
            // Integer.MIN_VALUE and -2147483648 is returned.
            if (product < limit + digit) {
                return null;
            }
            result = product - digit;
        }
        return Integer.valueOf(negative == 0 ? -result : result);
    }

    public static Long toLongOrNull(String str) {
        Preconditions.checkNotNull(str, "$this$toLongOrNull");
        return toLongOrNull(str, 10);
    }

    public static Integer toIntOrNull(String str) {
        Preconditions.checkNotNull(str, "$this$toIntOrNull");
        return toIntOrNull(str, 10);
    }
}
