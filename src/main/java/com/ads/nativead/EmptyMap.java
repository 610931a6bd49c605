/*
 * Implements a read-only Map that is always empty, as a serializable singleton. Lookups report
 * absence and size is 0. The key, value and entry views are Kotlin's shared EmptySet and EmptyList
 * instances, and every mutating method throws UnsupportedOperationException. The private
 * constructor and readResolve together keep INSTANCE the only instance, even after
 * deserialization.
 */
package com.ads.nativead;

import kotlin.collections.EmptyList;

import kotlin.collections.EmptySet;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

final class EmptyMap implements Map, Serializable {
    public static final EmptyMap INSTANCE = new EmptyMap();
    private static final long serialVersionUID = 8246714829545688274L;

    private EmptyMap() {
    }

    public Set<Object> getKeys() {
        return EmptySet.INSTANCE;
    }

    public Collection getValueList() {
        return EmptyList.INSTANCE;
    }

    public Set<Map.Entry> getEntries() {
        return EmptySet.INSTANCE;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean equals(Object other) {
        // Any empty Map counts as equal, and a hashCode of 0 matches the entry-hash sum of an
        // empty map, so the Map contract holds against other empty maps.
        return other instanceof Map ? ((Map<?, ?>) other).isEmpty() : false;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "{}";
    }

    @Override
    public final boolean containsValue(Object value) {
        // null fails the instanceof test and yields false directly, so the null check in
        // containsVoid is reached only for a non-null Void.
        return !(value instanceof Void) ? false : containsVoid((Void) value);
    }

    @Override
    public boolean containsKey(Object key) {
        return false;
    }

    public boolean containsVoid(Void value) {
        Preconditions.checkNotNull(value, "value");
        return false;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void putAll(Map from) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Set<Map.Entry> entrySet() {
        return getEntries();
    }

    @Override
    public final Set<Object> keySet() {
        return getKeys();
    }

    @Override
    public final Collection values() {
        return getValueList();
    }

    @Override
    public final Object get(Object key) {
        return getVoid(key);
    }

    public Void getVoid(Object key) {
        return null;
    }

    @Override
    public final int size() {
        return getSize();
    }

    public int getSize() {
        return 0;
    }

    /**
     * Java serialization calls this after reading an object and substitutes INSTANCE, so
     * deserialized copies do not break identity comparisons against the singleton.
     */
    private final Object readResolve() {
        return INSTANCE;
    }
}
