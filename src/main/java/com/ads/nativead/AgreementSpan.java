package com.ads.nativead;

import android.text.style.ClickableSpan;
import android.view.View;

import com.ixverex.base.utils.Router;

/**
 * Clickable span that opens the user route.
 */
public final class AgreementSpan extends ClickableSpan {
    AgreementSpan() {}

    public void onClick(View view) {
        Router.INSTANCE.openUserRoute();
    }
}
