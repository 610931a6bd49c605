// Stand-in for com.thanosfisherman.wifiutils' WifiStateListener (the library is not served by any registry).
package com.thanosfisherman.wifiutils.wifiState;

/** Told whether Wi-Fi could be switched on. */
public interface WifiStateListener {
    void isSuccess(boolean isSuccess);
}
