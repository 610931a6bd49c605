/*
 * Holds the shared state of one OAID lookup: the updater that receives either the id or a failure
 * code, and the handler and runnable of the pending time-out.
 */
package com.ixverex.base.utils;

import android.os.Handler;

/**
 * The state of a lookup of the device's advertising id (OAID) through the MSA SDK, as MiitIdListener
 * reports into it: the listener that hears the id or a failure code, and the pending time-out.
 */
public class MiitHelper {
    public interface AppIdsUpdater {
        void onSuccess(String oaid);

        void onFail(int code);
    }

    AppIdsUpdater listener;
    Handler handler;
    Runnable timeoutRunnable;
}
