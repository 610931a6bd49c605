/*
 * Drives a home screen's Wi-Fi features from an AndroidViewModel. It asks the WifiUtils library to
 * scan, connect, enable Wi-Fi and disconnect, and turns each asynchronous callback into a
 * postValue on one of four MutableLiveData fields that the UI observes. Scan results are trimmed
 * and reduced to one strongest entry per SSID before being wrapped as WiFiScanInfo. The
 * Application context comes from a lazy delegate built in the constructor, so every library call
 * uses that same object. Callbacks fetch their LiveData through the getters at the moment they
 * fire, so a setter that swaps a field redirects later results.
 */
package com.ixverex.wifi_fast.module.home.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ads.nativead.Preconditions;
import kotlin.Triple;
import com.ads.nativead.StringHelpers;
import com.runtime.StateListener;
import com.runtime.StateError;
import com.ads.nativead.SettingsCache;
import com.ads.nativead.WifiCipherType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.ads.nativead.ListAccessor;
import kotlin.LazyKt;
import kotlin.Lazy;
import com.darklycoder.wifitool.lib.info.WiFiScanInfo;
import com.thanosfisherman.wifiutils.WifiUtils;
import com.thanosfisherman.wifiutils.WifiConnectorBuilder;
import com.thanosfisherman.wifiutils.ConfigSecurities;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener;
import com.ixverex.base.utils.LogUtils;
import com.ixverex.wifi_fast.StringDecoder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class HomeViewModel extends AndroidViewModel {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * These markers are searched for in ScanResult.capabilities by getSecurity. SECURITY_NONE is
     * never searched for; it is only the result when none of the other three is found.
     */
    private final static String SECURITY_NONE = StringDecoder.decode(new byte[]{}, new byte[]{});

    private final static String SECURITY_WEP = StringDecoder.decode(new byte[]{}, new byte[]{});

    private final static String SECURITY_PSK = StringDecoder.decode(new byte[]{}, new byte[]{});

    private final static String SECURITY_EAP = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final Companion Companion = new Companion(null);

    /**
     * Holds the HomeViewModel$ApplicationProvider built in the constructor; getContext reads it
     * and gets the same Application on every call.
     */
    private final Lazy contextDelegate;

    /**
     * These fields are written with postValue from library callbacks, which may run off the main
     * thread. If several posts land before the main thread dispatches, observers see only the
     * last. dataLive gets the scan list or null, linkLive the connect outcome, and stateLive the
     * enable and disconnect outcomes.
     */
    private MutableLiveData<List<Triple<Integer, String, Integer>>> middleItemLiveData = new MutableLiveData<List<Triple<Integer, String, Integer>>>();
    private MutableLiveData<List<WiFiScanInfo>> dataLive = new MutableLiveData<List<WiFiScanInfo>>();
    private MutableLiveData<Boolean> stateLive = new MutableLiveData<Boolean>();
    private MutableLiveData<Boolean> linkLive = new MutableLiveData<Boolean>();

    public HomeViewModel(Application application) {
        super(application);
        Preconditions.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The provider only returns the given application, so the lazy value always equals this
        // constructor argument.
        contextDelegate = LazyKt.lazy(new HomeViewModel$ApplicationProvider(application));
    }

    @SuppressLint("CheckResult")
    public final void linkWiFi(String ssid, String bssid, WifiCipherType cipherType, String password) {
        Preconditions.checkNotNullParameter(ssid, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNullParameter(password, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null or empty bssid selects the SSID-only connectWith. Any other value also passes the
        // BSSID, so one of several access points sharing an SSID can be chosen.
        if (bssid == null || bssid.length() == 0) {
            WifiConnectorBuilder.WifiSuccessListener connector = WifiUtils.withContext(getContext()).connectWith(ssid, password);
            Preconditions.checkNotNullValue(connector, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 10 * 1000L evaluates to 10000; the L suffix makes the product a long.
            connector.setTimeout(10 * 1000L);
            connector.onConnectionResult(new ConnectionSuccessListener() {

                @Override
                public void failed(ConnectionErrorCode errorCode) {
                    Preconditions.checkNotNullParameter(errorCode, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    MutableLiveData<Boolean> mutableLiveData = HomeViewModel.this.getLinkLive();
                    if (mutableLiveData != null) {
                        Boolean bool = Boolean.FALSE;
                        mutableLiveData.postValue(bool);
                    }
                    Application application = HomeViewModel.this.getContext();
                    String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
                    // A duration of 0 is the value of Toast.LENGTH_SHORT.
                    Toast.makeText(application, prefix + ssid + StringDecoder.decode(new byte[]{}, new byte[]{}), 0).show();
                }

                @Override
                public void success() {
                    MutableLiveData<Boolean> mutableLiveData = HomeViewModel.this.getLinkLive();
                    if (mutableLiveData != null) {
                        Boolean bool = Boolean.TRUE;
                        mutableLiveData.postValue(bool);
                    }
                    // The password is stored only in the success callback, so a failed attempt in
                    // this method never writes it to SettingsCache.
                    SettingsCache.putPrefixedString(ssid, password);
                }

            }).start();
        } else {
            WifiConnectorBuilder.WifiSuccessListener connector = WifiUtils.withContext(getContext()).connectWith(ssid, bssid, password);
            Preconditions.checkNotNullValue(connector, StringDecoder.decode(new byte[]{}, new byte[]{}));
            connector.setTimeout(10 * 1000L);
            connector.onConnectionResult(new ConnectionSuccessListener() {

                @Override
                public void failed(ConnectionErrorCode errorCode) {
                    Preconditions.checkNotNullParameter(errorCode, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Toast.makeText(HomeViewModel.this.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}) + ssid + StringDecoder.decode(new byte[]{}, new byte[]{}), 0).show();
                    // linkLive is read through the getter when the callback runs, so a LiveData
                    // swapped in by setLinkLive after the connect started still receives the
                    // result.
                    HomeViewModel.this.getLinkLive().postValue(Boolean.FALSE);
                }

                @Override
                public void success() {
                    LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    SettingsCache.putPrefixedString(ssid, password);
                    HomeViewModel.this.getLinkLive().postValue(Boolean.TRUE);
                }

            }).start();
        }
    }

    /**
     * Despite the get prefix, this returns nothing; it pushes the list built from the Triple array
     * literal into middleItemLiveData for observers.
     */
    public final void getMiddleItemData() {
        List items = ListAccessor.listOf(new Triple[]{});
        MutableLiveData<List<Triple<Integer, String, Integer>>> mutableLiveData = this.middleItemLiveData;
        if (mutableLiveData != null) {
            mutableLiveData.postValue(items);
        }
    }

    private final android.app.Application getContext() {
        // The first getValue runs HomeViewModel$ApplicationProvider.invoke and caches its result;
        // the cast matches the type that provider returns.
        return (android.app.Application) this.contextDelegate.getValue();
    }

    /**
     * Starts a scan and returns at once; the processed list is posted to dataLive when WifiUtils
     * delivers results.
     */
    public final void getWifiList() {
        WifiUtils.withContext(getContext()).scanWifi(new com.thanosfisherman.wifiutils.wifiScan.ScanResultsListener() {

            @Override
            public final void onScanResults(List<ScanResult> list, List<WifiConfiguration> configurations) {
                Preconditions.checkNotNullParameter(list, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Preconditions.checkNotNullParameter(configurations, StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // An empty scan posts null, not an empty list, so dataLive observers must handle
                // null. A non-empty scan in which no entry has an SSID instead posts an empty
                // list.
                if (list.isEmpty()) {
                    HomeViewModel.this.getDataLive().postValue(null);
                    return;
                }
                ArrayList<WiFiScanInfo> arrayList = new ArrayList<WiFiScanInfo>();
                // Skip the leading results that have no SSID, keep everything from the first named one on
                ArrayList<ScanResult> remaining = new ArrayList<ScanResult>();
                // keeping flips to true at the first result with a non-empty SSID. For SSIDs ["",
                // "", "Cafe", ""], the first two are dropped, while "Cafe" and the trailing
                // unnamed result are kept.
                boolean keeping = false;
                for (ScanResult scanResult : list) {
                    if (keeping) {
                        remaining.add(scanResult);
                        continue;
                    }
                    CharSequence ssid = scanResult.SSID;
                    if (ssid != null && ssid.length() != 0) {
                        remaining.add(scanResult);
                        keeping = true;
                    }
                }
                // filterScanResult then drops any unnamed results that came after the first named
                // one and keeps one ScanResult per SSID, before each is wrapped in WiFiScanInfo.
                for (ScanResult result : HomeViewModel.this.filterScanResult(ListAccessor.copyList(remaining))) {
                    arrayList.add(new WiFiScanInfo(result));
                }
                LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                HomeViewModel.this.getDataLive().postValue(arrayList);
            }

        }).start();
    }

    public final MutableLiveData<List<Triple<Integer, String, Integer>>> getMiddleItemLiveData() {
        return this.middleItemLiveData;
    }

    /**
     * Swapping the instance leaves observers registered on the old one without further updates.
     * Later posts go to the new instance because every writer reads the field at call time.
     */
    public final void setMiddleItemLiveData(MutableLiveData<List<Triple<Integer, String, Integer>>> mutableLiveData) {
        Preconditions.checkNotNullParameter(mutableLiveData, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.middleItemLiveData = mutableLiveData;
    }

    /**
     * Fires two requests back to back without waiting. enableWifi posts its enabled flag to
     * stateLive, and disconnect posts TRUE on success or FALSE on error. Both write stateLive, so
     * its final value depends on which callback posts last, not on the order of the calls.
     */
    public final void observeWifiState() {
        WifiUtils.withContext(getContext()).enableWifi(new com.thanosfisherman.wifiutils.wifiState.WifiStateListener() {

            @Override
            public void isSuccess(boolean enabled) {
                MutableLiveData<Boolean> mutableLiveData = HomeViewModel.this.getStateLive();
                if (mutableLiveData != null) {
                    mutableLiveData.postValue(Boolean.valueOf(enabled));
                }
            }

        });
        WifiUtils.withContext(getContext()).disconnect(new StateListener() {
            @Override
            public void onError(StateError stateError) {
                Preconditions.checkNotNullParameter(stateError, StringDecoder.decode(new byte[]{}, new byte[]{}));
                MutableLiveData<Boolean> mutableLiveData = HomeViewModel.this.getStateLive();
                if (mutableLiveData != null) {
                    mutableLiveData.postValue(Boolean.FALSE);
                }
            }

            @Override
            public void success() {
                MutableLiveData<Boolean> mutableLiveData = HomeViewModel.this.getStateLive();
                if (mutableLiveData != null) {
                    Boolean bool = Boolean.TRUE;
                    mutableLiveData.postValue(bool);
                }
            }

        });
    }

    /**
     * Keeps one ScanResult per SSID, the one with the highest level, and skips entries whose SSID
     * is null or empty. A null or empty input gives a new empty list.
     */
    private final List<ScanResult> filterScanResult(List<? extends ScanResult> list) {
        // The 1/0 ternary compared with 0 just tests that list is non-null and non-empty.
        if (((list == null || list.isEmpty()) ? 1 : 0) == 0) {
            LinkedHashMap linkedHashMap = new LinkedHashMap(list.size());
            for (ScanResult scanResult : list) {
                if (!TextUtils.isEmpty(scanResult.SSID)) {
                    ScanResult strongest = (ScanResult) linkedHashMap.get(scanResult.SSID);
                    // The larger level wins. For "Home" at -70 followed by "Home" at -50, the
                    // second replaces the first. On a tie the earlier entry stays, because the
                    // comparison is strict.
                    if (strongest == null || strongest.level < scanResult.level) {
                        String ssid = scanResult.SSID;
                        Preconditions.checkNotNullValue(ssid, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Replacing a value in a LinkedHashMap keeps the key's original position.
                        // The output therefore follows the order in which each SSID first
                        // appeared, not where its strongest result was.
                        linkedHashMap.put(ssid, scanResult);
                    }
                }
            }
            // The values are placed in a new ArrayList, so the caller gets a list separate from
            // the map.
            return new ArrayList(linkedHashMap.values());
        }
        return new ArrayList();
    }

    public final MutableLiveData<Boolean> getLinkLive() {
        return this.linkLive;
    }

    public final MutableLiveData<Boolean> getStateLive() {
        return this.stateLive;
    }

    public final MutableLiveData<List<WiFiScanInfo>> getDataLive() {
        return this.dataLive;
    }

    /**
     * Same rule as setMiddleItemLiveData: observers on the replaced instance stop receiving, and
     * later callbacks post to this one.
     */
    public final void setDataLive(MutableLiveData<List<WiFiScanInfo>> mutableLiveData) {
        Preconditions.checkNotNullParameter(mutableLiveData, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.dataLive = mutableLiveData;
    }

    public final void setLinkLive(MutableLiveData<Boolean> mutableLiveData) {
        Preconditions.checkNotNullParameter(mutableLiveData, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.linkLive = mutableLiveData;
    }

    public final void setStateLive(MutableLiveData<Boolean> mutableLiveData) {
        Preconditions.checkNotNullParameter(mutableLiveData, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.stateLive = mutableLiveData;
    }

    /**
     * Returns true at the first saved configuration that matches the result by BSSID or by SSID
     * and also has the same security class. The result's class comes from getSecurity and the
     * configuration's from ConfigSecurities.getSecurity. A null or empty list gives false.
     */
    private final boolean checkIsSaved(ScanResult scanResult, List<WifiConfiguration> list) {
        String bssid = scanResult.BSSID;
        String ssid = scanResult.SSID;
        String security = getSecurity(scanResult.capabilities);
        if (list != null) {
            for (WifiConfiguration wifiConfiguration : list) {
                if ((Preconditions.isEqual(bssid, wifiConfiguration.BSSID) || Preconditions.isEqual(ssid, wifiConfiguration.SSID)) && Objects.equals(security, ConfigSecurities.getSecurity(wifiConfiguration))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks the markers in WEP, PSK, EAP order, and each later match overwrites the earlier one.
     * A capabilities string containing both the PSK and EAP markers therefore yields SECURITY_EAP.
     * A null string or one with no match yields SECURITY_NONE.
     */
    private final String getSecurity(String capabilities) {
        String security = SECURITY_NONE;
        if (capabilities != null) {
            if (StringHelpers.contains$default(capabilities, SECURITY_WEP, false, 2, null)) {
                security = SECURITY_WEP;
            }
            if (StringHelpers.contains$default(capabilities, SECURITY_PSK, false, 2, null)) {
                security = SECURITY_PSK;
            }
            if (StringHelpers.contains$default(capabilities, SECURITY_EAP, false, 2, null)) {
                security = SECURITY_EAP;
            }
        }
        return security;
    }

    /**
     * Has no members. The static Companion instance is created through the marker constructor,
     * which only forwards to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

    }

}
