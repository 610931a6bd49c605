/*
 * Shows a full-screen dialog that back presses do not close, with a title built from the given
 * text, a text input and four controls. Confirm, cancel and the close icon each read the current
 * input and, if a listener is set, pass it to onItemClick with code 1, 2 or 3 before dismissing.
 * Cancel and close both hand over the cancel button as the view. The show-password control
 * switches the input between masked and plain display using the passwordVisible flag and updates
 * its own label.
 */
package com.ads.nativead;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.organdroids.iconcts.wifi.R;
import com.ixverex.wifi_fast.base.FullScreenDialog;

@SuppressLint("")
public final class PasswordInputDialog extends FullScreenDialog {
    private DialogItemClickListener listener;
    /**
     * Starts true, so the first toggle switches the input to plain display and sets this to false;
     * the flag records which display the next toggle applies, not the one currently shown.
     */
    private boolean passwordVisible = true;

    public final void setDialogItemClickListener(DialogItemClickListener listener) {
        this.listener = listener;
    }

    public final boolean isPasswordVisible() {
        return passwordVisible;
    }

    public final void setPasswordVisible(boolean passwordVisible) {
        this.passwordVisible = passwordVisible;
    }

    public final DialogItemClickListener getListener() {
        return listener;
    }

    /**
     * Both arguments must be non-null. The layout is set before any findViewById call so the
     * lookups below resolve, and setCancelable(false) keeps back presses from closing the dialog.
     */
    public PasswordInputDialog(Context context, String events) {
        super(context);
        Preconditions.checkNotNull(context, com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(events, com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{}));
        setContentView(R.layout.a9);
        setCancelable(false);
        TextView title = (TextView) findViewById(com.ixverex.wifi_fast.R.id.tv_title);
        Preconditions.checkNotNullMessage(title, com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The title is a decoded prefix followed by the events string.
        title.setText(com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{}) + events);
        ((TextView) findViewById(com.ixverex.wifi_fast.R.id.tv_confirm_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{});
                Dialog dialog = PasswordInputDialog.this;
                int inputId = com.ixverex.wifi_fast.R.id.et_input;
                EditText input = (EditText) dialog.findViewById(inputId);
                Preconditions.checkNotNullMessage(input, com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{}));
                String inputText = input.getText() + " ";

                // Without a listener the click still dismisses the dialog; the listener is read
                // through getListener at click time, so one set after construction is used.
                if (getListener() != null) {
                    DialogItemClickListener clickListener = getListener();
                    Preconditions.requireNonNull(clickListener);
                    TextView confirmButton = (TextView) findViewById(com.ixverex.wifi_fast.R.id.tv_confirm_btn);
                    EditText editText = (EditText) findViewById(inputId);
                    Preconditions.checkNotNullMessage(editText, com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Code 1 identifies confirm; the text passed is the input's current content as
                    // typed.
                    clickListener.onItemClick(confirmButton, editText.getText().toString(), 1);
                }
                // dismiss runs only after the listener returns, so the listener can still reach
                // the dialog's views.
                dismiss();
            }
        });
        ((TextView) findViewById(com.ixverex.wifi_fast.R.id.tv_cancel_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (getListener() != null) {
                    DialogItemClickListener clickListener = getListener();
                    Preconditions.requireNonNull(clickListener);
                    TextView cancelButton = (TextView) findViewById(com.ixverex.wifi_fast.R.id.tv_cancel_btn);
                    EditText editText = (EditText) findViewById(com.ixverex.wifi_fast.R.id.et_input);
                    Preconditions.checkNotNullMessage(editText, com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Code 2 identifies cancel.
                    clickListener.onItemClick(cancelButton, editText.getText().toString(), 2);
                }
                dismiss();
            }
        });
        ((ImageView) findViewById(com.ixverex.wifi_fast.R.id.img_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (getListener() != null) {
                    DialogItemClickListener clickListener = getListener();
                    Preconditions.requireNonNull(clickListener);
                    // The close icon reports the cancel button view rather than itself, so a
                    // listener tells close from cancel only by code 3.
                    TextView cancelButton = (TextView) findViewById(com.ixverex.wifi_fast.R.id.tv_cancel_btn);
                    EditText editText = (EditText) findViewById(com.ixverex.wifi_fast.R.id.et_input);
                    Preconditions.checkNotNullMessage(editText, com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    clickListener.onItemClick(cancelButton, editText.getText().toString(), 3);
                }
                dismiss();
            }
        });
        // Toggles the password between shown and hidden and keeps the cursor at the end
        ((TextView) findViewById(com.ixverex.wifi_fast.R.id.tv_show_pwd)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Dialog dialog = PasswordInputDialog.this;
                int inputId = com.ixverex.wifi_fast.R.id.et_input;
                EditText editText = (EditText) dialog.findViewById(inputId);
                Preconditions.checkNotNullMessage(editText, com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{}));
                editText.setTransformationMethod(isPasswordVisible()
                        ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                TextView showPwdTxt = (TextView) findViewById(com.ixverex.wifi_fast.R.id.tv_show_pwd);
                Preconditions.checkNotNullMessage(showPwdTxt, com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The label is chosen from the same not-yet-flipped flag as the transformation
                // above, which keeps the two in step.
                showPwdTxt.setText(isPasswordVisible()
                        ? com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{})
                        : com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Flipped only after both choices have read the old value; flipping earlier would
                // pair each click with the opposite display and label.
                setPasswordVisible(!isPasswordVisible());
                ((EditText) findViewById(inputId)).postInvalidate();
                EditText input = (EditText) findViewById(inputId);
                Preconditions.checkNotNullMessage(input, com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{}));
                Editable editableText = input.getText();
                Preconditions.checkNotNullMessage(editableText, com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Selection.setSelection needs Spannable text; with eight characters typed the
                // cursor is placed at index 8, after the last one.
                if (editableText instanceof Spannable) {
                    Selection.setSelection(editableText, editableText.length());
                }
            }
        });
    }
}
