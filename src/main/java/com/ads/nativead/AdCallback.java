/*
 * The callback for one ad's events. AdDataBase carries it, and AdViewHolder calls it as the SDK
 * reports clicks, shows and closes.
 */
package com.ads.nativead;

import com.ixverex.gromore.bean.ErrorInfo;

/**
 * The events of one ad: loaded or failed to load, showed or failed to show, clicked, closed, video skipped.
 */
public interface AdCallback {
    void onAdLoaded();

    void onAdFailed(String message);

    void onAdShowed();

    /**
     * Show failures carry an ErrorInfo, while load failures carry only a message string.
     */
    void onAdShowFailed(ErrorInfo errorInfo);

    void onAdClicked();

    void onAdClosed();

    void onSkippedVideo();
}
