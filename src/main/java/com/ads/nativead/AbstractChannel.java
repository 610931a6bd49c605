package com.ads.nativead;

import com.nativead.UnaryFunction;

public abstract class AbstractChannel<E> extends kotlinx.coroutines.internal.LockFreeLinkedListNode implements
        ChannelNode<E> {

    @Override
    public kotlinx.coroutines.internal.Symbol getEmptySentinel() {
        return ChannelConstants.EMPTY_SENTINEL;
    }

    // No handler by default; subclasses may supply one
    public UnaryFunction<Throwable, NoResult> getUndeliveredHandler(E element) {
        return null;
    }

    public abstract void handleSendFailure(ClosedChannel<?> closed);
}
