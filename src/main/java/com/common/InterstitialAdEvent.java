/*
 * Carries one message string, fixed at construction and read back through getMessage; a null
 * message is kept as given.
 */
package com.common;

/**
 * EventBus event about the interstitial ad of the tab screen; BaseTabActivity logs its message.
 */
public final class InterstitialAdEvent {
    private final String message;

    public InterstitialAdEvent(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return message;
    }
}
