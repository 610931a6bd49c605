package com.ads.nativead;

public final class PairFactory {

    public static final <A, B> IconTitlePair<A, B> pair(A obj, B obj2) {
        return new IconTitlePair<>(obj, obj2);
    }
}
