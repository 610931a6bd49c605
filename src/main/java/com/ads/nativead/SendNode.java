/*
 * An abstract queued send that the channel resumes, checks against a closed channel, and asks for
 * its offer and poll results.
 */
package com.ads.nativead;

/** A queued send of the channel copies. */
public abstract class SendNode {
    public abstract void completeResumeReceive();

    public abstract void checkInvariant(ClosedChannel<?> closed);

    public abstract Object offerResult();

    public abstract Object pollResult();

    public abstract kotlinx.coroutines.internal.Symbol tryResumeSend(PrepareOp failure);
}
