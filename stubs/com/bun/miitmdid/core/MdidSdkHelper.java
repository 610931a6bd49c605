// Stand-in for the MSA device-id SDK (com.bun.miitmdid, OAID), which is not served by any registry: only
// the members this app calls. It reports the device as unsupported.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public final class MdidSdkHelper {
    /** The SDK's code for "this device does not support the ids". */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    private MdidSdkHelper() {
    }

    /** Starts the id lookup; the stand-in answers at once that the device is unsupported. */
    public static int InitSdk(Context context, boolean isSdkLogOn, IIdentifierListener listener) {
        if (listener != null) {
            listener.OnSupport(false, null);
        }
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
