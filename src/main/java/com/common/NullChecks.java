package com.common;

import com.ads.nativead.Preconditions;

/**
 * Null checks of the Kotlin-compiled code (kotlin.jvm.internal.Intrinsics under another name).
 */
public final class NullChecks {

    private NullChecks() {
    }

    public static void checkNotNull(Object value, String name) {
        Preconditions.checkNotNull(value, name);
    }

    public static void requireNonNull(Object value, String message) {
        Preconditions.checkNotNull(value, message);
    }
}
