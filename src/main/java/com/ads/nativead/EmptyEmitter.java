/*
 * Provides one shared collector that ignores each emitted value and returns the unit value
 * straight away, without suspending.
 */
package com.ads.nativead;

import com.nativead.UnitValue;

import kotlin.coroutines.Continuation;

public final class EmptyEmitter implements FlowCollector<Object> {
    public static final EmptyEmitter INSTANCE = new EmptyEmitter();

    private EmptyEmitter() {
    }

    @Override
    public Object emit(Object value, Continuation<? super UnitValue> continuation) {
        return UnitValue.INSTANCE;
    }
}
