/*
 * A do-nothing AdCallback, so a listener overrides only the events it needs. Calling super from an
 * override is harmless because every method here is empty.
 */
package com.ads.nativead;

import com.ixverex.gromore.bean.ErrorInfo;

/**
 * An AdCallback that ignores every event; screens override the events they care about (and call super).
 */
public class AdEventListener implements AdCallback {
    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailed(String message) {
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onAdShowFailed(ErrorInfo errorInfo) {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onSkippedVideo() {
    }
}
