// Stand-in for com.thanosfisherman.wifiutils' WifiUtils (the library is not served by any registry). The work
// is done on the platform android.net.wifi.WifiManager: connecting adds a network configuration with the
// password, enables it and reconnects, then watches the connection until it matches (success), the supplicant
// reports an authentication error (wrong password) or the timeout passes.
package com.thanosfisherman.wifiutils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.runtime.StateError;
import com.runtime.StateListener;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener;
import com.thanosfisherman.wifiutils.wifiScan.ScanResultsListener;
import com.thanosfisherman.wifiutils.wifiState.WifiStateListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class WifiUtils {

    private static final String TAG = "WifiUtils";
    private static final long POLL_MILLIS = 500L;
    private static final long DEFAULT_TIMEOUT_MILLIS = 30000L;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    /** Connection attempts still running (cancelAutoConnect stops them). */
    private static final Set<Connector> RUNNING = new HashSet<>();
    private static boolean logEnabled;

    private final Context context;
    private final WifiManager wifiManager;

    private WifiUtils(Context context) {
        this.context = context.getApplicationContext();
        this.wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
    }

    public static WifiUtils withContext(Context context) {
        return new WifiUtils(context);
    }

    public static void enableLog(boolean enabled) {
        logEnabled = enabled;
    }

    /** Whether the device is connected to the network of that name. */
    public boolean isWifiConnected(String ssid) {
        return ssid != null && ssid.equals(connectedSsid());
    }

    /** Stops the connection attempts still running, without a result. */
    public void cancelAutoConnect() {
        for (Connector connector : new ArrayList<>(RUNNING)) {
            connector.finish();
        }
    }

    public WifiConnectorBuilder.WifiSuccessListener connectWith(String ssid, String password) {
        return new Connector(ssid, null, password);
    }

    public WifiConnectorBuilder.WifiSuccessListener connectWith(String ssid, String bssid, String password) {
        return new Connector(ssid, bssid, password);
    }

    /** start() asks for a scan and hands over the scan results and the configured networks. */
    public WifiConnectorBuilder scanWifi(final ScanResultsListener listener) {
        return new WifiConnectorBuilder() {
            @Override
            public void start() {
                List<ScanResult> results = new ArrayList<>();
                List<WifiConfiguration> configured = new ArrayList<>();
                try {
                    wifiManager.startScan();
                    if (wifiManager.getScanResults() != null) {
                        results.addAll(wifiManager.getScanResults());
                    }
                    if (wifiManager.getConfiguredNetworks() != null) {
                        configured.addAll(wifiManager.getConfiguredNetworks());
                    }
                } catch (SecurityException e) {
                    log("scan refused: " + e);
                }
                if (listener != null) {
                    listener.onScanResults(results, configured);
                }
            }
        };
    }

    /** Switches Wi-Fi on and tells whether it is on. */
    public void enableWifi(WifiStateListener listener) {
        boolean enabled = enableWifi();
        if (listener != null) {
            listener.isSuccess(enabled);
        }
    }

    /** Leaves the current network. */
    public void disconnect(StateListener listener) {
        boolean done;
        try {
            done = wifiManager.disconnect();
        } catch (RuntimeException e) {
            log("disconnect failed: " + e);
            done = false;
        }
        if (listener == null) {
            return;
        }
        if (done) {
            listener.success();
        } else {
            listener.onError(StateError.COULD_NOT_DISCONNECT);
        }
    }

    private boolean enableWifi() {
        try {
            if (!wifiManager.isWifiEnabled()) {
                wifiManager.setWifiEnabled(true);
            }
            return wifiManager.isWifiEnabled();
        } catch (RuntimeException e) {
            log("enable failed: " + e);
            return false;
        }
    }

    private String connectedSsid() {
        WifiInfo info;
        try {
            info = wifiManager.getConnectionInfo();
        } catch (SecurityException e) {
            return null;
        }
        if (info == null || info.getSSID() == null) {
            return null;
        }
        return unquote(info.getSSID());
    }

    private ScanResult findScanResult(String ssid, String bssid) {
        List<ScanResult> results;
        try {
            results = wifiManager.getScanResults();
        } catch (SecurityException e) {
            return null;
        }
        if (results == null) {
            return null;
        }
        ScanResult found = null;
        for (ScanResult result : results) {
            if (ssid.equals(result.SSID)) {
                if (bssid != null && bssid.equalsIgnoreCase(result.BSSID)) {
                    return result;
                }
                if (found == null) {
                    found = result;
                }
            }
        }
        return found;
    }

    private static String quote(String text) {
        return "\"" + text + "\"";
    }

    private static String unquote(String ssid) {
        if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    private static void log(String message) {
        if (logEnabled) {
            Log.d(TAG, message);
        }
    }

    /** One connection attempt: configured through the builder calls, run by start(). */
    private final class Connector implements WifiConnectorBuilder,
            WifiConnectorBuilder.WifiSuccessListener {

        private final String ssid;
        private final String bssid;
        private final String password;
        private long timeoutMillis = DEFAULT_TIMEOUT_MILLIS;
        private ConnectionSuccessListener listener;
        private int networkId = -1;
        private BroadcastReceiver receiver;
        private boolean finished;

        private final Runnable poll = new Runnable() {
            @Override
            public void run() {
                if (finished) {
                    return;
                }
                if (ssid.equals(connectedSsid())) {
                    succeed();
                } else {
                    HANDLER.postDelayed(this, POLL_MILLIS);
                }
            }
        };

        private final Runnable timeout = new Runnable() {
            @Override
            public void run() {
                fail(ConnectionErrorCode.TIMEOUT_OCCURRED);
            }
        };

        Connector(String ssid, String bssid, String password) {
            this.ssid = ssid;
            this.bssid = bssid == null || bssid.length() == 0 ? null : bssid;
            this.password = password == null ? "" : password;
        }

        @Override
        public WifiConnectorBuilder.WifiSuccessListener setTimeout(long timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
            return this;
        }

        @Override
        public WifiConnectorBuilder onConnectionResult(ConnectionSuccessListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public void start() {
            if (ssid == null || ssid.length() == 0) {
                fail(ConnectionErrorCode.DID_NOT_FIND_NETWORK_BY_SCANNING);
                return;
            }
            if (!enableWifi()) {
                fail(ConnectionErrorCode.COULD_NOT_ENABLE_WIFI);
                return;
            }
            ScanResult result = findScanResult(ssid, bssid);
            WifiConfiguration config = new WifiConfiguration();
            config.SSID = quote(ssid);
            if (bssid != null) {
                config.BSSID = bssid;
            }
            String capabilities = result != null ? result.capabilities : null;
            if (capabilities == null) {
                capabilities = password.length() == 0 ? "" : "[WPA2-PSK]";
            }
            if (capabilities.contains("PSK") || capabilities.contains("SAE") || capabilities.contains("WPA")
                    || capabilities.contains("EAP")) {
                config.preSharedKey = quote(password);
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            } else if (capabilities.contains("WEP")) {
                config.wepKeys[0] = quote(password);
                config.wepTxKeyIndex = 0;
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
            } else {
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            }
            RUNNING.add(this);
            listenForAuthenticationErrors();
            try {
                removeConfigured(ssid);
                networkId = wifiManager.addNetwork(config);
                if (networkId == -1 || !wifiManager.enableNetwork(networkId, true)) {
                    fail(ConnectionErrorCode.COULD_NOT_CONNECT);
                    return;
                }
                wifiManager.reconnect();
            } catch (RuntimeException e) {
                log("connect failed: " + e);
                fail(ConnectionErrorCode.COULD_NOT_CONNECT);
                return;
            }
            log("connecting to " + ssid);
            // The supplicant may still report a wrong password: the connection is judged a moment later.
            HANDLER.postDelayed(poll, POLL_MILLIS);
            HANDLER.postDelayed(timeout, timeoutMillis);
        }

        private void removeConfigured(String name) {
            List<WifiConfiguration> configured = wifiManager.getConfiguredNetworks();
            if (configured == null) {
                return;
            }
            for (WifiConfiguration existing : configured) {
                if (quote(name).equals(existing.SSID) || name.equals(existing.SSID)) {
                    wifiManager.removeNetwork(existing.networkId);
                }
            }
        }

        private void listenForAuthenticationErrors() {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    if (intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, 0) == WifiManager.ERROR_AUTHENTICATING) {
                        fail(ConnectionErrorCode.AUTHENTICATION_ERROR_OCCURRED);
                    }
                }
            };
            IntentFilter filter = new IntentFilter(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
        }

        private void succeed() {
            if (finished) {
                return;
            }
            finish();
            log("connected to " + ssid);
            if (listener != null) {
                listener.success();
            }
        }

        private void fail(ConnectionErrorCode error) {
            if (finished) {
                return;
            }
            finish();
            if (networkId != -1) {
                try {
                    wifiManager.removeNetwork(networkId);
                } catch (RuntimeException ignored) {
                    // already gone
                }
            }
            log("could not connect to " + ssid + ": " + error);
            if (listener != null) {
                listener.failed(error);
            }
        }

        void finish() {
            finished = true;
            RUNNING.remove(this);
            HANDLER.removeCallbacks(poll);
            HANDLER.removeCallbacks(timeout);
            if (receiver != null) {
                try {
                    context.unregisterReceiver(receiver);
                } catch (IllegalArgumentException ignored) {
                    // not registered
                }
                receiver = null;
            }
        }
    }
}
