/*
 * Stores the arity given at construction and passes the completion continuation to
 * ContinuationImpl, cast to Continuation<Object>.
 */
package com.nativead;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The base of the compiled suspend lambdas: what kotlin.coroutines.jvm.internal.SuspendLambda is
 * (a ContinuationImpl with an arity), without its Function&lt;Object&gt; supertype, so that the
 * lambdas' raw "implements Function2" compiles. The coroutine machinery runs them as it runs
 * Kotlin's own: create(...) makes the coroutine, invokeSuspend(...) steps its state machine.
 */
public abstract class SuspendLambda extends ContinuationImpl {
    private final int arity;

    @SuppressWarnings("unchecked")
    protected SuspendLambda(int arity, Continuation<?> completion) {
        super((Continuation<Object>) completion);
        this.arity = arity;
    }

    @Override
    public String toString() {
        // With no completion, as for an instance not yet bound to a coroutine, it prints only the
        // class name instead of ContinuationImpl's format.
        return getCompletion() == null ? getClass().getName() : super.toString();
    }
}
