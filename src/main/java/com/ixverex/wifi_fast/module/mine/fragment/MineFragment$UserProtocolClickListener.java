/*
 * A shared listener with no state. On each tap it calls openUserRoute on the Router singleton.
 * MineFragment sets it on the user-protocol row.
 */
package com.ixverex.wifi_fast.module.mine.fragment;

import android.view.View;

import com.ixverex.base.utils.Router;

final class MineFragment$UserProtocolClickListener implements View.OnClickListener {
    public static final MineFragment$UserProtocolClickListener INSTANCE = new MineFragment$UserProtocolClickListener();

    @Override
    public final void onClick(View view) {
        Router.instance.openUserRoute();
    }
}
