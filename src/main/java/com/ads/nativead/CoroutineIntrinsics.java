/*
 * Static pass-throughs to Kotlin's coroutine intrinsics, with no state of their own.
 * getCoroutineSuspended returns the marker that a suspending call returns when it has paused
 * rather than finished. intercepted wraps a continuation with its context's dispatcher.
 * startCoroutineUndispatched runs a suspending block with a receiver.
 */
package com.ads.nativead;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * kotlin.coroutines.intrinsics.IntrinsicsKt under the name the code uses.
 */
public final class CoroutineIntrinsics {

    private CoroutineIntrinsics() {
    }

    public static Object getCoroutineSuspended() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @SuppressWarnings("unchecked")
    public static <T> Continuation<T> intercepted(Continuation<? super T> continuation) {
        return (Continuation<T>) IntrinsicsKt.intercepted(continuation);
    }

    /** Starts the suspending block on this thread, without dispatching. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <R, T> Continuation<RecyclerConfig> startCoroutineUndispatched(
            Function2<? super R, ? super Continuation<? super T>, ?> block, R receiver, Continuation<? super T> completion) {
        // The coroutine is created unintercepted and resumed at once, so the block runs on the
        // calling thread up to its first suspension. Its result goes to completion, not to the
        // caller.
        Continuation<Unit> coroutine = IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
        coroutine.resumeWith(Unit.INSTANCE);
        return (Continuation) coroutine;
    }
}
