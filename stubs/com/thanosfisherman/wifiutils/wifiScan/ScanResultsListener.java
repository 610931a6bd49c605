// Stand-in for com.thanosfisherman.wifiutils' ScanResultsListener (the library is not served by any registry).
package com.thanosfisherman.wifiutils.wifiScan;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;

import java.util.List;

/** Handed the results of a scan and the networks configured on the device. */
public interface ScanResultsListener {
    void onScanResults(List<ScanResult> scanResults, List<WifiConfiguration> configuredNetworks);
}
