/*
 * Base for channel nodes kept in a lock-free linked list: it reports the shared empty sentinel,
 * supplies no undelivered-element handler unless a subclass overrides one, and leaves send-failure
 * handling to subclasses.
 */
package com.ads.nativead;

import kotlin.jvm.functions.Function1;

public abstract class AbstractChannel<E> extends kotlinx.coroutines.internal.LockFreeLinkedListNode implements
        ChannelNode<E> {

    @Override
    public kotlinx.coroutines.internal.Symbol getEmptySentinel() {
        return ChannelConstants.EMPTY_SENTINEL;
    }

    // No handler by default; subclasses may supply one
    public Function1<Throwable, NoResult> getUndeliveredHandler(E element) {
        return null;
    }

    public abstract void handleSendFailure(ClosedChannel<?> closed);
}
