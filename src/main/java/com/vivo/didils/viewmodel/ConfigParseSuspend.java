/*
 * Parses the config text held in a shared ObjectRef into a DiDiConfigBean as a one-step suspend
 * block, which the view model runs on the IO dispatcher through withContext. Its return value is
 * what the calling state machine resumes with after it sets label 3.
 */
package com.vivo.didils.viewmodel;

import com.ads.nativead.ChannelUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.ResultKt;
import com.nativead.SuspendLambda;
import kotlin.Unit;
import com.ixverex.base.utils.JsonUtils;
import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.bean.DiDiConfigBean;

@DebugMetadata(
        c = "",
        f = "DiDiLSViewModel.kt",
        l = {},
        m = "invokeSuspend")
final class ConfigParseSuspend extends SuspendLambda implements Function2 {
    int label;
    final ObjectRef txt;

    @Override
    public final Object invokeSuspend(Object $result) {
        ChannelUtilsKt.getCoroutineSuspended();
        // The body never suspends, so only label 0 is valid; any other value means the block was
        // resumed again, and it fails.
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ResultKt.throwOnFailure($result);
        return JsonUtils.fromJson((String) this.txt.element, DiDiConfigBean.class);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The copy shares the same ObjectRef, so the text the caller stored before launching is
        // the text that gets parsed.
        ConfigParseSuspend task = new ConfigParseSuspend(this.txt, completion);
        return (Continuation<Unit>) (Continuation) task;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return ((ConfigParseSuspend) (Object) this.create(first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
    }

    ConfigParseSuspend(ObjectRef txt, Continuation completion) {
        super(2, completion);
        this.txt = txt;
    }
}
