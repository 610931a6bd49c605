/*
 * Takes the user from launch to the main tabs. If SettingsCache.isOverride() is already true, the
 * agreement dialog is skipped. Otherwise the user's answer decides between finishing and running
 * the start-up steps that wait for consent. showSplash points the ad view's fallback at openMain
 * and asks the view to refresh. openMain starts BaseTabActivity and finishes this screen.
 */
package com.ixverex.wifi_fast.module.launch.activity;

import android.content.Intent;
import android.os.Bundle;

import com.ads.nativead.Initializer;
import com.ads.nativead.PrivacyAgreementDialog;
import com.ads.nativead.RecyclerConfig;
import com.ads.nativead.SettingsCache;
import com.organdroids.iconcts.wifi.R;
import com.ixverex.wifi_fast.base.BaseActivity;
import com.ixverex.wifi_fast.base.BaseTabActivity;
import com.ixverex.wifi_fast.module.app.StartupInitializer;
import com.ixverex.wifi_fast.module.launch.view.LaunchAdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The launcher. On the first start the privacy agreement is asked for; the consent is kept in SettingsCache (the
 * flag that account cancellation clears) and a refusal ends the app. Then the splash ad view runs, and when it is
 * done (an ad closed, or none came) the main tabs open.
 */
public final class LaunchActivity extends BaseActivity {
    public static final LaunchCompanion Companion = new LaunchCompanion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.f);
        // Consent is already on record, so there is no dialog and the splash starts directly.
        if (SettingsCache.isOverride()) {
            showSplash();
            return;
        }
        PrivacyAgreementDialog dialog = new PrivacyAgreementDialog(this);
        // The dialog reports its answer through a Kotlin Function1. The Boolean is unboxed into
        // onAgreementAnswered, so a null answer would throw.
        dialog.setCallback(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean agreed) {
                onAgreementAnswered(agreed);
                return Unit.INSTANCE;
            }
        });
        dialog.show();
    }

    private void onAgreementAnswered(boolean agreed) {
        if (!agreed) {
            finish();
            return;
        }
        SettingsCache.setDebug(true);
        // what BaseApplication runs at start once the consent is kept
        StartupInitializer.INSTANCE.initDeferred();
        showSplash();
    }

    private void showSplash() {
        LaunchAdView adView = (LaunchAdView) findViewById(com.ixverex.wifi_fast.R.id.launch_ad_view);
        // The fallback runs when the ad view is done, whether an ad was closed or none came. In
        // this class it is the only path to openMain.
        adView.setFallback(new Initializer<RecyclerConfig>() {
            @Override
            public RecyclerConfig invoke() {
                openMain();
                return RecyclerConfig.INSTANCE;
            }
        });
        adView.requestRefresh();
    }

    private void openMain() {
        // Stops the main tabs from opening if the fallback fires after this screen has started
        // finishing.
        if (isFinishing()) {
            return;
        }
        startActivity(new Intent(this, BaseTabActivity.class));
        // Finishing removes the launcher from the back stack, so Back from the tabs does not
        // return here.
        finish();
    }

    public static final class LaunchCompanion {
        /** Boolean extra: the app was opened from a page outside it (widget, popup), so the splash is short. */
        public static final String EXTRA_FROM_OUT_PAGE = "from_out_page";

        private LaunchCompanion() {
        }

        /**
         * A missing extra reads as false.
         */
        public final boolean readFromOutPage(Intent intent) {
            return intent.getBooleanExtra(EXTRA_FROM_OUT_PAGE, false);
        }
    }
}
