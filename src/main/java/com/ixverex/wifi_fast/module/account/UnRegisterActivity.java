/*
 * Provides a screen where a confirm view toggles a local flag and an exit label applies it. When
 * the flag is set, exit saves it through SettingsCache.setMuted, turns debug off, shows a message
 * and finishes; otherwise exit only shows a message. onCreate sets the layout before initBar and
 * initView so their findViewById lookups find the views.
 */
package com.ixverex.wifi_fast.module.account;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ads.nativead.SettingsCache;
import com.ads.nativead.StatusBar;
import com.ads.nativead.StatusBarConfig;
import com.organdroids.iconcts.wifi.R;
import com.ixverex.wifi_fast.base.BaseActivity;
import com.ixverex.wifi_fast.base.BaseNavicationBar;
import com.ixverex.wifi_fast.StringDecoder;

public final class UnRegisterActivity extends BaseActivity {

    /**
     * Working copy of SettingsCache.isMuted, seeded in initView, flipped by each confirm click and
     * written back only on a successful exit.
     */
    private boolean mCurrentStae;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.n);
        initBar();
        initView();
    }

    private void initBar(){
        BaseNavicationBar navicationBar = findViewById(R.id.nav_bar);
        navicationBar.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StatusBarConfig statusBarConfig = StatusBar.getConfig(this);
        // The disabled state is committed on its own before the resident flag is set and applied
        // in a second step.
        statusBarConfig.setEnabled(false);
        statusBarConfig.commit();
        statusBarConfig.setResident(true);
        statusBarConfig.apply();
    }

    private void initView(){
        mCurrentStae = SettingsCache.isMuted();
        // Background tracks the flag: jn when true, jm when false, so a stored true opens showing
        // jn.
        findViewById(R.id.view_confirm).setBackgroundResource(mCurrentStae ?R.drawable.jn : R.drawable.jm);
        findViewById(R.id.view_confirm).setOnClickListener(v -> {
            mCurrentStae = !mCurrentStae;
            findViewById(R.id.view_confirm).setBackgroundResource(mCurrentStae ?R.drawable.jn : R.drawable.jm);
        });
        TextView mTvExist = findViewById(R.id.tv_exit);
        mTvExist.setOnClickListener(v -> {
            // With the flag off, exit changes no setting and keeps the screen open.
            if(!mCurrentStae) Toast.makeText(this, StringDecoder.decode(new byte[]{}, new byte[]{}),Toast.LENGTH_SHORT).show();
            else{
                // Only reached when the flag is true, so this always stores true.
                SettingsCache.setMuted(mCurrentStae);
                SettingsCache.setDebug(false);
                Toast.makeText(this, StringDecoder.decode(new byte[]{}, new byte[]{}),Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
}
