/*
 * Offers two null checks that both forward to Preconditions.checkNotNull. Each throws
 * NullPointerException with the given text as its message when the value is null.
 */
package com.ads.nativead;

/**
 * Argument checks of the Kotlin-compiled code (kotlin.jvm.internal.Intrinsics under other names).
 */
public final class ParamChecks {

    private ParamChecks() {
    }

    public static void checkArgument(Object value, String name) {
        Preconditions.checkNotNull(value, name);
    }

    public static void checkNotNull(Object value, String message) {
        Preconditions.checkNotNull(value, message);
    }
}
