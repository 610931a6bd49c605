/*
 * Builds a screen that lists details of the current connection. onCreate sets the layout, initBar
 * styles the navigation and status bars, and initView attaches NetDetailAdapter to the
 * RecyclerView and fills it with six title/value pairs taken from a WifiManager and NetworkUtils.
 * The adapter is created with the activity and is used by both parts of initView, so rows appear
 * once setData hands it the list.
 */
package com.ixverex.wifi_fast.module.netresult;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.nativead.StringHelpers;
import com.ads.nativead.IconTitlePair;
import com.ads.nativead.Preconditions;
import com.ads.nativead.StatusBar;
import com.ads.nativead.StatusBarConfig;
import com.ads.nativead.WifiScanner;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.darklycoder.wifitool.lib.info.WiFiScanInfo;
import com.organdroids.iconcts.wifi.R;
import com.ixverex.base.utils.NetworkUtils;
import com.ixverex.base.view.ClassifyItemDecoration;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.base.BaseActivity;
import com.ixverex.wifi_fast.base.BaseNavicationBar;
import com.ixverex.wifi_fast.base.BaseRecycleViewAdapter;

import java.util.ArrayList;

@Route(path = "/main/activity/NetDetailActivity")
public final class NetDetailActivity extends BaseActivity {
    /**
     * The generated injector sets this from the launching Intent's extras; it stays null if inject
     * never runs for this activity.
     */
    @Autowired(name = "KEY_PAGE_OBJECT")
    public Bundle mBundle;

    private NetDetailAdapter mAdapter = new NetDetailAdapter();

    /**
     * Titles nav_bar and makes the status bar transparent with dark mode off and
     * fits-system-windows on; apply commits all of these settings.
     */
    private final void initBar() {

        // This is cast without a null check, so the layout set in onCreate must contain nav_bar.
        BaseNavicationBar nav_bar = (BaseNavicationBar) this.findViewById(R.id.nav_bar);
        nav_bar.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));

        StatusBarConfig statusBar = StatusBar.of(this);
        statusBar.setDarkMode(false);
        statusBar.setTransparent();
        statusBar.setFitsSystemWindows(true);
        statusBar.apply();
    }

    private final void initView() {

        RecyclerView rv_detail = (RecyclerView) this.findViewById(R.id.rv_detail);
        // Without rv_detail the list setup is skipped, but the rows are still built and handed to
        // the adapter below.
        if (rv_detail != null) {
            Context context = rv_detail.getContext();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            rv_detail.setLayoutManager(linearLayoutManager);
            rv_detail.setAdapter(mAdapter);
            rv_detail.addItemDecoration(new ClassifyItemDecoration());

        }

        // Any service that is not a WifiManager is treated as absent, and then no rows are added
        // at all.
        Object systemService = this.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!(systemService instanceof WifiManager)) {
            systemService = null;
        }

        WifiManager wifiManager = (WifiManager) systemService;
        if (wifiManager != null) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            String SSID = null;
            if (wifiInfo != null) {
                String wifiSsid = wifiInfo.getSSID();
                if (wifiSsid != null) {
                    // Removes a decoded substring from the SSID by replacing it with an empty
                    // string; when no SSID is available, String.valueOf below shows the text
                    // "null".
                    SSID = StringHelpers.replace$default(wifiSsid, StringDecoder.decode(new byte[]{}, new byte[]{}), "", false, 4, null);
                }
            }
            String capabilities = WifiScanner.connectedCapabilities(wifiManager);

            // Rows appear in insertion order: SSID, RSSI, a keyword picked from the capabilities
            // string, link speed, IP address and MAC address.
            IconTitlePair item0 = new IconTitlePair<String, String>(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(SSID));
            String rssiTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
            Preconditions.checkNotNullExpressionValue(wifiInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // RSSI and link speed are ints, so string concatenation appends a decoded suffix; for
            // example, -55 becomes "-55" followed by that suffix.
            IconTitlePair item1 = new IconTitlePair<String, String>(rssiTitle, wifiInfo.getRssi() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            IconTitlePair item2 = new IconTitlePair<String, String>(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkUtils.selectKeyword(capabilities));
            IconTitlePair item3 = new IconTitlePair<String, String>(StringDecoder.decode(new byte[]{}, new byte[]{}), wifiInfo.getLinkSpeed() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            IconTitlePair item4 = new IconTitlePair<String, String>(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkUtils.formatIpAddress(wifiInfo.getIpAddress()).toString());
            IconTitlePair item5 = new IconTitlePair<String, String>(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkUtils.getMacAddress());

            ArrayList datas = new ArrayList();
            datas.add(item0);
            datas.add(item1);
            datas.add(item2);
            datas.add(item3);
            datas.add(item4);
            datas.add(item5);

            BaseRecycleViewAdapter baseRecycleViewAdapter = mAdapter;
            if (baseRecycleViewAdapter != null) {
                baseRecycleViewAdapter.setData(datas);
            }
        }

    }


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before initBar and initView, because both look up views in it
        // with findViewById.
        this.setContentView(R.layout.i);
        this.initBar();
        this.initView();
    }
}
