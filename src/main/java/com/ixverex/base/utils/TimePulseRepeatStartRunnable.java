/*
 * A one-step suspend lambda. When invoked with two arguments, it makes a fresh copy bound to the
 * given continuation and runs invokeSuspend. That call runs the captured action once and returns
 * RecyclerConfig.INSTANCE. The body has no suspension point and never advances label, so only the
 * first pass, with label 0, is valid.
 */
package com.ixverex.base.utils;

import com.ads.nativead.ChannelUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import com.ads.nativead.Initializer;
import com.ads.nativead.Preconditions;
import com.ads.nativead.RecyclerConfig;
import kotlin.ResultKt;
import com.nativead.SuspendLambda;
import com.ixverex.wifi_fast.StringDecoder;

@DebugMetadata(c = "com.ixverex.base.utils.TimePulse$start$2$2$1", f = "TimePulse.kt", l = {}, m = "invokeSuspend")
final class TimePulseRepeatStartRunnable extends SuspendLambda implements Function2 {
    int label;

    final Initializer val$action;

    @Override
    public final Object invokeSuspend(Object obj) {
        ChannelUtilsKt.getCoroutineSuspended();
        // label is never changed here, so any nonzero value is a state this lambda does not have,
        // and it throws.
        if (label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // If the value it resumes with carries a failure, that failure is rethrown before the
        // action runs.
        ResultKt.throwOnFailure(obj);
        val$action.invoke();
        return RecyclerConfig.INSTANCE;
    }

    TimePulseRepeatStartRunnable(Initializer action, Continuation continuation) {
        super(2, continuation);
        this.val$action = action;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // The continuation must not be null; the check throws before any copy is made.
        Preconditions.checkNotNullParameter(continuation, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return new TimePulseRepeatStartRunnable(val$action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call goes through create first, so every start gets its own instance with its own
        // label. The body then runs at once with RecyclerConfig.INSTANCE as its input value.
        return ((TimePulseRepeatStartRunnable) create(obj, (Continuation) obj2)).invokeSuspend(RecyclerConfig.INSTANCE);
    }
}
