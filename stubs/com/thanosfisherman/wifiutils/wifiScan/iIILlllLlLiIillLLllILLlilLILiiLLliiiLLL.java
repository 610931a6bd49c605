// Stand-in for com.thanosfisherman.wifiutils' ScanResultsListener, under the obfuscated names the app calls (the
// library is not served by any registry).
package com.thanosfisherman.wifiutils.wifiScan;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;

import java.util.List;

/** Handed the results of a scan and the networks configured on the device. */
public interface iIILlllLlLiIillLLllILLlilLILiiLLliiiLLL {
    void iIILlllLlLiIillLLllILLlilLILiiLLliiiLLL(List<ScanResult> scanResults, List<WifiConfiguration> configuredNetworks);
}
