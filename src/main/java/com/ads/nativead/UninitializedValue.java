/*
 * Provides one shared marker object, created once in the static initializer; the private
 * constructor permits no other instance.
 */
package com.ads.nativead;

public final class UninitializedValue {

    public static final UninitializedValue INSTANCE;

    private UninitializedValue() {
    }

    static {
        UninitializedValue uninitializedValue = new UninitializedValue();
        INSTANCE = uninitializedValue;
    }
}
