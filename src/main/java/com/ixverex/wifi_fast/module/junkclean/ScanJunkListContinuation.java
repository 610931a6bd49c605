/*
 * Runs one junk scan as a hand-built coroutine state machine. The first run clears JunkScanner's
 * shared collections, and each resume after a delay adds one JunkEntry with a random size, four
 * entries in all, over about 500 ms of delays. After the last entry it rebuilds the per-type map
 * and passes the flat list to the callback. The label field records which delay has finished and
 * picks the step to continue from.
 */
package com.ixverex.wifi_fast.module.junkclean;

import com.ads.nativead.ChannelUtilsKt;
import kotlin.random.Random;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;
import com.ads.nativead.IntProgressionKt;
import kotlin.ranges.IntRange;
import com.ads.nativead.Preconditions;
import com.ads.nativead.RecyclerConfig;
import kotlin.ResultKt;
import com.ads.nativead.JunkEntry;
import com.nativead.SuspendLambda;
import com.ixverex.wifi_fast.StringDecoder;

import kotlinx.coroutines.DelayKt;

/**
 * Coroutine body started by JunkScanner.scanJunk; it holds the callback that receives the finished
 * list.
 */
@DebugMetadata(c = "com.ixverex.wifi_fast.module.junkclean.CleanEngine$startScanJunkList$1", f = "CleanEngine.kt", l = {27, 31, 35, 39}, m = "invokeSuspend")
final class ScanJunkListContinuation extends SuspendLambda implements Function2 {
    // Is 0 before the first run and 1 to 4 once each delay is scheduled; any other value makes
    // invokeSuspend throw.
    int label;
    final Function1 callback;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each delay's return is compared with this marker; a match means the coroutine suspended
        // and this call must return it.
        Object coroutine_suspended = ChannelUtilsKt.getCoroutineSuspended();
        int i = this.label;
        // Each label resumes with the step that follows its completed delay.
        afterThirdDelay:
        {
            afterSecondDelay:
            {
                afterFirstDelay:
                {
                    // Label 0 clears both collections before the first delay, so readers see an
                    // empty list and an empty map until entries arrive.
                    if (i == 0) {
                        ResultKt.throwOnFailure(obj);
                        JunkScanner junkScanner = JunkScanner.instance;
                        JunkScanner.getAllItems(junkScanner).clear();
                        JunkScanner.getItemsByType(junkScanner).clear();
                        // The label is set before delaying so that the next resume continues after
                        // this delay; if delay completes without suspending, control falls through
                        // within this same call.
                        this.label = 1;
                        if (DelayKt.delay(200L, this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    } else if (i == 1) {
                        // Resuming at label 1 leaves the if chain and reaches the first entry
                        // below.
                        ResultKt.throwOnFailure(obj);
                    } else if (i == 2) {
                        ResultKt.throwOnFailure(obj);
                        break afterFirstDelay;
                    } else if (i == 3) {
                        ResultKt.throwOnFailure(obj);
                        break afterSecondDelay;
                    } else if (i == 4) {
                        ResultKt.throwOnFailure(obj);
                        break afterThirdDelay;
                    } else {
                        // A label this code never sets ends the coroutine with an exception.
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // The size is a random whole number of MiB multiplied in int arithmetic: 30
                    // gives 31,457,280, and the top value 1000 gives 1,048,576,000, still below
                    // the int limit.
                    JunkScanner.getAllItems(JunkScanner.instance).add(new JunkEntry(1, 4, StringDecoder.decode(new byte[]{}, new byte[]{}), "", IntProgressionKt.random(new IntRange(30, 1000), Random.Default) * 1024 * 1024, "", null, false, 0L, 448, null));
                    this.label = 2;
                    if (DelayKt.delay(100L, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                // each entry has a code of its own: unticking one entry leaves the other entries of its type ticked
                JunkScanner.getAllItems(JunkScanner.instance).add(new JunkEntry(4, 4, StringDecoder.decode(new byte[]{}, new byte[]{}), "", IntProgressionKt.random(new IntRange(10, 30), Random.Default) * 1024 * 1024, "", null, false, 0L, 448, null));
                this.label = 3;
                if (DelayKt.delay(100L, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
            // Reached on resume at label 3, or by falling through; this third entry is 10 to 20
            // MiB.
            JunkScanner.getAllItems(JunkScanner.instance).add(new JunkEntry(2, 1, StringDecoder.decode(new byte[]{}, new byte[]{}), "", IntProgressionKt.random(new IntRange(10, 20), Random.Default) * 1024 * 1024, "", null, false, 0L, 448, null));
            this.label = 4;
            if (DelayKt.delay(100L, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        // The fourth entry is added, then all entries are indexed by type before the callback, so
        // the map is complete when the callback runs.
        JunkScanner.getAllItems(JunkScanner.instance).add(new JunkEntry(3, 2, StringDecoder.decode(new byte[]{}, new byte[]{}), "", IntProgressionKt.random(new IntRange(10, 20), Random.Default) * 1024 * 1024, "", null, false, 0L, 448, null));
        JunkScanner junkScanner = JunkScanner.instance;
        JunkScanner.reindex(junkScanner);
        // The callback gets the live shared list rather than a copy, so a later scan clears the
        // list it holds.
        this.callback.invoke(JunkScanner.getAllItems(junkScanner));
        // Returned as the coroutine's completed result.
        return RecyclerConfig.INSTANCE;
    }

    ScanJunkListContinuation(Function1 callback, Continuation completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        Preconditions.checkNotNullParameter(completion, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Builds a fresh instance with the same callback and the given completion, so each start
        // has its own label starting at 0.
        return (Continuation<RecyclerConfig>) (Continuation) new ScanJunkListContinuation(this.callback, completion);
    }

    @Override
    public final Object invoke(Object scaled, Object continuation) {
        // Starts the new instance with RecyclerConfig.INSTANCE, which is not a failure value, so
        // the throwOnFailure check at label 0 passes.
        return ((ScanJunkListContinuation) (Object) create(scaled, (Continuation) continuation)).invokeSuspend(RecyclerConfig.INSTANCE);
    }
}
