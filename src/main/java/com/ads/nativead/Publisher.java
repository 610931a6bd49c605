/*
 * Declares collect in its Java suspend-call form: it takes a continuation parameter and returns
 * Object, following Kotlin's convention for suspending calls.
 */
package com.ads.nativead;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** A flow that hands its values to a collector. */
public interface Publisher<T> {
    Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation);
}
