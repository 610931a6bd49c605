/*
 * Handles the memory screen's submit button so that a tap finishes the scan early. It disables the
 * tapped view first. When SettingsCache.isSynced() is true, it prints a decoded message and opens
 * the result page. Otherwise it stops the timer, marks detection finished on the fragment, and
 * plays the video ad unless the ad already failed to load. The view becomes clickable again after
 * delayMillis.
 */
package com.ixverex.wifi_fast.module.memory;

import android.view.View;

import com.ads.nativead.SettingsCache;
import com.ixverex.base.utils.TimePulse;
import com.ixverex.wifi_fast.StringDecoder;

public final class MemoryFragment$DebouncedClickListener implements View.OnClickListener {
    final View clickedView;
    final long delayMillis;
    final MemoryFragment fragment;
    final TimePulse timePulse;

    @Override
    public final void onClick(View view) {
        // Disabling before any work means repeat taps are dropped until the delayed runnable below
        // re-enables the view; with the 1000 ms passed from initView, a second tap within one
        // second does nothing.
        clickedView.setClickable(false);
        if (SettingsCache.isSynced()) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println((Object) message);
            fragment.showResultPage();
        } else {
            // This branch makes the same choice as DetectAction.detectDone, but the user triggers
            // it, so the countdown timer is stopped first.
            TimePulse pulse = timePulse;
            if (pulse != null) {
                pulse.stop();
            }

            fragment.detectFinished = true;
            if (!fragment.loadFailed) {
                fragment.showVideoAd();
            } else {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                System.out.println((Object) message);
                fragment.showResultPage();
            }
        }
        clickedView.postDelayed(
            new Runnable() {
                @Override
                public final void run() {
                    clickedView.setClickable(true);
                }
            }, delayMillis);
    }

    public MemoryFragment$DebouncedClickListener(View view, long delay, MemoryFragment memoryFragment, TimePulse pulse) {
        clickedView = view;
        delayMillis = delay;
        fragment = memoryFragment;
        timePulse = pulse;
    }
}
