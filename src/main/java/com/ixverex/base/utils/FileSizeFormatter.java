package com.ixverex.base.utils;

import com.ixverex.wifi_fast.StringDecoder;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class FileSizeFormatter {
  public static final FileSizeFormatter INSTANCE = new FileSizeFormatter();

  private FileSizeFormatter() {
  }

  public final String formatSize(long size) {
    String fileSize;

    DecimalFormat formatter = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // the text is read back as a number below: no grouping, and '.' as the decimal point in every locale
    formatter.setGroupingUsed(false);
    formatter.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.US));

    // Check the size in bytes
    double value = Double.valueOf(formatter.format((double) size));

    if (value < 1024) {
      fileSize = value
          + StringDecoder.decode(new byte[]{}, new byte[]{});
    } else {
      // Check the size in kilobytes
      value = Double.valueOf(formatter.format((double) size / 1024));

      if (value < 1024) {
        fileSize = value
            + StringDecoder.decode(new byte[]{}, new byte[]{});
      } else {
        // Check the size in megabytes
        value = Double.valueOf(formatter.format((double) size / 1048576));

        if (value < 1024) {
          fileSize = value
              + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
          // Check the size in gigabytes
          value = Double.valueOf(formatter.format((double) size / 1073741824));

          if (value < 1024) {
            fileSize = value
                + StringDecoder.decode(new byte[]{}, new byte[]{});
          } else {
            fileSize = StringDecoder.decode(new byte[]{}, new byte[]{});
          }
        }
      }
    }

    return fileSize;
  }
}
