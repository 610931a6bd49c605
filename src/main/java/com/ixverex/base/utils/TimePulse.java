/*
 * Runs a repeating timer on the main thread. start() launches one coroutine in a main-dispatcher
 * supervisor scope. That coroutine waits the initial delay, runs a first round of actions, then
 * alternates period delays with rounds until it is cancelled or a repeat limit is reached. Each
 * round invokes tickAction directly and then startAction through a withContext block on the main
 * dispatcher. The coroutine reads the settings through the static accessors, and a LongRef made in
 * start() carries the round count across its resumptions.
 */
package com.ixverex.base.utils;

import com.ads.nativead.ChannelUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function2;
import com.ads.nativead.Initializer;
import kotlin.jvm.internal.Ref.LongRef;
import com.ads.nativead.Preconditions;
import com.ads.nativead.RecyclerConfig;
import kotlin.ResultKt;
import com.nativead.SuspendLambda;
import com.ixverex.wifi_fast.StringDecoder;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;

public final class TimePulse {
    private final CoroutineScope scope;
    /**
     * The most recently launched loop, null until the first start(); it is kept after cancellation
     * so start() can test isActive on it.
     */
    private Job job;

    private final long initialDelayMillis;
    private final long periodMillis;
    /**
     * Runs after tickAction in every round, passed to withContext on the main dispatcher.
     */
    private Initializer<RecyclerConfig> startAction;
    private Initializer<RecyclerConfig> tickAction;
    /**
     * Gates only the first round after the initial delay; periodic rounds run whatever its value.
     */
    private boolean enabled;
    /**
     * Zero or negative repeats until cancelled; a positive value limits periodic rounds only, as
     * traced at the count check in the loop.
     */
    private int repeatCount;
    /**
     * Invoked only when the repeat limit is reached, never when stop() cancels the loop.
     */
    private Initializer<RecyclerConfig> stopAction;

