package com.common;

/** The callback of the module's start-scan call: the same contract as {@link WifiScanListener}. */
public interface WifiListListener extends WifiScanListener {
}
