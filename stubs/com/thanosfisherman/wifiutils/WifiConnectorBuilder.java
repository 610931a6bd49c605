// Stand-in for com.thanosfisherman.wifiutils' WifiConnectorBuilder and its WifiSuccessListener (the library is
// not served by any registry).
package com.thanosfisherman.wifiutils;

import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener;

/** A prepared Wi-Fi operation (scan or connect): start() runs it. */
public interface WifiConnectorBuilder {

    void start();

    /** A prepared connection: its timeout and its result listener. */
    interface WifiSuccessListener {

        /** Sets how long to wait for the connection, in ms. */
        WifiSuccessListener setTimeout(long timeoutMillis);

        /** Sets the listener told whether the connection succeeded. */
        WifiConnectorBuilder onConnectionResult(ConnectionSuccessListener listener);
    }
}
