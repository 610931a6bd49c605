/*
 * Shows the current time in a fixed pattern, refreshing it on the next whole-second boundary and
 * then every second while attached, and also on in-process local broadcasts. Attaching builds the
 * calendar, renders once, starts the ticker and registers the receiver; detaching unregisters the
 * receiver.
 */
package com.vivo.didils.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.SystemClock;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.widget.TextClock;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ads.nativead.Preconditions;
import com.ixverex.wifi_fast.StringDecoder;

import java.util.Calendar;

public final class AlexTextClock extends TextClock {
    private final String timeFormat = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Null until the view is first attached.
     */
    private Calendar mTime;
    private BroadcastReceiver mIntentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Preconditions.checkNotNull(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Preconditions.checkNotNull(intent, StringDecoder.decode(new byte[]{}, new byte[]{}));
            onTimeChanged();
        }
    };
    private final Runnable mTicker = new Runnable() {
        @Override
        public void run() {
            onTimeChanged();
            // postAtTime expects uptime, so the tick is aligned on that clock: now=12345 gives
            // 12345+(1000-345)=13000.
            long now = SystemClock.uptimeMillis();

            // Schedule the next tick at the start of the next full second.
            long next = now + (DateUtils.SECOND_IN_MILLIS - now % DateUtils.SECOND_IN_MILLIS);
            // getHandler() is null when the view has no attach info, and then no further tick is
            // scheduled.
            Handler handler = getHandler();
            if (handler != null) {
                handler.postAtTime(this, next);
            }
        }
    };

    public AlexTextClock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Refreshes the shared calendar to the current wall-clock time and re-renders with the fixed
     * pattern.
     */
    private final void onTimeChanged() {
        Calendar time = this.mTime;
        if (time != null) {
            time.setTimeInMillis(System.currentTimeMillis());
        }

        CharSequence text = DateFormat.format(this.timeFormat, this.mTime);
        this.setText(text);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Calendar tmp = Calendar.getInstance();
        tmp.setTimeInMillis(System.currentTimeMillis());
        // Must be set before the ticker runs, because onTimeChanged() updates this calendar.
        this.mTime = tmp;
        CharSequence text = DateFormat.format(this.timeFormat, tmp);
        this.setText(text);
        Runnable ticker = this.mTicker;
        if (ticker != null) {
            // Renders immediately and schedules the first aligned tick.
            ticker.run();
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (this.mIntentReceiver != null) {
            Context context = this.getContext();
            if (context != null) {
                // Registered with LocalBroadcastManager, so only broadcasts sent in-process reach
                // it, not system broadcasts.
                LocalBroadcastManager.getInstance(context).registerReceiver(this.mIntentReceiver, intentFilter);
            }
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Context context = this.getContext();
        if (context != null) {
            BroadcastReceiver receiver = mIntentReceiver;
            if (receiver != null) {
                // Pairs with the registration made in each attach, so reattaching does not stack
                // receivers.
                LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
            }
        }

    }
}
