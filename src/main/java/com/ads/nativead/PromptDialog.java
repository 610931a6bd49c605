/*
 * Shows a full-screen dialog titled with the network name and reports a single yes-or-no answer
 * through the callback. The agree view answers true, while the disagree and close views both
 * answer false. All three go through answer(), which dismisses the dialog before invoking the
 * callback.
 */
package com.ads.nativead;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.organdroids.iconcts.wifi.R;
import com.ixverex.wifi_fast.base.FullScreenDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The end of the free-connect screen: tells that the network could not be joined for free and asks whether to
 * connect with its password. The answer goes to the callback: true to connect, false when declined or closed.
 */
public final class PromptDialog extends FullScreenDialog {
    private final Function1<? super Boolean, Unit> callback;
    /**
     * Guards against a second answer, such as a double tap or a tap on close after agree, so the
     * callback runs at most once.
     */
    private boolean answered;

    public PromptDialog(Activity activity, String connectName, Function1<? super Boolean, Unit> callback) {
        super(activity);
        this.callback = callback;
        setContentView(R.layout.br);
        // Not cancelable, so back presses and outside taps do nothing, and every dismissal comes
        // with an answer from one of the three views.
        setCancelable(false);
        TextView title = (TextView) findViewById(com.ixverex.wifi_fast.R.id.tv_title);
        title.setText(connectName);
        findViewById(com.ixverex.wifi_fast.R.id.view_link_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer(true);
            }
        });
        findViewById(com.ixverex.wifi_fast.R.id.view_link_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer(false);
            }
        });
        findViewById(com.ixverex.wifi_fast.R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer(false);
            }
        });
    }

    private void answer(boolean connect) {
        if (answered) {
            return;
        }
        answered = true;
        // Dismissal is requested before the callback runs, so anything the callback opens comes
        // after this dialog is closing.
        dismiss();
        // A null callback is allowed; the dialog then only closes.
        if (callback != null) {
            callback.invoke(connect);
        }
    }
}
