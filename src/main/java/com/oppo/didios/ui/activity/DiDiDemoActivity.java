/*
 * Test screen whose layout buttons call the public click methods here: one wipes every value
 * stored through SPStaticUtils, and another opens DiDiActivity as a popup. The test-mode checkbox
 * reports its changes back to this activity.
 */
package com.oppo.didios.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.oppo.didios.R;

public class DiDiDemoActivity extends Activity implements CompoundButton.OnCheckedChangeListener {

    private CheckBox testModeCheckBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.song_activity_outside_demo);


        EditText startDelay = findViewById(R.id.et_start_delay);

        testModeCheckBox = findViewById(R.id.cb_is_test_mode);
        testModeCheckBox.setOnCheckedChangeListener(this);
        TextView noInitializedTipsText = findViewById(R.id.tv_no_initialized_tips);


    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }


    /**
     * Clears the whole default SharedPreferences store that SPStaticUtils wraps, so every stored
     * key is lost, not just time values.
     */
    public void onClearAllTimeClick(View view) {
        SPStaticUtils.clear();
    }

    public void onOutsideAdClick(View view) {
        // Dispatches on the clicked view's id. Ids other than btn_outside_popup match no case and
        // do nothing.
        switch (view.getId()) {
            case R.id.btn_outside_popup:
                // the popup for the speed-up page (its feature keys are hidden strings)
                DiDiActivity.start(this, "", 2);
                break;
        }
    }
}
