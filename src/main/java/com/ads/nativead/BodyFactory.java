/*
 * Builds an insertion-ordered map of request fields from Kotlin pairs, so fields iterate in the
 * order given. A repeated name keeps its first position but takes the last value. No pairs give an
 * empty map.
 */
package com.ads.nativead;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

/**
 * A request body's fields from (name, value) pairs, in order (kotlin.collections.mapOf under another name).
 */
public final class BodyFactory {

    private BodyFactory() {
    }

    @SafeVarargs
    public static Map<String, Object> create(Pair<String, ?>... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Pair<String, ?> pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
