// Stand-in for com.thanosfisherman.wifiutils' ConfigSecurities (the library is not served by any registry).
package com.thanosfisherman.wifiutils;

import android.net.wifi.WifiConfiguration;

/** The security of a configured network. */
public final class ConfigSecurities {

    public static final String SECURITY_NONE = "OPEN";
    public static final String SECURITY_WEP = "WEP";
    public static final String SECURITY_PSK = "PSK";
    public static final String SECURITY_EAP = "EAP";

    private ConfigSecurities() {
    }

    /** OPEN, WEP, PSK or EAP, from the key management the configuration allows. */
    public static String getSecurity(WifiConfiguration config) {
        if (config == null) {
            return SECURITY_NONE;
        }
        if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) {
            return SECURITY_PSK;
        }
        if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP)
                || config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X)) {
            return SECURITY_EAP;
        }
        if (config.wepKeys != null && config.wepKeys[0] != null) {
            return SECURITY_WEP;
        }
        return SECURITY_NONE;
    }
}
