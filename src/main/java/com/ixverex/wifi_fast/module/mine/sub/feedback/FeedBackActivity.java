/*
 * Feedback form screen: onCreate sets the layout, then titles the navigation bar, styles the
 * status bar and wires the submit button. Submitting checks the feedback field first and the
 * contact field second, and shows a short toast for whichever is empty. Only when both hold text
 * does it show a toast and close the activity. The typed text is read only for its length.
 */
package com.ixverex.wifi_fast.module.mine.sub.feedback;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ads.nativead.StatusBar;
import com.ads.nativead.StatusBarConfig;
import com.blankj.utilcode.util.ToastUtils;
import com.organdroids.iconcts.wifi.R;
import com.ixverex.wifi_fast.base.BaseActivity;
import com.ixverex.wifi_fast.base.BaseNavicationBar;
import com.ixverex.wifi_fast.StringDecoder;

public final class FeedBackActivity extends BaseActivity {
    // <editor-fold defaultState="collapsed" desc="initBar">
    private final void initBar() {
        // This must run after setContentView, because nav_bar lives in activity_feed_back.
        BaseNavicationBar navBar = this.findViewById(com.ixverex.wifi_fast.R.id.nav_bar);
        navBar.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StatusBarConfig statusBar = StatusBar.with(this);
        statusBar.darkFont(false);
        statusBar.transparentStatusBar();
        statusBar.fitsSystemWindows(true);
        // apply comes last, after the light-font and transparency settings.
        statusBar.apply();
    }
    // </editor-fold>

    // <editor-fold defaultState="collapsed" desc="initView">
    private final void initView() {
        // The input views are looked up again on each click rather than cached, so the current
        // text is read at submit time.
        TextView submit = this.findViewById(com.ixverex.wifi_fast.R.id.tv_submit);
        submit.setOnClickListener(new View.OnClickListener() {

            /**
             * 提交按钮
             */
            @Override
            public final void onClick(View v) {
                EditText feedBackText = (EditText) findViewById(com.ixverex.wifi_fast.R.id.edt_feed_back);
                Editable feedBack = null;
                // A missing EditText leaves feedBack null, which the check below counts as empty.
                if (feedBackText != null)
                    feedBack = feedBackText.getEditableText();
                CharSequence feedBackValue = feedBack;
                boolean feedBackEmpty;
                // Empty means null or zero length; whitespace-only text such as two spaces has
                // length 2 and passes.
                if (feedBackValue != null && feedBackValue.length() != 0) {
                    feedBackEmpty = false;
                } else {
                    feedBackEmpty = true;
                }

                // Feedback is checked before contact, so when both are empty only the feedback
                // prompt is shown.
                if (feedBackEmpty) {
                    ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // Contact is validated the same way: null or zero length counts as empty.
                    EditText contactText = (EditText) findViewById(com.ixverex.wifi_fast.R.id.edt_contact);
                    Editable contact = null;
                    if (contactText != null) {
                        contact = contactText.getEditableText();
                    }
                    CharSequence contactValue = contact;
                    boolean contactEmpty;
                    if (contactValue != null && contactValue.length() != 0) {
                        contactEmpty = false;
                    } else {
                        contactEmpty = true;
                    }
                    // Example: feedback "slow" with an empty contact shows this toast and keeps
                    // the screen open for correction.
                    if (contactEmpty) {
                        String emptyContactMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                        ToastUtils.showShort(emptyContactMessage);
                    } else {
                        String submittedMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                        ToastUtils.showShort(submittedMessage);
                        // Closing after the toast is the only success path; the typed text is not
                        // stored or sent here.
                        finish();
                    }
                }
            }
        });
    }
    // </editor-fold>

    // <editor-fold defaultState="collapsed" desc="override fun">
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_feed_back);
        // initBar runs before initView, and both need the layout that was just set.
        this.initBar();
        this.initView();
    }
    // </editor-fold>
}
