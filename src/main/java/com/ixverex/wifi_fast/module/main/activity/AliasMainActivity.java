/*
 * Forwards straight to LaunchActivity: on creation it starts that screen and finishes itself, so
 * it never shows content of its own.
 */
package com.ixverex.wifi_fast.module.main.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixverex.wifi_fast.module.launch.activity.LaunchActivity;

public final class AliasMainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle binder) {
        overridePendingTransition(-1, -1);
        super.onCreate(binder);
        startActivity(new Intent(this, LaunchActivity.class));
        // Finishing right after the start takes this activity off the back stack, so Back from
        // LaunchActivity does not return here.
        finish();
    }
}
