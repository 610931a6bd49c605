/*
 * Handles each Permission that MainActivity's bt1 request emits. It branches first on whether the
 * permission was granted and then matches the name against two expected names. For each name it
 * compares hash codes first and then confirms with equals. Each matched branch only calls
 * StringDecoder twice and keeps no state.
 */
package com.ixverex.wifi_fast.module;

import io.reactivex.rxjava3.functions.Consumer;
import com.tbruyelle.rxpermissions3.Permission;
import com.ixverex.wifi_fast.StringDecoder;

final class PermissionResultConsumer<T>
   implements Consumer<Permission> {
   /**
    * One stateless instance is shared by every subscription.
    */
   public static final PermissionResultConsumer INSTANCE = new PermissionResultConsumer();

   public final void accept(Permission permission) {
      String name;
      if (permission.granted) {
         name = permission.name;
         // A null name skips all matching, so hashCode is never called on null.
         if (name != null) {
            int hashCode = name.hashCode();
            // A hash match alone is not enough, because different strings can share a hash, so
            // equals confirms it. A name that matches neither does nothing.
            if (hashCode != -1888586689) {
               if (hashCode == -5573545 && name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                  StringDecoder.decode(new byte[]{}, new byte[]{});
                  StringDecoder.decode(new byte[]{}, new byte[]{});
               }
            } else if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
               StringDecoder.decode(new byte[]{}, new byte[]{});
               StringDecoder.decode(new byte[]{}, new byte[]{});
            }
         }
      } else {
         // The denied path uses the same matching as the granted path.
         name = permission.name;
         if (name != null) {
            int hashCode = name.hashCode();
            if (hashCode != -1888586689) {
               if (hashCode == -5573545 && name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                  StringDecoder.decode(new byte[]{}, new byte[]{});
                  StringDecoder.decode(new byte[]{}, new byte[]{});
               }
            } else if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
               StringDecoder.decode(new byte[]{}, new byte[]{});
               StringDecoder.decode(new byte[]{}, new byte[]{});
            }
         }
      }

   }
}
