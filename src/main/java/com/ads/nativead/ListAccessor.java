/*
 * Gives Java callers Kotlin's list helpers under local names: a list from varargs, a list copy of
 * any Iterable, and the index-overflow throw, each forwarded to CollectionsKt unchanged.
 */
package com.ads.nativead;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections.CollectionsKt list helpers under the names the code uses.
 */
public final class ListAccessor {

    private ListAccessor() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> copyList(Iterable<? extends T> elements) {
        return CollectionsKt.toList(elements);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
