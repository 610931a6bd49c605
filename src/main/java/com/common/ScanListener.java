package com.common;

import com.darklycoder.wifitool.lib.info.WiFiScanInfo;

import java.util.List;

/**
 * Listener that a caller registers under a tag with the Wi-Fi scan module: it hears every scan result (and why a
 * scan gave none) until it is removed again.
 */
public interface ScanListener {

    /** A scan could not be requested or read. */
    void onError(String tag, ScanError error);

    /** A scan found no network, or Wi-Fi is off. */
    void onEmpty();

    /** The module asks the listener to scan again; isScanSuc tells whether the last request was accepted. */
    void onRetry(String tag, boolean isScanSuc);

    /** The networks in range, connected one first, then by signal. */
    void onScanResult(ScanType type, List<WiFiScanInfo> list);
}
