/*
 * Holds a value that is already known, so getValue returns it directly and isInitialized is always
 * true. Because it is Serializable, it carries that value through serialization.
 */
package com.ads.nativead;

import java.io.Serializable;

import kotlin.Lazy;

/** An already computed lazy value, the form SynchronizedLazy serialises to. */
final class SerializedLazy<T> implements Lazy<T>, Serializable {
    private final T value;

    SerializedLazy(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }
}
