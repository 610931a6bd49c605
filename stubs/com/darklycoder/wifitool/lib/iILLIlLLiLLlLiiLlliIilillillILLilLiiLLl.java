// Stand-in for com.darklycoder:wifitool's scan module under the obfuscated names the app calls (the library is
// not served by any registry). Every member hands over to WifiTool, which does the work on the platform
// WifiManager.
package com.darklycoder.wifitool.lib;

import android.content.Context;

import com.common.ScanListener;
import com.common.WifiListListener;

public final class iILLIlLLiLLlLiiLlliIilillillILLilLiiLLl extends WifiTool {

    iILLIlLLiLLlLiiLlliIilillillILLilLiiLLl() {
    }

    /** The module instance. */
    public static iILLIlLLiLLlLiiLlliIilillillILLilLiiLLl iiILLiIiLLLiILiiLlLiiLLLlIILIIIliILl() {
        return (iILLIlLLiLLlLiiLlliIilillillILLilLiiLLl) getInstance();
    }

    /** Applies the configuration. */
    public void lIIIlLLiLlLLLlLiIIIIlllLLLLliIiIliilIi(iIILlllLlLiIillLLllILLlilLILiiLLliiiLLL config) {
        setConfig(config);
    }

    /** Binds the module to the platform Wi-Fi service. */
    public void IIIilLLlIiIiilliliLIiililIiLliiILlLIiIl(Context context) {
        init(context);
    }

    /** Registers a scan listener under a tag. */
    public void iIILlllLlLiIillLLllILLlilLILiiLLliiiLLL(String tag, ScanListener listener) {
        addScanListener(tag, listener);
    }

    /** Removes the scan listener of a tag. */
    public void IlLLLiLIlillLLLIIiiLiilLIIliILiiIiIllil(String tag) {
        removeScanListener(tag);
    }

    /** Starts a scan. */
    public void LlllIlLLLiilLlIIiILLLIillIiiIlLLlIiLL(WifiListListener listener) {
        scan(listener);
    }

    /** Releases the module. */
    public void iILLIlLLiLLlLiiLlliIilillillILLilLiiLLl() {
        destroy();
    }
}
