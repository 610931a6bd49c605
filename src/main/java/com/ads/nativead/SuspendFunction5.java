/*
 * Suspend function type over five parameter types and result R, adding no members.
 */
package com.ads.nativead;

public interface SuspendFunction5<P1, P2, P3, P4, P5, R> extends SuspendFunction<R> {
}
