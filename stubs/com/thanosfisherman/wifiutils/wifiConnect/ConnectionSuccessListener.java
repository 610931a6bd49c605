// Stand-in for com.thanosfisherman.wifiutils' ConnectionSuccessListener (the library is not served by any
// registry).
package com.thanosfisherman.wifiutils.wifiConnect;

/** Told whether a connection attempt succeeded. */
public interface ConnectionSuccessListener {

    void success();

    /** The attempt failed, for the given reason. */
    void failed(ConnectionErrorCode errorCode);
}
