/*
 * Declares an empty abstract base through which subclasses implement NativeAdCallback.
 */
package com.ads.nativead;

public abstract class AbstractFlow implements NativeAdCallback {
}
