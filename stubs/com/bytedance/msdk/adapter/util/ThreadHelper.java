// Stand-in for the GroMore (com.bytedance.msdk) ad SDK, which is not served by any registry: only the
// members this app calls. Every load answers "no ad" through its failure callback.
package com.bytedance.msdk.adapter.util;

import android.os.Handler;
import android.os.Looper;

public final class ThreadHelper {
    private static Handler mainHandler;

    private ThreadHelper() {
    }

    /** Runs the task at once on the main thread, or posts it there from another thread. */
    public static void runOnUiThread(Runnable task) {
        if (task == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            postOnUiThread(task);
        }
    }

    /** Posts the task to the main thread (used for the SDK's asynchronous answers). */
    public static synchronized void postOnUiThread(Runnable task) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(task);
    }
}
