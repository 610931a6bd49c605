/*
 * A single shared click listener with an empty handler; MainActivity attaches it to bt8.
 */
package com.ixverex.wifi_fast.module;

import android.view.View;

final class EmptyClickListenerBt8 implements View.OnClickListener {
   public static final EmptyClickListenerBt8 INSTANCE = new EmptyClickListenerBt8();

   public final void onClick(View view) {
   }
}
