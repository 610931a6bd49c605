/*
 * Handles taps on a button in DiDiActivity. While the activity's result is not yet shown, a tap
 * stops the activity's pulse timer if it has one, records an ad statistic and sets the video-ad
 * flag. It then hands off to the activity's tracking and inner action and writes buttonText back
 * onto the button label. Once the result is shown, a tap finishes the activity instead. Either way
 * the button stays unclickable for delayMillis.
 */
package com.oppo.didios.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.ads.nativead.KeyResolver;
import com.ads.nativead.Preconditions;
import com.oppo.didios.R;
import com.ixverex.base.utils.TimePulse;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.wifi_fast.StringDecoder;

public final class AdButtonClickListener implements View.OnClickListener {

    final View button;
    final long delayMillis;
    final DiDiActivity activity;
    final String buttonText;

    @Override
    public final void onClick(View v) {
        // Turned off before either branch runs, so the activity's actions cannot fire again until
        // the delayed Runnable below restores it.
        button.setClickable(false);
        if (!activity.isShowResult) {
            TimePulse timePulse = activity.timePulse;
            if (timePulse != null) {
                timePulse.stop();
            }
            AdStatistics.record(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    KeyResolver.resolveAdType(activity.mAdType),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    null, 16, null
            );
            // Set before track() and gotoInnerAction() are called, so the flag is already true
            // while they run.
            activity.toShowVideoAd = true;
            activity.track();
            activity.gotoInnerAction();
            // Looked up on every tap and checked non-null before buttonText is set on it.
            TextView buttonView = activity.findViewById(R.id.didi_tv_btn);
            Preconditions.requireView(
                    buttonView,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            buttonView.setText(buttonText);
        } else {
            activity.finish();
        }
        // Re-enable the button after the delay to ignore repeated taps
        button.postDelayed(new Runnable() {
            @Override
            public void run() {
                button.setClickable(true);
            }
        }, delayMillis);
    }

    public AdButtonClickListener(View button, long delayMillis, DiDiActivity activity, String buttonText) {
        this.button = button;
        this.delayMillis = delayMillis;
        this.activity = activity;
        this.buttonText = buttonText;
    }

}
