/*
 * Stateless click handler shared through one static instance; every click asks the shared Router
 * to open its profile route.
 */
package com.ixverex.wifi_fast.module.mine.sub.aboutus.activity;

import android.view.View;

import com.ixverex.base.utils.Router;

final class AboutUsPrivacyClickListener implements View.OnClickListener {

    public static final AboutUsPrivacyClickListener INSTANCE = new AboutUsPrivacyClickListener();

    @Override
    public final void onClick(View view) { Router.instance.openProfileRoute(); }
}
