// Stand-in for com.darklycoder:wifitool's scan module (the library is not served by any registry). It does the
// work on the platform android.net.wifi.WifiManager: asks for a scan, reads the scan results and the connection
// (WifiScanner turns them into WiFiScanInfo), and hands them to the registered listeners; later scan-results
// broadcasts reach them too.
package com.darklycoder.wifitool.lib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.ads.nativead.WifiScanner;
import com.common.ScanError;
import com.common.ScanListener;
import com.common.ScanType;
import com.common.WifiScanListener;
import com.darklycoder.wifitool.lib.info.WiFiScanInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WifiTool {

    /** A scan takes a moment: results are handed over this long after the request, on the main thread. */
    private static final long SCAN_DELAY_MILLIS = 500L;

    private static WifiTool instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, ScanListener> scanListeners = new LinkedHashMap<>();
    /** Callbacks of scan requests still waiting for the fresh results of their scan. */
    private final List<WifiScanListener> pending = new ArrayList<>();
    private Context context;
    private WifiManager wifiManager;
    private long timeoutMillis = 15000L;
    private BroadcastReceiver receiver;

    WifiTool() {
    }

    public static synchronized WifiTool getInstance() {
        if (instance == null) {
            instance = new WifiTool();
        }
        return instance;
    }

    /** Applies a configuration: how long a scan request waits for fresh results. */
    public void setConfig(WifiToolConfig config) {
        if (config != null && config.getTimeoutMillis() > 0) {
            timeoutMillis = config.getTimeoutMillis();
        }
    }

    /** Binds the module to the platform Wi-Fi service and listens for scan-results broadcasts. */
    public void init(Context ctx) {
        if (ctx == null || ctx.getApplicationContext() == context) {
            return;
        }
        unregister();
        context = ctx.getApplicationContext();
        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                onScanResultsAvailable();
            }
        };
        IntentFilter filter = new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    public void addScanListener(String tag, ScanListener listener) {
        if (tag != null && listener != null) {
            scanListeners.put(tag, listener);
        }
    }

    public void removeScanListener(String tag) {
        scanListeners.remove(tag);
    }

    /**
     * Asks the platform for a scan and, a moment later, delivers the results known then to the listeners; the
     * callback also gets the fresh results if they come within the configured timeout.
     */
    public void scan(final WifiScanListener listener) {
        if (listener != null) {
            listener.onStart();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                runScan(listener);
            }
        }, SCAN_DELAY_MILLIS);
    }

    private void runScan(final WifiScanListener listener) {
        // Used before init (the developer screen scans straight away): bind to the running application.
        init(currentApplication());
        if (wifiManager == null) {
            for (Map.Entry<String, ScanListener> entry : snapshot()) {
                entry.getValue().onError(entry.getKey(), ScanError.NOT_INITIALIZED);
            }
            if (listener != null) {
                listener.onScanResult(WifiScanListener.SCAN_FAILED, new ArrayList<WiFiScanInfo>());
            }
            return;
        }
        if (!WifiScanner.isEnabled(wifiManager)) {
            deliver(WifiScanListener.SCAN_WIFI_DISABLED, new ArrayList<WiFiScanInfo>(), listener);
            return;
        }
        boolean requested;
        try {
            requested = wifiManager.startScan();
        } catch (SecurityException e) {
            requested = false;
        }
        if (!requested) {
            for (Map.Entry<String, ScanListener> entry : snapshot()) {
                entry.getValue().onError(entry.getKey(), ScanError.SCAN_FAILED);
            }
        }
        deliver(requested ? WifiScanListener.SCAN_SUCCESS : WifiScanListener.SCAN_FAILED, WifiScanner.scan(wifiManager), listener);
        if (requested && listener != null) {
            pending.add(listener);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pending.remove(listener);
                }
            }, timeoutMillis);
        }
    }

    /** Stops listening and forgets every listener. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        scanListeners.clear();
        pending.clear();
        unregister();
        context = null;
        wifiManager = null;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    private void unregister() {
        if (context != null && receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
                // not registered
            }
        }
        receiver = null;
    }

    private void onScanResultsAvailable() {
        if (wifiManager == null) {
            return;
        }
        List<WifiScanListener> waiting = new ArrayList<>(pending);
        pending.clear();
        List<WiFiScanInfo> list = WifiScanner.scan(wifiManager);
        deliver(WifiScanListener.SCAN_SUCCESS, list, null);
        for (WifiScanListener listener : waiting) {
            listener.onScanResult(WifiScanListener.SCAN_SUCCESS, list);
        }
    }

    private void deliver(int status, List<WiFiScanInfo> list, WifiScanListener listener) {
        for (Map.Entry<String, ScanListener> entry : snapshot()) {
            if (list.isEmpty()) {
                entry.getValue().onEmpty();
            } else {
                entry.getValue().onScanResult(ScanType.TYPE_SCAN, list);
            }
        }
        if (listener != null) {
            listener.onScanResult(status, list);
        }
    }

    private List<Map.Entry<String, ScanListener>> snapshot() {
        return new ArrayList<>(scanListeners.entrySet());
    }
}
