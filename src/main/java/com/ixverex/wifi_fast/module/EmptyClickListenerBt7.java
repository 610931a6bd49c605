/*
 * A single shared click listener with an empty handler; MainActivity attaches it to bt7.
 */
package com.ixverex.wifi_fast.module;

import android.view.View;

final class EmptyClickListenerBt7 implements View.OnClickListener {
   public static final EmptyClickListenerBt7 INSTANCE = new EmptyClickListenerBt7();

   public final void onClick(View view) {
   }
}
