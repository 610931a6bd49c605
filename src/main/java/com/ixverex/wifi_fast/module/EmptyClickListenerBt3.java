/*
 * A single shared click listener with an empty handler, so the bt3 button ignores taps.
 */
package com.ixverex.wifi_fast.module;

import android.view.View;

final class EmptyClickListenerBt3 implements View.OnClickListener {
   public static final EmptyClickListenerBt3 INSTANCE = new EmptyClickListenerBt3();

   public final void onClick(View view) {
   }
}
