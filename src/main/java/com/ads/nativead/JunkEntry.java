/*
 * Value object for one scanned junk entry: an identifying code and type, three texts, a size, an
 * optional callback, a mutable active flag and a duration. The constructor runs the three text
 * fields through Preconditions.check. Equality and hashing cover all nine fields, including the
 * mutable active flag. An entry whose flag changes after it is put into a hash set, or used as a
 * map key, can no longer be found there.
 */
package com.ads.nativead;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.ixverex.wifi_fast.StringDecoder;

public final class JunkEntry {
   private final int code;

   private final int type;

   private final String name;

   private final String label;

   private final long size;

   private final String tag;

   /**
    * Not final, but there is no setter for it; equals compares it with Preconditions.equal, so the
    * callback's own equality takes part.
    */
   private Callback callback;

   private boolean active;

   private long duration;

   public final int getCode() {
      return this.code;
   }

   public final int getType() {
      return this.type;
   }

   public final String getName() {
      return this.name;
   }

   public final String getLabel() {
      return this.label;
   }

   public final long getSize() {
      return this.size;
   }

   public final Callback getCallback() {
      return this.callback;
   }

   public final boolean isActive() {
      return this.active;
   }

   public final void setActive(boolean active) {
      this.active = active;
   }

   public JunkEntry(int code, int type, String name, String label, long size, String tag, Callback callback, boolean active, long duration) {
      Preconditions.check(name, StringDecoder.decode(new byte[]{}, new byte[]{}));
      Preconditions.check(label, StringDecoder.decode(new byte[]{}, new byte[]{}));
      Preconditions.check(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
      this.code = code;
      this.type = type;
      this.name = name;
      this.label = label;
      this.size = size;
      this.tag = tag;
      this.callback = callback;
      this.active = active;
      this.duration = duration;
   }

   // Mask bits 64, 128 and 256 select the defaults for callback, active and duration.
   public JunkEntry(int code, int type, String name, String label, long size, String tag, Callback callback, boolean active, long duration, int mask, DefaultConstructorMarker marker) {
      // Example: mask 64|256 = 320 keeps the given active flag but replaces callback with null and
      // duration with 0. Lower bits are not checked, so code through tag are always taken as
      // passed, and marker is unused.
      this(code, type, name, label, size, tag,
              (mask & 64) != 0 ? null : callback,
              (mask & 128) != 0 ? false : active,
              (mask & 256) != 0 ? 0L : duration);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         if (o instanceof JunkEntry) {
            JunkEntry other = (JunkEntry)o;
            // Numbers and the flag compare with ==, objects through Preconditions.equal; all nine
            // fields must match.
            if (this.code == other.code && this.type == other.type && Preconditions.equal(this.name, other.name) && Preconditions.equal(this.label, other.label) && this.size == other.size && Preconditions.equal(this.tag, other.tag) && Preconditions.equal(this.callback, other.callback) && this.active == other.active && this.duration == other.duration) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      byte prime = 31;
      // Standard multiply-by-31 fold over the fields in declaration order. It starts as
      // 31*(31*code + type): code 1 and type 2 give 31*33 = 1023, and the name's hash is added
      // next.
      int base = 31 * (prime * this.code + this.type);
      String text = this.name;
      int sum = base + (text != null ? text.hashCode() : 0);
      int scaled = prime * sum;
      text = this.label;
      sum = scaled + (text != null ? text.hashCode() : 0);
      // size is folded in through Long.hashCode, which mixes its high and low 32 bits.
      scaled = prime * (prime * sum + Long.hashCode(this.size));
      text = this.tag;
      sum = scaled + (text != null ? text.hashCode() : 0);
      int scaledSum = prime * sum;
      Object callbackValue = this.callback;
      sum = scaledSum + (callbackValue != null ? callbackValue.hashCode() : 0);
      scaled = prime * sum;
      boolean isActive = this.active;
      int activeValue = isActive ? 1 : 0;
      if (isActive) {
         activeValue = 1;
      }

      // Equals 31*(sum + activeValue) + Long.hashCode(duration), the same fold as the earlier
      // fields, with true counted as 1.
      return scaled + activeValue * prime + Long.hashCode(this.duration);
   }

   @Override
   public String toString() {
      // Interleaves text pieces from the decoder with every field's value in declaration order, so
      // the result shows all nine fields.
      return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.code + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.type + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.name + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.label + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.size + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.callback + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.active + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.duration + StringDecoder.decode(new byte[]{}, new byte[]{});
   }
}
