/*
 * Full-screen launch ad screen that can be reached through its route path. onCreate makes the
 * status bar transparent, shows the layout, records a statistics event and hands the ad view a
 * callback that finishes this activity. It then asks the ad view to refresh.
 */
package com.ixverex.wifi_fast.module.launch.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.organdroids.iconcts.wifi.R;
import com.ads.nativead.ArityLambda;
import com.runtime.EmptyResult;
import com.ads.nativead.Initializer;
import com.ads.nativead.Preconditions;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.base.BaseActivity;
import com.ixverex.wifi_fast.module.launch.view.LaunchAdView;

@Route(
   path = "/launch/activity/LaunchADActivity"
)
public final class LaunchADActivity extends BaseActivity {
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      // setStatusBarColor exists only from API 21, so older devices get a window flag instead.
      if (Build.VERSION.SDK_INT >= 21) {
         this.getWindow().addFlags(Integer.MIN_VALUE);
         this.getWindow().clearFlags(67108864);
         this.getWindow().addFlags(134217728);
         Window window = this.getWindow();
         Preconditions.checkValueNotNull(window, StringDecoder.decode(new byte[]{}, new byte[]{}));
         // A color of 0 has zero alpha, so the status bar is fully transparent.
         window.setStatusBarColor(0);
      } else {
         this.getWindow().addFlags(67108864);
      }

      this.setContentView(R.layout.e);
      AdStatistics.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, null, null, 30, null);
      LaunchAdView adView = (LaunchAdView)this.findViewById(R.id.launch_ad_view);
      // If the layout has no view with this id, no fallback is set and the activity stays open.
      if (adView != null) {
         StringDecoder.decode(new byte[]{}, new byte[]{});
         StringDecoder.decode(new byte[]{}, new byte[]{});
         // When invoked, this callback finishes the enclosing activity and returns EmptyResult as
         // its no-value result.
         final class FinishCallback extends ArityLambda implements Initializer {
            @Override
            public Object invoke() {
               finishActivity();
               return EmptyResult.INSTANCE;
            }

            public final void finishActivity() {
               LaunchADActivity.this.finish();
            }

            FinishCallback() {
               super(0);
            }
         }
         // The fallback is set before requestRefresh, so it is already in place when the refresh
         // starts.
         adView.setFallback(new FinishCallback());
         adView.requestRefresh();
      }

   }

   /**
    * The back key is handled without calling super, so it does not close this screen.
    */
   @Override
   public void onBackPressed() {
   }
}
