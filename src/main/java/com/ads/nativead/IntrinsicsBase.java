/*
 * Static access to Kotlin's suspended marker; a suspending call that returns it has paused.
 */
package com.ads.nativead;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The coroutine intrinsics ChannelUtilsKt builds on. */
public class IntrinsicsBase {
    public static Object getCoroutineSuspended() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
