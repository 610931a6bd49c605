/*
 * Each constant carries the int type stored in WiFiScanInfo.state; WifiScanner tests states
 * against CONNECTED.type.
 */
package com.ads.nativead;

/** Connection state of a scanned network, as held in WiFiScanInfo (its type value). */
public enum WifiState {
    DISCONNECTED(0),
    CONNECTING(1),
    CONNECTED(2);

    public final int type;

    WifiState(int type) {
        this.type = type;
    }
}
