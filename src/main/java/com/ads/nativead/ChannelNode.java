/*
 * Lets queue nodes give out the empty marker, such as ChannelConstants.EMPTY_SENTINEL, for
 * identity checks.
 */
package com.ads.nativead;

/** A node of the channel copies' queue. */
public interface ChannelNode<E> {
    kotlinx.coroutines.internal.Symbol getEmptySentinel();
}
