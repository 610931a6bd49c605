/*
 * Receives one scan's outcome as an int status and the network list. The status constants are
 * implicitly public static final, so every implementer and caller shares them.
 */
package com.common;

import com.darklycoder.wifitool.lib.info.WiFiScanInfo;

import java.util.List;

/** Callback of one scan request: told when the scan starts and handed its result. */
public interface WifiScanListener {

    /** Status codes handed to onScanResult. */
    int SCAN_SUCCESS = 0;
    int SCAN_WIFI_DISABLED = 1;
    int SCAN_FAILED = 2;

    void onScanResult(int scanStatus, List<WiFiScanInfo> list);

    void onStart();
}
