/*
 * A shared listener that does nothing. MineFragment sets it on the debug-info row, so taps there
 * have no effect.
 */
package com.ixverex.wifi_fast.module.mine.fragment;

import android.view.View;

final class MineFragment$NoOpClickListener implements View.OnClickListener {
    public static final MineFragment$NoOpClickListener INSTANCE = new MineFragment$NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
