package com.ads.nativead;

/**
 * The receiver of a Google interstitial's events given when its holder is made.
 */
public interface AdContext extends AdEvent {
}
