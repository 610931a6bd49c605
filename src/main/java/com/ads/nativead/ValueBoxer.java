/*
 * Static pass-throughs to Kotlin's Boxing helpers that turn a primitive boolean or int into its
 * wrapper object; no instance can be made.
 */
package com.ads.nativead;

import kotlin.coroutines.jvm.internal.Boxing;

/**
 * kotlin.coroutines.jvm.internal.Boxing under the name the code uses.
 */
public final class ValueBoxer {

    private ValueBoxer() {
    }

    public static Boolean boxBoolean(boolean value) {
        return Boxing.boxBoolean(value);
    }

    public static Integer boxInt(int value) {
        return Boxing.boxInt(value);
    }
}
