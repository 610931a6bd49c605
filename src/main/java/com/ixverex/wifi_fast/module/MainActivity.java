/*
 * Runs the main screen. onCreate inflates the layout and then wires eight buttons, so handleClick
 * must run after setContentView, or findViewById finds no views. bt1 requests two permissions
 * through the shared RxPermissions instance and sends each result to PermissionResultConsumer. bt2
 * starts a Wi-Fi scan whose results go to WifiScanCallback. bt4 shows an error toast, and bt5 and
 * bt6 open other activities. bt3, bt7 and bt8 get listeners that do nothing.
 */
package com.ixverex.wifi_fast.module;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.darklycoder.wifitool.lib.WifiTool;
import com.organdroids.iconcts.wifi.R;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.base.BaseActivity;
import com.ixverex.wifi_fast.base.BaseTabActivity;
import com.ixverex.wifi_fast.base.BaseWebViewActivity;
import es.dmoral.toasty.Toasty;

public final class MainActivity extends BaseActivity {
   public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
   public static final CompanionMarker Companion = new CompanionMarker(null);
   /**
    * Built with this activity at construction. requestEach emits one Permission per requested
    * name, and each one reaches the consumer separately.
    */
   private final RxPermissions rxPermissions = new RxPermissions(this);

   protected void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(R.layout.h);
      this.handleClick();
   }

   private final void handleClick() {
      ((Button)this.findViewById(R.id.bt1)).setOnClickListener(new View.OnClickListener() {
         public final void onClick(View view) {
            // The request starts on subscribe, and the consumer sees granted and denied results
            // alike, one call per permission.
            MainActivity.this.rxPermissions.requestEach(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).subscribe(PermissionResultConsumer.INSTANCE);
         }
      });
      ((Button)this.findViewById(R.id.bt2)).setOnClickListener(new View.OnClickListener() {
         public final void onClick(View view) {
            MainActivity.this.scanWifi();
         }
      });
      ((Button)this.findViewById(R.id.bt3)).setOnClickListener(EmptyClickListenerBt3.INSTANCE);
      ((Button)this.findViewById(R.id.bt4)).setOnClickListener(new View.OnClickListener() {
         public final void onClick(View view) {
            // The 0 is the short toast duration, and true shows Toasty's error icon.
            Toasty.error(MainActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, true).show();
         }
      });
      ((Button)this.findViewById(R.id.bt5)).setOnClickListener(new View.OnClickListener() {
         public final void onClick(View view) {
            // Starts the web view activity with a single string extra, both key and value from
            // StringDecoder.
            MainActivity.this.startActivity((new Intent(MainActivity.this, BaseWebViewActivity.class)).putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
         }
      });
      ((Button)this.findViewById(R.id.bt6)).setOnClickListener(new View.OnClickListener() {
         public final void onClick(View view) {
            MainActivity.this.startActivity(new Intent(MainActivity.this, BaseTabActivity.class));
         }
      });
      ((Button)this.findViewById(R.id.bt7)).setOnClickListener(EmptyClickListenerBt7.INSTANCE);
      ((Button)this.findViewById(R.id.bt8)).setOnClickListener(EmptyClickListenerBt8.INSTANCE);
   }

   private final void scanWifi() {
      // Each tap scans through the shared WifiTool instance and reports to a new WifiScanCallback.
      WifiTool.getInstance().scan(new WifiScanCallback());
   }

   /**
    * Holds no state. The public constructor ignores its DefaultConstructorMarker, so Companion is
    * built with null.
    */
   public static final class CompanionMarker {
      private CompanionMarker() {
      }

      public CompanionMarker(DefaultConstructorMarker marker){
         this();
      }
   }
}
