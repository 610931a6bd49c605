/*
 * An implementation completes a prepared channel operation when finishPrepare is called.
 */
package com.ads.nativead;

/** A pending two-phase channel operation, finished by finishPrepare(). */
public abstract class PrepareOp {
    public abstract void finishPrepare();
}
