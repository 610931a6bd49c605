/*
 * Turns the platform's last Wi-Fi scan into a sorted list with one entry per SSID. scan marks the
 * entries whose SSID matches the connection and keeps the better-ranked entry for each repeated
 * SSID. It then sorts by rank: connected networks first, then stronger signals.
 * connectedCapabilities runs a full scan and reads the first connected entry. A null manager gives
 * false, an empty list or an empty string.
 */
package com.ads.nativead;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.darklycoder.wifitool.lib.info.WiFiScanInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the Wi-Fi state from the platform WifiManager: whether Wi-Fi is on, and the networks of the last scan as
 * WiFiScanInfo (one per SSID, the connected one marked and first, then by signal).
 */
public final class WifiScanner {

    private WifiScanner() {
    }

    public static boolean isEnabled(WifiManager wifiManager) {
        return wifiManager != null && wifiManager.isWifiEnabled();
    }

    public static List<WiFiScanInfo> scan(WifiManager wifiManager) {
        List<WiFiScanInfo> list = new ArrayList<>();
        if (wifiManager == null) {
            return list;
        }
        List<ScanResult> results;
        WifiInfo connection;
        // A SecurityException from either call ends the scan with the empty list instead of
        // propagating.
        try {
            results = wifiManager.getScanResults();
            connection = wifiManager.getConnectionInfo();
        } catch (SecurityException e) {
            return list;
        }
        if (results == null) {
            return list;
        }
        // The connection's SSID is unquoted so it can equal ScanResult.SSID. Every result with
        // that SSID is marked connected, whatever its access point.
        String connectedSsid = connection != null ? unquote(connection.getSSID()) : null;
        Map<String, WiFiScanInfo> bySsid = new LinkedHashMap<>();
        for (ScanResult result : results) {
            if (result == null || result.SSID == null || result.SSID.length() == 0) {
                continue;
            }
            WiFiScanInfo info = new WiFiScanInfo(result);
            if (result.SSID.equals(connectedSsid)) {
                info.state = WifiState.CONNECTED.type;
            }
            // Several access points may share one SSID; the new entry replaces the kept one only
            // when it ranks strictly earlier. Example: the kept entry has level -70 and the new
            // one -55; rank returns compare(-70, -55) = -1, so the -55 entry is kept. An equal
            // level keeps the entry seen first.
            WiFiScanInfo kept = bySsid.get(result.SSID);
            if (kept == null || rank(info, kept) < 0) {
                bySsid.put(result.SSID, info);
            }
        }
        list.addAll(bySsid.values());
        // Collections.sort is stable, so entries of equal rank stay in the first-seen order of the
        // LinkedHashMap.
        Collections.sort(list, new Comparator<WiFiScanInfo>() {
            @Override
            public int compare(WiFiScanInfo a, WiFiScanInfo b) {
                return rank(a, b);
            }
        });
        return list;
    }

    /** The scan result's capabilities of the network the device is connected to, "" when there is none. */
    public static String connectedCapabilities(WifiManager wifiManager) {
        for (WiFiScanInfo info : scan(wifiManager)) {
            if (info.state == WifiState.CONNECTED.type) {
                String capabilities = info.scanResult.capabilities;
                return capabilities != null ? capabilities : "";
            }
        }
        return "";
    }

    /** Negative when a comes before b: the connected network first, then the stronger signal. */
    private static int rank(WiFiScanInfo a, WiFiScanInfo b) {
        boolean aConnected = a.state == WifiState.CONNECTED.type;
        boolean bConnected = b.state == WifiState.CONNECTED.type;
        if (aConnected != bConnected) {
            return aConnected ? -1 : 1;
        }
        // The arguments are swapped so the higher level sorts first: a = -50 and b = -70 give
        // compare(-70, -50) = -1, so a comes before b.
        return Integer.compare(b.scanResult.level, a.scanResult.level);
    }

    /** WifiInfo.getSSID() quotes names that are valid UTF-8. */
    private static String unquote(String ssid) {
        // Strips one enclosing pair of double quotes, so a quoted Cafe becomes Cafe. Null, or a
        // text shorter than 2 such as a lone quote, is returned unchanged.
        if (ssid != null && ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }
}
