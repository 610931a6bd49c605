/*
 * Gives every subclass screen its route extras before the rest of onCreate runs. super.onCreate
 * runs first, then ARouter fills the @Autowired fields.
 */
package com.ixverex.wifi_fast.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Base of the app's screens: an AppCompatActivity whose @Autowired fields (route extras) are filled
 * by ARouter before the subclass builds its views.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs right after super.onCreate. A subclass that calls super.onCreate first therefore
        // sees the injected values, not the defaults, when it builds its views.
        injectRouteExtras();
    }

    private void injectRouteExtras() {
        // Any failure is caught and printed, so the screen still opens.
        try {
            ARouter.getInstance().inject(this);
        } catch (Exception e) {
            // ARouter not initialised (or no injector for this screen): the fields keep their defaults.
            e.printStackTrace();
        }
    }
}
