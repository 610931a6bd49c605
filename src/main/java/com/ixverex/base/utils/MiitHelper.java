package com.ixverex.base.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bun.miitmdid.core.MdidSdkHelper;

/**
 * Reads the device's advertising id (OAID) through the MSA SDK, with a time limit. The listener hears
 * the id or a failure code once.
 */
public class MiitHelper {
    /** The SDK gave no answer in time. */
    public static final int ERROR_TIMEOUT = -1;

    public interface AppIdsUpdater {
        void onSuccess(String oaid);

        void onFail(int code);
    }

    AppIdsUpdater listener;
    Handler handler;
    Runnable timeoutRunnable;

    public MiitHelper(final AppIdsUpdater updater) {
        // Only the first answer (id, failure or time-out) reaches the updater.
        this.listener = new AppIdsUpdater() {
            private boolean answered;

            @Override
            public void onSuccess(String oaid) {
                if (!answered) {
                    answered = true;
                    updater.onSuccess(oaid);
                }
            }

            @Override
            public void onFail(int code) {
                if (!answered) {
                    answered = true;
                    updater.onFail(code);
                }
            }
        };
    }

    public void getDeviceIds(Context context, long timeoutMillis) {
        handler = new Handler(Looper.getMainLooper());
        timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onFail(ERROR_TIMEOUT);
                }
            }
        };
        handler.postDelayed(timeoutRunnable, timeoutMillis);
        MdidSdkHelper.InitSdk(context, false, new MiitIdListener(this));
    }
}
