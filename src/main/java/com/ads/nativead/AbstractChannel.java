package com.ads.nativead;

public abstract class AbstractChannel<E> extends kotlinx.coroutines.internal.iIlLiLiiiliiILLIliliIiLiilLlIiLILlILLi implements
        ChannelNode<E> {

    @Override
    public kotlinx.coroutines.internal.ilIIillllLiLIlLLiiiLiLLIlllLILIliILL getEmptySentinel() {
        return ChannelConstants.EMPTY_SENTINEL;
    }

    // No handler by default; subclasses may supply one
    public UnaryFunction<Throwable, NoResult> getUndeliveredHandler(E element) {
        return null;
    }

    public abstract void handleSendFailure(ClosedChannel<?> closed);
}
