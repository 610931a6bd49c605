/*
 * Receives each value a flow emits; emit may return the suspended marker.
 */
package com.ads.nativead;

import com.nativead.UnitValue;

import kotlin.coroutines.Continuation;

/** Takes the values a flow emits. */
public interface FlowCollector<T> {
    Object emit(T value, Continuation<? super UnitValue> continuation);
}
