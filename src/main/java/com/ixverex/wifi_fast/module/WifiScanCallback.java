/*
 * Receives scan callbacks from WifiTool: onStart with no data, and onScanResult with a status code
 * and the networks found. Both only build strings through StringDecoder and keep no state.
 */
package com.ixverex.wifi_fast.module;

import com.common.WifiScanListener;
import com.darklycoder.wifitool.lib.info.WiFiScanInfo;
import com.ixverex.wifi_fast.StringDecoder;

import java.util.List;

public final class WifiScanCallback implements WifiScanListener {
   /**
    * Package-private, so only this package, such as MainActivity, can create it.
    */
   WifiScanCallback() {
   }

   public void onScanResult(int code, List<WiFiScanInfo> results) {
      StringDecoder.decode(new byte[]{}, new byte[]{});
      String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + code;
      // A null list skips the loop, so only the status message is built.
      if (results != null) {
         for (WiFiScanInfo info : results) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // Each entry is turned into text through its toString.
            String.valueOf(info);
         }
      }
   }

   public void onStart() {
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
   }
}
