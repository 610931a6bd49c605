// Stand-in for com.thanosfisherman.wifiutils' ConnectionErrorCode (the library is not served by any registry).
package com.thanosfisherman.wifiutils.wifiConnect;

/** Why a connection attempt failed. */
public enum ConnectionErrorCode {
    COULD_NOT_ENABLE_WIFI,
    DID_NOT_FIND_NETWORK_BY_SCANNING,
    AUTHENTICATION_ERROR_OCCURRED,
    TIMEOUT_OCCURRED,
    COULD_NOT_CONNECT
}
