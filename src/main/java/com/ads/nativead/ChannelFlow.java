/*
 * An abstract flow that keeps an upstream Publisher and the settings of its buffer: coroutine
 * context, capacity and overflow rule. Subclasses implement collectTo to move upstream values into
 * a collector, and create to make a copy of the flow with other buffer settings. All four fields
 * are final, so new settings require a new flow built through create.
 */
package com.ads.nativead;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;

/** A flow over an upstream flow, with the context, capacity and overflow rule of its buffer. */
public abstract class ChannelFlow<S, T> extends BufferedFlow<T> {
    protected final Publisher<? extends S> flow;
    protected final CoroutineContext context;
    protected final int capacity;
    protected final BufferOverflow onBufferOverflow;

    protected ChannelFlow(Publisher<? extends S> flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        this.flow = flow;
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    /**
     * Returns Object, as a suspend function does: either the result or the coroutine suspension
     * marker.
     */
    protected abstract Object collectTo(FlowCollector<? super T> collector, Continuation<? super Unit> continuation);

    protected abstract BufferedFlow<T> create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);
}
