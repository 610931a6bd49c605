package com.common;

/** Why the Wi-Fi scan module could not deliver a scan. */
public enum ScanError {
    /** The module was used before it was given a context. */
    NOT_INITIALIZED,
    /** The platform refused the scan request (e.g. scans throttled); the last known results are delivered. */
    SCAN_FAILED
}
