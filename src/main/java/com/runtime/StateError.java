/*
 * The two failure cases passed to StateListener.onError, with no other data.
 */
package com.runtime;

/** Why leaving the current Wi-Fi network failed (wifiutils' disconnection error code). */
public enum StateError {
    COULD_NOT_GET_WIFI_MANAGER,
    COULD_NOT_DISCONNECT
}
