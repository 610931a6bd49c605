/*
 * Singleton around Handler that keeps at most one pending message per what code.
 */
package com.ads.nativead;

import android.os.Handler;

/**
 * Sends and removes plain "what" messages on a Handler.
 */
public final class HandlerHelper {

    public static final HandlerHelper instance = new HandlerHelper();

    private HandlerHelper() {
    }

    public final void sendMessage(Handler handler, int what, long delayMillis) {
        if (handler == null) {
            return;
        }
        // Removing first makes a repeated call restart the delay instead of queuing a duplicate. A
        // null handler is ignored, and a negative delay is clamped to 0.
        handler.removeMessages(what);
        handler.sendEmptyMessageDelayed(what, Math.max(0L, delayMillis));
    }

    public final void removeMessages(Handler handler, int what) {
        if (handler != null) {
            handler.removeMessages(what);
        }
    }
}
