/*
 * A shared listener with no state. On each tap it calls openProfileRoute on the Router singleton.
 * MineFragment sets it on the privacy-policy row.
 */
package com.ixverex.wifi_fast.module.mine.fragment;

import android.view.View;

import com.ixverex.base.utils.Router;

final class MineFragment$PrivacyPolicyClickListener implements View.OnClickListener {
    public static final MineFragment$PrivacyPolicyClickListener INSTANCE = new MineFragment$PrivacyPolicyClickListener();

    @Override
    public final void onClick(View view) {
        Router.instance.openProfileRoute();
    }
}
