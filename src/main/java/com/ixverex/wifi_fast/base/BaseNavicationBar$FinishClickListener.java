/*
 * A click listener that keeps the context it was built with and, on each click, treats that
 * context as an Activity and finishes it.
 */
package com.ixverex.wifi_fast.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.ixverex.wifi_fast.StringDecoder;

// Finishes the hosting activity when the back button is tapped.
final class BaseNavicationBar$FinishClickListener implements View.OnClickListener {
   final Context context;

   @Override
   public final void onClick(View it) {
      // The context must be an Activity, because any other non-null context fails the cast when
      // the button is clicked.
      Context hostContext = this.context;
      if (hostContext != null) {
         ((Activity)hostContext).finish();
      } else {
         throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   BaseNavicationBar$FinishClickListener(Context context) {
      this.context = context;
   }
}
