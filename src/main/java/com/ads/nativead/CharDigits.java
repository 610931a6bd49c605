/*
 * Package-private helpers. checkRadix returns a radix from 2 to 36 unchanged and throws otherwise.
 * digitOf gives a character's value in that radix, or -1 if it is not a digit there.
 */
package com.ads.nativead;

/** Radix checks and digit values for the number parsing in NumberConversions. */
final class CharDigits {
    private CharDigits() {
    }

    static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            // Example: radix 37 throws with "radix 37 was not in valid range".
            throw new IllegalArgumentException("radix " + radix + " was not in valid range");
        }
        return radix;
    }

    static int digitOf(char c, int radix) {
        // Example: ('f', 16) gives 15, and ('9', 8) gives -1.
        return Character.digit(c, radix);
    }
}
