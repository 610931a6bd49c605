// Stand-in for com.darklycoder:wifitool's WiFiScanInfo (the library is not served by any registry): one scanned
// network as the app reads it, built from the platform's android.net.wifi.ScanResult. The obfuscated member names
// are the ones the app's code calls.
package com.darklycoder.wifitool.lib.info;

import android.net.wifi.ScanResult;

import com.ads.nativead.WifiCipherType;
import com.ads.nativead.WifiState;

public class WiFiScanInfo {

    private static final int MIN_RSSI = -100;
    private static final int MAX_RSSI = -55;

    /** The platform scan result (SSID, BSSID, capabilities, level). */
    public ScanResult IlLLLiLIlillLLLIIiiLiilLIIliILiiIiIllil;

    /** Connection state: a WifiState type value. */
    public int iIiiLlLILLLlILillllIlIlilIiILIlLiLLiLI;

    /** Signal strength in bars, 1 (weak) to 4 (strong). */
    public int LlllIlLLLiilLlIIiILLLIillIiiIlLLlIiLL;

    public WiFiScanInfo(ScanResult scanResult) {
        this.IlLLLiLIlillLLLIIiiLiilLIIliILiiIiIllil = scanResult;
        this.iIiiLlLILLLlILillllIlIlilIiILIlLiLLiLI = WifiState.DISCONNECTED.type;
        this.LlllIlLLLiilLlIIiILLLIillIiiIlLLlIiLL = bars(scanResult.level);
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
    public WifiCipherType LLiILIILLiLiiIlLiIiliiIIiLIiLIiIlLliLiIl() {
        return WifiCipherType.of(IlLLLiLIlillLLLIIiiLiilLIIliILiiIiIllil.capabilities);
    }

    @Override
    public String toString() {
        return "WiFiScanInfo{ssid=" + IlLLLiLIlillLLLIIiiLiilLIIliILiiIiIllil.SSID
                + ", bssid=" + IlLLLiLIlillLLLIIiiLiilLIIliILiiIiIllil.BSSID
                + ", level=" + LlllIlLLLiilLlIIiILLLIillIiiIlLLlIiLL
                + ", state=" + iIiiLlLILLLlILillllIlIlilIiILIlLiLLiLI
                + ", cipher=" + LLiILIILLiLiiIlLiIiliiIIiLIiLIiIlLliLiIl() + "}";
    }
}
