/*
 * One-method callback that a dialog invokes when any of its buttons is pressed.
 */
package com.ads.nativead;

import android.view.View;

/**
 * Click on a dialog button with the text typed into the dialog; type tells the button (1 confirm, 2 cancel,
 * 3 close).
 */
public interface DialogItemClickListener {
    void onItemClick(View view, String inputStr, int type);
}
