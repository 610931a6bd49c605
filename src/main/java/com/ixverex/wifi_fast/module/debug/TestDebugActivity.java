/*
 * Hidden test screen that stays inert until the text typed into the password field matches a
 * decoded string, then turns on three logging switches and reveals a diagnostics panel. onCreate
 * inflates the layout and wires the confirm button, and each click re-reads the field and calls
 * testDebug on a match. testDebug shows the jump button and the info text, schedules a delayed
 * fill of that text and wires the jump button to a demo activity. Nothing is stored, so the
 * unlocked state lasts only for this activity instance.
 */
package com.ixverex.wifi_fast.module.debug;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.nativead.DebugLog;
import com.ads.nativead.Preconditions;
import com.ads.nativead.AppInfo;
import com.ads.nativead.SettingsCache;
import com.ads.nativead.MainHandler;
import com.ads.nativead.AdLog;
import com.blankj.utilcode.util.DeviceUtils;
import com.oppo.didios.ui.activity.DiDiDemoActivity;
import com.organdroids.iconcts.wifi.R;
import com.ixverex.base.utils.AppMeta;
import com.ixverex.base.utils.LogUtils;
import com.ixverex.wifi_fast.StringDecoder;

/**
 * 隐藏的调试测试页，输入正确密码后开启调试
 */
public final class TestDebugActivity extends AppCompatActivity {

    /**
     * 开始Debug啦
     */
    private void testDebug() {
        // The logging flags are switched on before any view work, so output from the steps below
        // is already enabled; this method only ever sets them to true.
        LogUtils.setEnabled(true);
        AdLog.setEnabled(true);
        DebugLog.setEnabled(true);
        int btn_jump_demo = com.ixverex.wifi_fast.R.id.btn_jump_demo;
        Button btnJumpDemoView = findViewById(btn_jump_demo);
        Preconditions.checkNotNull(btnJumpDemoView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        btnJumpDemoView.setVisibility(View.VISIBLE);

        TextView tvTestView = findViewById(com.ixverex.wifi_fast.R.id.tv_test);
        Preconditions.checkNotNull(tvTestView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        tvTestView.setVisibility(View.VISIBLE);

        // Runs on the main thread 1500 ms later, so the panel first shows its earlier text; each
        // match on confirm posts another runnable, and each one overwrites the text again.
        MainHandler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                String versionText = StringDecoder.decode(new byte[]{}, new byte[]{}) + AppInfo.getAppVersion(TestDebugActivity.this);
                StringBuilder syncedText = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
                syncedText.append(SettingsCache.isSynced());
                StringBuilder metaText = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
                metaText.append(AppMeta.getMetaInfo(TestDebugActivity.this));
                StringBuilder deviceIdText = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
                deviceIdText.append(DeviceUtils.getUniqueDeviceId());
                // The view is looked up again through the activity rather than reusing tvTestView,
                // so the runnable depends only on the activity reference it captures.
                TextView testView = TestDebugActivity.this.findViewById(com.ixverex.wifi_fast.R.id.tv_test);
                Preconditions.checkNotNull(testView, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The four parts are joined with no added separator, so any spacing comes only
                // from the decoded prefixes.
                testView.setText(versionText + syncedText.toString() + metaText.toString() + deviceIdText.toString());
            }
        }, 1500L);

        btnJumpDemoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The jump button only does something after unlock, because its listener is
                // attached here and not in onCreate.
                TestDebugActivity.this.startActivity(new Intent(TestDebugActivity.this, DiDiDemoActivity.class));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m);
        TextView tvTestView = findViewById(com.ixverex.wifi_fast.R.id.tv_test);
        Preconditions.checkNotNull(tvTestView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // This is the starting text of the info view; testDebug later replaces it with the delayed
        // diagnostics text.
        tvTestView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));

        Button btnConfirmView = findViewById(com.ixverex.wifi_fast.R.id.btn_confirm);
        btnConfirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EditText edtPwdView = TestDebugActivity.this.findViewById(com.ixverex.wifi_fast.R.id.edt_password);
                Preconditions.checkNotNull(edtPwdView, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Each click compares the current field text again; a mismatch does nothing, while
                // a repeated match runs testDebug again and replaces the jump button's listener.
                if (Preconditions.isEqual(edtPwdView.getEditableText().toString(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    testDebug();
                }
            }
        });

    }
}
