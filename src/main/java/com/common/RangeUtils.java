package com.common;

import kotlin.random.Random;
import kotlin.random.RandomKt;

/**
 * kotlin.ranges.RangesKt.random under the name the code uses.
 */
public final class RangeUtils {

    private RangeUtils() {
    }

    /** A random number within the range, both ends included. */
    public static int formatRange(NumberRange range, Random random) {
        return RandomKt.nextInt(random, new kotlin.ranges.IntRange(range.getFirst(), range.getLast()));
    }
}
