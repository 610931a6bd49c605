/*
 * A full-screen dialog with two buttons that reports the choice as a Boolean to a settable
 * callback, then dismisses itself. It cannot be cancelled, so pressing one of the buttons is the
 * only way out. The callback may be set after construction; if none is set when a button is
 * pressed, the dialog just closes.
 */
package com.ads.nativead;

import android.content.Context;
import android.view.View;

import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.base.FullScreenDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Second question after the privacy agreement was declined: agree after all (true), or leave (false).
 * The answer goes to the callback; the dialog closes either way.
 */
public final class ConfirmDialog extends FullScreenDialog {
    private Function1<? super Boolean, Unit> callback;

    public ConfirmDialog(Context context) {
        super(context);
        setContentView(com.organdroids.iconcts.wifi.R.layout.a8);
        // Turns off cancelling by the back key and by touching outside.
        setCancelable(false);
        findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer(true);
            }
        });
        findViewById(R.id.disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer(false);
            }
        });
    }

    public final void setCallback(Function1<? super Boolean, Unit> callback) {
        this.callback = callback;
    }

    private void answer(boolean agree) {
        // Read into a local once, so the null check and the call see the same value.
        Function1<? super Boolean, Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke(agree);
        }
        // Dismissal comes after the callback, so the callback runs while the dialog is still
        // showing.
        dismiss();
    }
}
