// Stand-in for com.darklycoder:wifitool's WiFiScanInfo (the library is not served by any registry): one scanned
// network as the app reads it, built from the platform's android.net.wifi.ScanResult.
package com.darklycoder.wifitool.lib.info;

import android.net.wifi.ScanResult;

import com.ads.nativead.WifiCipherType;
import com.ads.nativead.WifiState;

public class WiFiScanInfo {

    private static final int MIN_RSSI = -100;
    private static final int MAX_RSSI = -55;

    /** The platform scan result (SSID, BSSID, capabilities, level). */
    public ScanResult scanResult;

    /** Connection state: a WifiState type value. */
    public int state;

    /** Signal strength in bars, 1 (weak) to 4 (strong). */
    public int level;

    public WiFiScanInfo(ScanResult scanResult) {
        this.scanResult = scanResult;
        this.state = WifiState.DISCONNECTED.type;
        this.level = bars(scanResult.level);
    }

    /** 1 to 4 bars for an RSSI in dBm: -100 and below is 1 bar, -55 and above 4 (the platform's scale). */
    private static int bars(int rssi) {
        if (rssi <= MIN_RSSI) {
            return 1;
        }
        if (rssi >= MAX_RSSI) {
            return 4;
        }
        return 1 + (rssi - MIN_RSSI) * 3 / (MAX_RSSI - MIN_RSSI);
    }

    /** The network's security. */
    public WifiCipherType getCipherType() {
        return WifiCipherType.of(scanResult.capabilities);
    }

    @Override
    public String toString() {
        return "WiFiScanInfo{ssid=" + scanResult.SSID
                + ", bssid=" + scanResult.BSSID
                + ", level=" + level
                + ", state=" + state
                + ", cipher=" + getCipherType() + "}";
    }
}
