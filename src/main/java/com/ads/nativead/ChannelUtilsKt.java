/*
 * Static bridge that forwards coroutine helper calls to CoroutineIntrinsics and IntrinsicsBase
 * without adding logic, so callers reach the undispatched start, continuation interception and the
 * suspended marker through one class.
 */
package com.ads.nativead;

import kotlin.coroutines.Continuation;

public final class ChannelUtilsKt extends IntrinsicsBase {
  public static <R, T> Continuation<RecyclerConfig> startCoroutineUndispatched(BinaryFunction<? super R, ? super Continuation<? super T>, ? extends Object> $this$startCoroutineUndispatched, R receiver, Continuation<? super T> completion) {
    return CoroutineIntrinsics.startCoroutineUndispatched($this$startCoroutineUndispatched, receiver, completion);
  }

  public static <T> Continuation<T> intercepted(Continuation<? super T> $this$intercepted) {
    return CoroutineIntrinsics.intercepted($this$intercepted);
  }

  public static Object getCoroutineSuspended() {
    return IntrinsicsBase.getCoroutineSuspended();
  }
}
