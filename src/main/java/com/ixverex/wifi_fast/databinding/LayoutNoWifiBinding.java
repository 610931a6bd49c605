/*
 * Binds a no-Wi-Fi layout into final fields: a disconnect LinearLayout and an open TextView under
 * a FrameLayout root. inflate creates the layout and calls bind. bind requires both children to be
 * present by id and otherwise throws a NullPointerException naming the first missing one.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.organdroids.iconcts.wifi.R;
import com.ixverex.wifi_fast.StringDecoder;

public final class LayoutNoWifiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llDisconnect;

  @NonNull
  public final TextView tvOpen;

  private LayoutNoWifiBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llDisconnect,
      @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.llDisconnect = llDisconnect;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bk, parent, false);
    // Attach only on request, and in that case parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoWifiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llDisconnect is checked before tvOpen, and that order decides which id the error reports
      // when both are missing.
      id = R.id.k9;
      LinearLayout llDisconnect = rootView.findViewById(id);
      if (llDisconnect == null) {
        break missingId;
      }

      id = R.id.v7;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top view must be a FrameLayout or this
      // throws ClassCastException.
      return new LayoutNoWifiBinding((FrameLayout) rootView, llDisconnect, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
