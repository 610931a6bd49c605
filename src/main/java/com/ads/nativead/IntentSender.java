/*
 * Runnable that, once LifecycleManager holds an application, adds the source string and, when
 * non-empty, the payload as extras on the given intent.
 */
package com.ads.nativead;

import android.content.Intent;
import android.text.TextUtils;

public class IntentSender implements Runnable {

    private Intent intent;
    private String payload;
    private String extraKey = com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{});

    public IntentSender(Intent intent, String source) {
        this.intent = intent;
        this.extraKey = source;
    }

    @Override
    public void run() {
        // Without an application the run does nothing and leaves the intent unchanged.
        if (com.oppo.didios.LifecycleManager.application == null) return;

        if (intent != null) {
            intent.putExtra(com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{}), extraKey);
            if (!TextUtils.isEmpty(payload)) {
                intent.putExtra(com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
            }
        }
    }
}
