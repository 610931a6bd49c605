/*
 * Stateless click handler shared through one static instance; every click delegates to
 * Router.instance.openUserRoute, whichever view was clicked.
 */
package com.ixverex.wifi_fast.module.mine.sub.aboutus.activity;

import android.view.View;

import com.ixverex.base.utils.Router;

final class AboutUsProtocolClickListener implements View.OnClickListener {

    public static final AboutUsProtocolClickListener INSTANCE = new AboutUsProtocolClickListener();

    @Override
    public final void onClick(View view) {
        Router.instance.openUserRoute();
    }
}