    public TimePulse(long initialDelayMillis, long periodMillis, Initializer<RecyclerConfig> startAction, Initializer<RecyclerConfig> tickAction, boolean enabled, int repeatCount, Initializer<RecyclerConfig> stopAction) {
        this.initialDelayMillis = initialDelayMillis;
        this.periodMillis = periodMillis;
        this.startAction = startAction;
        this.tickAction = tickAction;
        this.enabled = enabled;
        this.repeatCount = repeatCount;
        this.stopAction = stopAction;
        // the whole loop runs on the main thread: its actions touch views, and stop() from the main thread
        // then cancels it before any later action runs
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));
    }

    /* synthetic */ public TimePulse(long initialDelayMillis, long periodMillis, Initializer startAction, Initializer tickAction, boolean enabled, int repeatCount, Initializer stopAction, int mask, DefaultConstructorMarker marker) {
        // Each set bit in mask swaps one argument for its default: 4 gives startAction null, 8
        // tickAction null, 16 enabled true, 32 repeatCount 0 and 64 stopAction null. For example,
        // mask 96 keeps the first four values, sets repeatCount 0 and drops stopAction, so the
        // pulse runs until stopped.
        this(initialDelayMillis, periodMillis, (mask & 4) != 0 ? null : startAction, (mask & 8) != 0 ? null : tickAction, (mask & 16) != 0 ? true : enabled, (mask & 32) != 0 ? 0 : repeatCount, (mask & 64) != 0 ? null : stopAction);
    }

    // Accessors used by the coroutine body.
    public static final Initializer getStopAction(TimePulse timePulse) {
        return timePulse.stopAction;
    }

    public static final boolean getEnabled(TimePulse timePulse) {
        return timePulse.enabled;
    }

    public static final long getPeriodMillis(TimePulse timePulse) {
        return timePulse.periodMillis;
    }

    public static final Initializer getTickAction(TimePulse timePulse) {
        return timePulse.tickAction;
    }

    public static final Initializer getStartAction(TimePulse timePulse) {
        return timePulse.startAction;
    }

    public static final void log(TimePulse timePulse, String msg) {
        timePulse.log(msg);
    }

    public static final long getInitialDelayMillis(TimePulse timePulse) {
        return timePulse.initialDelayMillis;
    }

    public static final int getRepeatCount(TimePulse timePulse) {
        return timePulse.repeatCount;
    }

    // No-op.
    private final void log(String msg) {
    }

    public final void stop() {
        log(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Job job = this.job;
        if (job != null) {
            // Cancelling with no cause makes the pending delay or withContext fail, so the loop
            // ends without running stopAction; a null job means start() never ran and nothing
            // happens.
            job.cancel((CancellationException) null);
        }
    }

    public final void start() {
        log(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A loop that is still running keeps its job and its count, so a second start() neither
        // restarts nor resets it.
        if (this.job != null && this.job.isActive()) {
            log(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Each launch gets a fresh counter, so a restart after stop() or after a finished run
        // counts from zero.
        final LongRef tickCount = new LongRef();
        tickCount.element = 0L;
        // The DEFAULT start schedules the body on the main dispatcher instead of running it inside
        // start().
        this.job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PulseLoop(tickCount, null));
    }

    @DebugMetadata(c = "com.ixverex.base.utils.TimePulse$start$2", f = "TimePulse.kt", l = {39, 44, 50, 53}, m = "invokeSuspend")
    final class PulseLoop extends SuspendLambda implements Function2 {
        // Holds the receiver scope; it is saved before each suspension so isActive can be checked
        // with it after resuming.
        private Object scope;
        int label;
        // Shared with every instance made by create, so the count from start() survives
        // resumptions.
        private final LongRef tickCount;

        // Resume points: 1 after the initial delay, 2 after the first main-thread action,
        // 3 after a period delay, 4 after a periodic main-thread action.
        @Override
        public final Object invokeSuspend(Object obj) {
            Object coroutineSuspended = ChannelUtilsKt.getCoroutineSuspended();
            int i = this.label;
            CoroutineScope coroutineScope;
            resumedAfterMainAction:
            {
                resumedAfterDelay:
                {
                    resumedAfterFirstMainAction:
                    {
                        if (i != 0) {
                            if (i != 1) {
                                if (i != 2) {
                                    if (i != 3) {
                                        if (i != 4) {
                                            // Labels run from 0 to 4; any other value means the
                                            // body was resumed in a state it never set.
                                            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        }
                                        coroutineScope = (CoroutineScope) this.scope;
                                        // Rethrows a failure from the suspended call, such as the
                                        // cancellation caused by stop(), which ends the loop here.
                                        ResultKt.throwOnFailure(obj);
                                        break resumedAfterMainAction;
                                    }
                                    coroutineScope = (CoroutineScope) this.scope;
                                    ResultKt.throwOnFailure(obj);
                                    break resumedAfterDelay;
                                }
                                coroutineScope = (CoroutineScope) this.scope;
                                ResultKt.throwOnFailure(obj);
                                break resumedAfterFirstMainAction;
                            }
                            coroutineScope = (CoroutineScope) this.scope;
                            ResultKt.throwOnFailure(obj);
                        } else {
                            ResultKt.throwOnFailure(obj);
                            coroutineScope = (CoroutineScope) this.scope;
                            // A zero or negative initial delay skips the wait, so the first round
                            // follows at once.
                            if (getInitialDelayMillis(TimePulse.this) > 0L) {
                                long initialDelay = getInitialDelayMillis(TimePulse.this);
                                this.scope = coroutineScope;
                                this.label = 1;
                                if (DelayKt.delay(initialDelay, this) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                        }
                        if (getEnabled(TimePulse.this)) {
                            Initializer tickAction = getTickAction(TimePulse.this);
                            if (tickAction != null) {
                                tickAction.invoke();
                            }
                            Initializer startAction = getStartAction(TimePulse.this);
                            if (startAction != null) {
                                MainCoroutineDispatcher main = Dispatchers.getMain();
                                TimePulseStartRunnable firstRun = new TimePulseStartRunnable(startAction, null);
                                this.scope = coroutineScope;
                                this.label = 2;
                                // The scope already runs on the main dispatcher, so startAction
                                // stays on the main thread. If the call finishes without
                                // suspending, control flows straight on to the first period delay.
                                if (BuildersKt.withContext(main, firstRun, this) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                        }
                    }
                    // After cancellation the loop returns here instead of scheduling another
                    // delay.
                    if (!CoroutineScopeKt.isActive(coroutineScope)) {
                        return RecyclerConfig.INSTANCE;
                    }
                    long period = getPeriodMillis(TimePulse.this);
                    this.scope = coroutineScope;
                    this.label = 3;
                    if (DelayKt.delay(period, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                // Resume point 3: a period has passed, so a periodic round runs. Control then
                // drops into the loop below, where the round is counted.
                Initializer tickAction = getTickAction(TimePulse.this);
                if (tickAction != null) {
                    tickAction.invoke();
                }
                Initializer startAction = getStartAction(TimePulse.this);
                if (startAction != null) {
                    MainCoroutineDispatcher main = Dispatchers.getMain();
                    TimePulseRepeatStartRunnable run = new TimePulseRepeatStartRunnable(startAction, null);
                    this.scope = coroutineScope;
                    this.label = 4;
                    if (BuildersKt.withContext(main, run, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
            }
            while (true) {
                log(TimePulse.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Only periodic rounds are counted. With repeatCount 3 and enabled true, the first
                // round runs uncounted. After each period, rounds one, two and three raise the
                // count to 1, 2 and 3. On the third, stopAction is called at once with no further
                // delay, so there are four rounds in all. With repeatCount 0 the counter never
                // advances.
                if (getRepeatCount(TimePulse.this) > 0 && (tickCount.element += 1L) >= getRepeatCount(TimePulse.this)) {
                    log(TimePulse.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Initializer stopAction = getStopAction(TimePulse.this);
                    if (stopAction != null) {
                        stopAction.invoke();
                    }
                    return RecyclerConfig.INSTANCE;
                }
                if (!CoroutineScopeKt.isActive(coroutineScope)) {
                    return RecyclerConfig.INSTANCE;
                }
                long period = getPeriodMillis(TimePulse.this);
                this.scope = coroutineScope;
                this.label = 3;
                if (DelayKt.delay(period, this) == coroutineSuspended) {
                    // Breaking out returns the suspended marker below. The later resume with label
                    // 3 re-enters through the resumedAfterDelay path above, not through this loop.
                    break;
                }
                Initializer tickAction = getTickAction(TimePulse.this);
                if (tickAction != null) {
                    tickAction.invoke();
                }
                Initializer startAction = getStartAction(TimePulse.this);
                if (startAction != null) {
                    MainCoroutineDispatcher main = Dispatchers.getMain();
                    TimePulseRepeatStartRunnable run = new TimePulseRepeatStartRunnable(startAction, null);
                    this.scope = coroutineScope;
                    this.label = 4;
                    if (BuildersKt.withContext(main, run, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
            }
            return coroutineSuspended;
        }

        PulseLoop(LongRef tickCount, Continuation continuation) {
            super(2, continuation);
            this.tickCount = tickCount;
        }

        @Override
        public final Continuation create(Object obj, Continuation<?> continuation) {
            Preconditions.checkNotNullParameter(continuation, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The new instance reuses the same counter and takes obj as its receiver scope.
            PulseLoop loop = new PulseLoop(tickCount, continuation);
            loop.scope = obj;
            return loop;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // Runs a fresh instance from label 0 each time, leaving the receiving instance
            // untouched.
            return ((PulseLoop) create(obj, (Continuation) obj2)).invokeSuspend(RecyclerConfig.INSTANCE);
        }
    }
}
