/*
 * A dialog whose window is made full screen, full size and centred, with its background taken from
 * a colour resource, right after construction.
 */
package com.ixverex.wifi_fast.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.ads.nativead.Preconditions;
import com.organdroids.iconcts.wifi.R;
import com.ixverex.wifi_fast.StringDecoder;

public class FullScreenDialog extends Dialog {

   private void initWindow() {
      Window window = this.getWindow();
      Preconditions.checkNotNull(window);
      window.setBackgroundDrawableResource(R.color.m9);
      WindowManager.LayoutParams params = window.getAttributes();
      // 1024 is FLAG_FULLSCREEN, and plain assignment replaces every other window flag. -1 is
      // MATCH_PARENT and 17 is Gravity.CENTER.
      params.flags = 1024;
      params.width = -1;
      params.height = -1;
      params.gravity = 17;
      window.setAttributes(params);
   }

   public FullScreenDialog(@NonNull Context context) {
      super(context);
      Preconditions.checkNotNullParameter(context,
              StringDecoder.decode(
                      new byte[]{},
                      new byte[]{}));


      this.initWindow();
   }
}
