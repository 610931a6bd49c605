// Stand-in for the Umeng common SDK (com.umeng.commonsdk), which is not served by any registry: only the
// members this app calls. There is no device advertising id (OAID) here, so it answers with an empty one.
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public final class UMConfigure {
    private UMConfigure() {
    }

    /** Asks for the device's OAID; the stand-in has none and answers "" at once. */
    public static void getOaid(Context context, OnGetOaidListener listener) {
        if (listener != null) {
            // Called synchronously here; the real SDK calls back asynchronously.
            listener.onGetOaid("");
        }
    }
}
