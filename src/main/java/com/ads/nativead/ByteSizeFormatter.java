/*
 * Formats a byte count as a size string in the largest 1024-based unit it reaches, followed by
 * that unit's suffix. The suffixes, the zero label, the locale and the number pattern are all set
 * once in the static initializer through StringDecoder, and class initialization runs that block
 * before formatSize is first called.
 */
package com.ads.nativead;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import com.ixverex.wifi_fast.StringDecoder;

public final class ByteSizeFormatter {

   public static final String gbSuffix;
   public static final String mbSuffix;
   public static final String kbSuffix;
   public static final String zeroLabel;
   public static final String byteSuffix;
   private static final Locale locale;
   private static final DecimalFormat decimalFormat;


   /**
    * Thresholds are tested from largest to smallest, so the first one reached picks the unit. For
    * example, 1536 is below 1048576 but at least 1024, so 1536 / 1024 = 1.5 goes through
    * decimalFormat and kbSuffix is appended.
    */
   public static final String formatSize(long size) {
      StringBuilder builder = new StringBuilder();
      long threshold = 1073741824;
      String result;
      if(size >= threshold) {
         builder.append(decimalFormat.format((double)size / (double)threshold));
         builder.append(gbSuffix);
      } else {
         threshold = 1048576;
         if(size >= threshold) {
            builder.append(decimalFormat.format((double)size / (double)threshold));
            builder.append(mbSuffix);
         } else {
            threshold = 1024;
            if(size >= threshold) {
               builder.append(decimalFormat.format((double)size / (double)threshold));
               builder.append(kbSuffix);
            } else if(size < threshold) {
               // Zero and negative sizes both give zeroLabel. A positive size here is below 1024,
               // so it is written as a whole integer with no decimal formatting, and the int cast
               // cannot overflow.
               if(size <= 0L) {
                  builder.append(zeroLabel);
               } else {
                  builder.append((int)size);
                  builder.append(byteSuffix);
               }
            }
         }
      }

      result = builder.toString();
      return result;
   }

   static {
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      gbSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
      mbSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
      kbSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
      zeroLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
      byteSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
      String language = StringDecoder.decode(new byte[]{}, new byte[]{});
      String country = StringDecoder.decode(new byte[]{}, new byte[]{});
      // The locale is built from the language and country strings above, and it sets how the
      // shared formatter writes digits and separators.
      locale = new Locale(language, country);
      NumberFormat numberFormat = NumberFormat.getNumberInstance(locale);
      // The formatter is cast to DecimalFormat so a pattern can be applied; a NumberFormat of
      // another subclass would fail this cast during class initialization.
      if(numberFormat == null) {
         throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
         DecimalFormat format = (DecimalFormat)numberFormat;
         String pattern = StringDecoder.decode(new byte[]{}, new byte[]{});
         // This one pattern controls the fractional digits for the GB, MB and KB branches alike.
         format.applyPattern(pattern);
         decimalFormat = format;
      }
   }
}
