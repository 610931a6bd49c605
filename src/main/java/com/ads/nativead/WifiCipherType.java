/*
 * Maps a scan's capabilities text to one of four cipher types, using case-sensitive substring
 * tests taken in a fixed order.
 */
package com.ads.nativead;

/** Security of a Wi-Fi network, read from a scan result's capabilities. */
public enum WifiCipherType {
    WIFI_CIPHER_WEP,
    WIFI_CIPHER_WPA,
    WIFI_CIPHER_EAP,
    WIFI_CIPHER_NO_PASS;

    /** The cipher type that the capabilities string of a ScanResult (e.g. "[WPA2-PSK-CCMP][ESS]") names. */
    public static WifiCipherType of(String capabilities) {
        if (capabilities == null) {
            return WIFI_CIPHER_NO_PASS;
        }
        // EAP is tested before WPA because enterprise entries such as [WPA2-EAP-CCMP][ESS] contain
        // both. Null, or text that matches nothing such as [ESS], gives WIFI_CIPHER_NO_PASS.
        if (capabilities.contains("EAP")) {
            return WIFI_CIPHER_EAP;
        }
        if (capabilities.contains("WPA") || capabilities.contains("PSK") || capabilities.contains("SAE")) {
            return WIFI_CIPHER_WPA;
        }
        if (capabilities.contains("WEP")) {
            return WIFI_CIPHER_WEP;
        }
        return WIFI_CIPHER_NO_PASS;
    }
}
