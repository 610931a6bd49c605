/*
 * Handles the identifier-supplier callback for a MiitHelper and reports the result through that
 * helper's listener. On success it first removes the pending timeoutRunnable from the helper's
 * handler and clears both fields, so the timeout cannot also fire, and then passes the OAID to the
 * listener.
 */
package com.ixverex.base.utils;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

class MiitIdListener implements IIdentifierListener {

    MiitHelper helper;

    MiitIdListener(MiitHelper helper) {
        this.helper = helper;
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {
        // A null or unsupported supplier is reported as failure code 1008612, or ignored if no
        // listener is set.
        if (supplier == null || !supplier.isSupported()) {
            if (this.helper.listener != null) {
                this.helper.listener.onFail(1008612);
                return;
            }
            return;
        }
        String oaid = supplier.getOAID();
        if (this.helper.listener != null) {
            if (this.helper.handler != null) {
                this.helper.handler.removeCallbacks(this.helper.timeoutRunnable);
                this.helper.timeoutRunnable = null;
                this.helper.handler = null;
            }
            if (this.helper.listener != null) {
                this.helper.listener.onSuccess(oaid);
            }
            LogUtils.log(null, com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{}) + oaid);
        }
    }
}
