/*
 * Represents a closed channel as a terminal send node. Offer and poll results return this node
 * itself, and resume attempts hand back the resume token at once. The send and receive exceptions
 * come from the stored cause, or from a default closed exception when no cause was given.
 */
package com.ads.nativead;

public final class ClosedChannel<E> extends SendNode implements SendChannel<E> {

    /**
     * May be null; in that case getSendException and getReceiveException each build a new
     * exception with a fixed message.
     */
    public final Throwable cause;

    public ClosedChannel(Throwable cause) {
        this.cause = cause;
    }

    public final Throwable getSendException() {
        return cause != null ? cause : new ClosedSendException("Channel was closed");
    }

    public final Throwable getReceiveException() {
        return cause != null ? cause : new ClosedReceiveException("Channel was closed");
    }

    @Override
    public void completeResumeReceive() {}

    @Override
    public void completeResumeSend(E element) {}

    @Override
    public void checkInvariant(ClosedChannel<?> ignored) {
        // Reaching this check on a closed node counts as a broken invariant, but it only throws
        // when coroutine debug assertions are on.
        if (kotlinx.coroutines.DebugKt.getASSERTIONS_ENABLED()) {
            throw new AssertionError();
        }
    }

    @Override
    public Object offerResult() {
        asSendClosed();
        return this;
    }

    public ClosedChannel<E> asSendClosed() {
        return this;
    }

    public ClosedChannel<E> asReceiveClosed() {
        return this;
    }

    @Override
    public Object pollResult() {
        asReceiveClosed();
        return this;
    }

    @Override
    public kotlinx.coroutines.internal.Symbol tryResumeReceive(E value, PrepareOp failure) {
        kotlinx.coroutines.internal.Symbol resumeToken = kotlinx.coroutines.CancellableContinuationImplKt.RESUME_TOKEN;
        // When a prepare operation is given, it is finished before the resume token is returned;
        // with null the token is returned directly.
        if (failure != null) {
            failure.finishPrepare();
        }
        return resumeToken;
    }

    @Override
    public kotlinx.coroutines.internal.Symbol tryResumeSend(PrepareOp failure) {
        kotlinx.coroutines.internal.Symbol resumeToken = kotlinx.coroutines.CancellableContinuationImplKt.RESUME_TOKEN;
        if (failure != null) {
            failure.finishPrepare();
        }
        return resumeToken;
    }

    @Override
    public String toString() {
        return "Closed@" +
            kotlinx.coroutines.DebugStringsKt.getHexAddress(this) +
            "[" + cause + "]";
    }
}
