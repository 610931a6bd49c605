/*
 * Static helper that wraps any two values into an IconTitlePair.
 */
package com.ads.nativead;

public final class PairFactory {

    public static final <A, B> IconTitlePair<A, B> pair(A first, B second) {
        return new IconTitlePair<>(first, second);
    }
}
