/*
 * Holds a single shared marker object, which queue code uses to tell an empty slot from a real
 * element by identity.
 */
package com.ads.nativead;

import kotlinx.coroutines.internal.Symbol;

/** The markers of the channel copies. */
final class ChannelConstants {
    /**
     * Compared by reference; the name string is only for display.
     */
    static final Symbol EMPTY_SENTINEL = new Symbol("EMPTY");

    private ChannelConstants() {
    }
}
