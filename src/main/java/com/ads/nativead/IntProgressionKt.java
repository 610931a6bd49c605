/*
 * Static forwards to Kotlin's range helpers: three names for picking a uniformly random int from a
 * range with a given Random, and until for building a half-open range.
 */
package com.ads.nativead;

import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * kotlin.ranges.RangesKt range helpers under the names the code uses.
 */
public final class IntProgressionKt {

    private IntProgressionKt() {
    }

    /**
     * An empty range, for example until(5, 5), makes Kotlin throw IllegalArgumentException.
     */
    public static int random(IntRange range, Random random) {
        return RangesKt.random(range, random);
    }

    public static int nextValue(IntRange range, Random random) {
        return RangesKt.random(range, random);
    }

    public static int randomWithin(IntRange range, Random random) {
        return RangesKt.random(range, random);
    }

    /**
     * until(0, 3) covers 0, 1 and 2. The upper bound is excluded, and from >= to gives an empty
     * range.
     */
    public static IntRange until(int from, int to) {
        return RangesKt.until(from, to);
    }
}
