/*
 * Receives the OAID callback and stores the value, appended to a fixed prefix, as a ComponentShell
 * entry.
 */
package com.ixverex.wifi_fast.base;

import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.ixverex.toolstatics.ComponentShell;
import com.ixverex.wifi_fast.StringDecoder;

final class OaidLogger implements OnGetOaidListener {
    public static final OaidLogger INSTANCE = new OaidLogger();

    @Override
    public final void onGetOaid(String str) {
        // If str is null, Java string concatenation appends "null".
        ComponentShell.putEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
    }
}
