package com.ads.nativead;

import android.text.style.ClickableSpan;
import android.view.View;

import com.ixverex.base.utils.Router;

/**
 * Clickable span that opens the profile route.
 */
public final class PolicySpan extends ClickableSpan {
    PolicySpan() {}

    public void onClick(View view) {
        Router.INSTANCE.openProfileRoute();
    }
}
