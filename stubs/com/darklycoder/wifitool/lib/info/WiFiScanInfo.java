// Stand-in for com.darklycoder:wifitool's WiFiScanInfo (the library is not served by any registry): one scanned
// network as the app reads it, built from the platform's android.net.wifi.ScanResult. The obfuscated member names
// are the ones the app's code calls.
package com.darklycoder.wifitool.lib.info;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.ads.nativead.WifiCipherType;
import com.ads.nativead.WifiState;

public class WiFiScanInfo {

    /** The platform scan result (SSID, BSSID, capabilities, level). */
    public ScanResult IlLLLiLIlillLLLIIiiLiilLIIliILiiIiIllil;

    /** Connection state: a WifiState type value. */
    public int iIiiLlLILLLlILillllIlIlilIiILIlLiLLiLI;

    /** Signal strength in bars, 1 (weak) to 4 (strong). */
    public int LlllIlLLLiilLlIIiILLLIillIiiIlLLlIiLL;

    public WiFiScanInfo(ScanResult scanResult) {
        this.IlLLLiLIlillLLLIIiiLiilLIIliILiiIiIllil = scanResult;
        this.iIiiLlLILLLlILillllIlIlilIiILIlLiLLiLI = WifiState.DISCONNECTED.type;
        this.LlllIlLLLiilLlIIiILLLIillIiiIlLLlIiLL = WifiManager.calculateSignalLevel(scanResult.level, 4) + 1;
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
