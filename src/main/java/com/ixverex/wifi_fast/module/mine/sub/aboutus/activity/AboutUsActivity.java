/*
 * Shows an about screen with the app version and Android ID. It wires two text links to Router
 * destinations and, in debug builds only, reveals a link to the ad manager's debug page. The
 * lifecycle order matters: onCreate sets the layout, then onStart titles the navigation bar and
 * styles the status bar, then onResume attaches the click listeners, so every view lookup finds an
 * inflated layout.
 */
package com.ixverex.wifi_fast.module.mine.sub.aboutus.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.ads.nativead.AppInfo;
import com.ads.nativead.Preconditions;
import com.ads.nativead.StatusBar;
import com.ads.nativead.StatusBarConfig;
import com.organdroids.iconcts.wifi.R;
import com.ixverex.base.utils.AppMeta;
import com.ixverex.base.utils.AppStateUtils;
import com.ixverex.gromore.AdManager;
import com.ixverex.wifi_fast.base.BaseActivity;
import com.ixverex.wifi_fast.base.BaseNavicationBar;
import com.ixverex.wifi_fast.StringDecoder;

public final class AboutUsActivity extends BaseActivity {

    /** 协议跳转。 */
    private final void handleClick() {
        ((TextView) findViewById(com.ixverex.wifi_fast.R.id.usr_protocol)).setOnClickListener(AboutUsProtocolClickListener.INSTANCE);


        ((TextView) findViewById(com.ixverex.wifi_fast.R.id.usr_private)).setOnClickListener(AboutUsPrivacyClickListener.INSTANCE);

        // Only in debug builds is the debug link made visible and given a listener; otherwise its
        // visibility stays as the layout defines it.
        if (AppStateUtils.isDebug()) {
            TextView debug_page = ((TextView) findViewById(com.ixverex.wifi_fast.R.id.debug_page));
            // Fails fast through Preconditions if the layout has no debug view, before
            // setVisibility would dereference a null.
            Preconditions.checkNotNullValue(debug_page,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            debug_page.setVisibility(View.VISIBLE);

            ((TextView) findViewById(com.ixverex.wifi_fast.R.id.debug_page)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The activity itself is the context handed to the debug page.
                    AdManager.openDebugPage(AboutUsActivity.this);
                }
            });
        }
    }

    // <editor-fold defaultState="collapsed" desc="override fun">
    @Override
    protected void onCreate(Bundle p) {
        super.onCreate(p);
        // The layout must be set here, before onStart and onResume look up nav_bar and the link
        // views; the version and Android ID are filled in once per creation.
        setContentView(R.layout.activity_about_us);
        ((TextView) findViewById(com.ixverex.wifi_fast.R.id.activity_aboutus_version)).setText(AppInfo.getAppVersion(this));
        ((TextView) findViewById(com.ixverex.wifi_fast.R.id.activity_aboutus_device_id)).setText(AppMeta.getAndroidId(this));
    }

    @Override
    public View onCreateView(String p, Context c, AttributeSet s) {
        // Each argument is checked against null through Preconditions before delegating, so a null
        // name, context or attribute set fails here.
        Preconditions.checkNotNullParameter(p, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNullParameter(c, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNullParameter(s, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return super.onCreateView(p, c, s);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // handleClick runs on every resume; setOnClickListener replaces the previous listener, so
        // repeats don't stack, though a new debug listener object is created each time.
        handleClick();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The cast requires nav_bar in activity_about_us to be a BaseNavicationBar.
        BaseNavicationBar nav_bar = (BaseNavicationBar) findViewById(com.ixverex.wifi_fast.R.id.nav_bar);
        nav_bar.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Transparent status bar with a light font that fits system windows; apply is called after
        // all three settings are made.
        StatusBarConfig statusBar = StatusBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.darkFont(false);
        statusBar.fitsSystemWindows(true);
        statusBar.apply();
    }
    // </editor-fold>
}
