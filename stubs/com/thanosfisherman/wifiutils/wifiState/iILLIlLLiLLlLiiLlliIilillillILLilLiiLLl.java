// Stand-in for com.thanosfisherman.wifiutils' WifiStateListener, under the obfuscated names the app calls (the
// library is not served by any registry).
package com.thanosfisherman.wifiutils.wifiState;

/** Told whether Wi-Fi could be switched on. */
public interface iILLIlLLiLLlLiiLlliIilillillILLilLiiLLl {
    void iIILlllLlLiIillLLllILLlilLILiiLLliiiLLL(boolean isSuccess);
}
