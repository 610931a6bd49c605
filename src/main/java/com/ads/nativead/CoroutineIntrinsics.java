package com.ads.nativead;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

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
}
