/*
 * Holds direct references to the six child views of one Wi-Fi list item layout and its
 * ConstraintLayout root, so callers read fields instead of searching the view tree. Both inflate
 * overloads end in bind. bind looks each child up by id in a fixed order and builds the instance
 * only when every child is found. Otherwise it throws a NullPointerException naming the first
 * missing id. All fields are final and are set once in the private constructor.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.organdroids.iconcts.wifi.R;
import com.ixverex.wifi_fast.StringDecoder;

public final class ItemWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgWifi;

  @NonNull
  public final ImageView ivWifiInfo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFreeConnect;

  @NonNull
  public final TextView tvWifiDesc;

  @NonNull
  public final TextView tvWifiName;

  private ItemWifiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgWifi,
      @NonNull ImageView ivWifiInfo, @NonNull TextView tvDesc, @NonNull TextView tvFreeConnect,
      @NonNull TextView tvWifiDesc, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.imgWifi = imgWifi;
    this.ivWifiInfo = ivWifiInfo;
    this.tvDesc = tvDesc;
    this.tvFreeConnect = tvFreeConnect;
    this.tvWifiDesc = tvWifiDesc;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // while still returning the inflated root itself, which bind needs. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.av, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so a break out of this labeled block leaves id
    // naming the first view that was missing.
    missingId: {
      id = R.id.gw;
      ImageView imgWifi = rootView.findViewById(id);
      if (imgWifi == null) {
        break missingId;
      }

      id = R.id.hx;
      ImageView ivWifiInfo = rootView.findViewById(id);
      if (ivWifiInfo == null) {
        break missingId;
      }

      id = R.id.ul;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.us;
      TextView tvFreeConnect = rootView.findViewById(id);
      if (tvFreeConnect == null) {
        break missingId;
      }

      id = R.id.vt;
      TextView tvWifiDesc = rootView.findViewById(id);
      if (tvWifiDesc == null) {
        break missingId;
      }

      id = R.id.vv;
      TextView tvWifiName = rootView.findViewById(id);
      if (tvWifiName == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; a root of another type throws
      // ClassCastException.
      return new ItemWifiBinding((ConstraintLayout) rootView, imgWifi, ivWifiInfo, tvDesc,
          tvFreeConnect, tvWifiDesc, tvWifiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
