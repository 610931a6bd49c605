/*
 * Collects device and app identifiers: IMEI, MAC address, Android ID, OAID, WebView user agent,
 * model, network type and manifest meta-data. Most getters store their first result in a static
 * field so later calls skip the system lookup. These caches are plain statics with no
 * synchronization. The MAC lookup picks one of three private strategies by SDK level. The OAID
 * arrives asynchronously through fetchOaid before getOaid can return it. Failures are mostly
 * swallowed and come back as empty strings or null instead of exceptions.
 */
package com.ixverex.base.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import com.ads.nativead.SettingsCache;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.ixverex.wifi_fast.StringDecoder;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Locale;

public class AppMeta {

    /**
     * These are process-wide caches, one per identifier. A null means the value is not resolved
     * yet, so a lookup that ends in null is retried on the next call; the user agent is also
     * retried when it is empty.
     */
    private static String cachedImei;
    private static String cachedMacAddress;
    private static String cachedUserAgent;
    private static String cachedAndroidId;
    /**
     * Set only by the fetchOaid callback, so it stays null until that callback has run.
     */
    private static String oaid;

    @SuppressLint("HardwareIds")
    public static String getImei(Context context) {
        String imei = null;
        // An empty string is cached too, so once the lookup yields "" every later call returns ""
        // without asking the system again.
        if (cachedImei != null) {
            LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedImei);
            return cachedImei;
        }
        // From Android 10 (API 29) the telephony service is never queried and the result settles
        // on an empty string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imei = "";
            LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // getImei exists from Android 8.0 (API 26); older releases fall back to getDeviceId.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                imei = tm.getImei();
            } else {
                imei = tm.getDeviceId();
            }
            // A null from the telephony service is turned into "" so that the result still gets
            // cached.
            if (imei == null) {
                imei = "";
                LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + imei);
            }
        } else {
            // Without the permission, imei is still null here. Storing that null leaves the cache
            // empty, so the permission check runs again next time.
            LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        cachedImei = imei;
        return cachedImei;
    }

    /**
     * Maps the active network to one of five decoded labels. It returns "" when there is no active
     * network or the lookup throws.
     */
    public static String getNetworkType(Context context) {
        String networkType = "";
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork == null) {
                return networkType;
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                networkType = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                // Mobile subtypes are grouped by their TelephonyManager constant values. For
                // example, subtype 8 (HSDPA) lands in the second group, and an unlisted value such
                // as 13 falls to the default label.
                switch (activeNetwork.getSubtype()) {
                    case 2: // NETWORK_TYPE_EDGE
                    case 1: // NETWORK_TYPE_GPRS
                    case 4: // NETWORK_TYPE_CDMA
                    case 7: // NETWORK_TYPE_1xRTT
                    case 11: // NETWORK_TYPE_IDEN
                        networkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case 3: // NETWORK_TYPE_UMTS
                    case 8: // NETWORK_TYPE_HSDPA
                    case 5: // NETWORK_TYPE_EVDO_0
                    case 6: // NETWORK_TYPE_EVDO_A
                    case 9: // NETWORK_TYPE_HSUPA
                    case 10: // NETWORK_TYPE_HSPA
                        networkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case 0:
                    case 12:
                    default:
                        networkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                }
            } else {
                // A connection that is neither Wi-Fi nor mobile, such as ethernet, gets a separate
                // label.
                networkType = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return networkType;
    }

    /**
     * Picks the MAC source by SDK level: WifiInfo below Android 6.0, a shell command on 6.x, and
     * network interfaces from Android 7.0 on.
     */
    public static String getMacAddress(Context context) {
        if (cachedMacAddress != null) {
            return cachedMacAddress;
        }

        String macAddress;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            macAddress = getWifiMacAddress(context);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N){
            macAddress = getMacFromShell();
        } else {
            macAddress = getMacFromNetworkInterface();
        }

        // Only non-null results are cached. An empty string from the interface scan sticks, while
        // a null from the shell or WifiInfo path is retried on the next call.
        if (macAddress != null) {
            cachedMacAddress = macAddress;
        }

        return macAddress;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * Builds a throwaway WebView to read its default user agent. This is attempted only on the
     * main thread; other threads get whatever is cached, possibly null.
     */
    public static String getUserAgent(Context context) {
        if (TextUtils.isEmpty(cachedUserAgent)) {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                try {
                    WebView webView = new WebView(context);
                    cachedUserAgent = webView.getSettings().getUserAgentString();
                    // Only the settings string is needed, so the WebView is destroyed right away.
                    webView.destroy();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return cachedUserAgent;
    }

    /**
     * When SettingsCache.isOverride() is false, the decoded constant is returned with no system
     * lookup and no caching.
     */
    public static String getAndroidId(Context context) {
        if (!SettingsCache.isOverride()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        if (cachedAndroidId != null) {
            LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedAndroidId);
            return cachedAndroidId;
        }
        String androidId = null;
        // With a null context the cache is set to null, so a later call with a real context still
        // does the lookup.
        if (context != null) {
            androidId = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + androidId);
        }
        cachedAndroidId = androidId;
        return cachedAndroidId;
    }

    /**
     * Returns "" for a null context but null when connection info can't be obtained. The address
     * is upper-cased with a fixed locale so the result does not depend on the device language.
     */
    private static String getWifiMacAddress(Context context) {
        if (context == null) {
            return "";
        }

        WifiManager wifiMgr = (WifiManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        WifiInfo wifiInfo = null;
        try {
            wifiInfo = wifiMgr.getConnectionInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (wifiInfo == null) {
            return null;
        }

        String mac = wifiInfo.getMacAddress();
        if (!TextUtils.isEmpty(mac)) {
            mac = mac.toUpperCase(Locale.ENGLISH);
        }
        return mac;
    }

    /**
     * Asks UMConfigure for the OAID asynchronously. The callback stores the value for getOaid
     * before forwarding it, and listener must be non-null because it is invoked unconditionally.
     */
    public static void fetchOaid(final Context context, final OnGetOaidListener listener) {
        UMConfigure.getOaid(context, new OnGetOaidListener() {
            @Override
            public void onGetOaid(String oaid) {
                AppMeta.oaid = oaid;
                listener.onGetOaid(oaid);
                LogUtils.logWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + oaid);
            }
        });
    }

    public static String getOaid() {
        return oaid;
    }

    /** The app's manifest meta-data (channel and the like) as "key=value" lines, "" when there is none. */
    public static String getMetaInfo(Context context) {
        StringBuilder info = new StringBuilder();
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            if (metaData != null) {
                for (String key : metaData.keySet()) {
                    // Keys follow the Bundle's own iteration order, and a null value is appended
                    // as the text null.
                    info.append(key).append('=').append(metaData.get(key)).append('\n');
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info.toString();
    }

    /**
     * Scans interfaces for the one whose name matches the decoded name, ignoring case. When the
     * enumeration runs out, nextElement throws, and the catch turns that into "".
     */
    private static String getMacFromNetworkInterface() {
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            do {
                final NetworkInterface ni = en.nextElement();
                if (ni == null) {
                    return "";
                }
                if (!ni.getName().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    continue;
                }

                byte[] mac = ni.getHardwareAddress();
                // An interface without a hardware address ends the scan with "" instead of moving
                // on.
                if (mac == null) {
                    return "";
                }

                StringBuilder stringBuilder = new StringBuilder();
                for (Byte b : mac) {
                    stringBuilder.append(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), b));
                }
                // Drops the last character the loop appended. An empty address skips this, so
                // deleteCharAt never runs on an empty builder.
                if (!TextUtils.isEmpty(stringBuilder)) {
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                }
                return stringBuilder.toString();
            } while (true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Runs the decoded command and keeps only the first output line, trimmed. It returns null when
     * there is no output or an IOException occurs.
     */
    private static String getMacFromShell() {
        String macSerial = null;
        String str = ""; //$NON-NLS-1$
        try {
            Process pp = Runtime.getRuntime().exec(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);

            str = input.readLine();
            if (str != null) {
                macSerial = str.trim();// 去空格
            }
            input.close();
            pp.destroy();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return macSerial;
    }
}
