/*
 * Coroutine body launched by LaunchModel.uploadUserType. invokeSuspend finishes in its first step:
 * it checks that label is still 0, rethrows a failed input result and returns
 * RecyclerConfig.INSTANCE, so the coroutine completes without suspending. create copies the stored
 * onFailure into each new instance, so every start carries the same callback.
 */
package com.ixverex.wifi_fast.module.app;

import com.nativead.ApiResult;
import com.ads.nativead.ChannelUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.ads.nativead.Preconditions;
import com.ads.nativead.RecyclerConfig;
import kotlin.ResultKt;
import com.nativead.SuspendLambda;
import com.ixverex.wifi_fast.StringDecoder;

@DebugMetadata(c = "com.ixverex.wifi_fast.module.app.LaunchModel$uploadUserType$1", f = "LaunchModel.kt", l = {}, m = "invokeSuspend")
final class UploadUserTypeAction extends SuspendLambda implements Function2 {
    // Set once in the constructor and copied by create into each new instance.
    final Function1<? super ApiResult, RecyclerConfig> $onFailure;
            int label;

    @Override
                public final Object invokeSuspend(Object obj) {
        ChannelUtilsKt.getCoroutineSuspended();
        // Any label other than 0 means a resume that this single-step body cannot reach, so it
        // throws IllegalStateException.
        if (label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ResultKt.throwOnFailure(obj);
        return RecyclerConfig.INSTANCE;
    }

        UploadUserTypeAction(Function1<? super ApiResult, RecyclerConfig> function1, Continuation continuation) {
        super(2, continuation);
        this.$onFailure = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        Preconditions.checkNotNullParameter(continuation, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (Continuation<RecyclerConfig>) (Continuation) new UploadUserTypeAction($onFailure, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object object) {
        // Starts a new copy with RecyclerConfig.INSTANCE as the input, which throwOnFailure lets
        // through.
        return ((UploadUserTypeAction) (Object) create(obj, (Continuation) object)).invokeSuspend(RecyclerConfig.INSTANCE);
    }
}
