package com.common;

/** What a scan result delivered to a {@link ScanListener} comes from. */
public enum ScanType {
    /** The networks found by a scan. */
    TYPE_SCAN
}
