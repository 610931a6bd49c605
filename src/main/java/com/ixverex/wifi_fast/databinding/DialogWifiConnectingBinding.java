/*
 * Wraps an inflated connecting-dialog layout and exposes its root LinearLayout, one Lottie
 * animation view and three text views as final fields. Callers either use an inflate overload,
 * which always ends in bind, or call bind directly on a view tree they already have. bind looks up
 * the four children by resource id in a fixed order and builds an instance only when all are
 * present; otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.organdroids.iconcts.wifi.R;
import com.ixverex.wifi_fast.StringDecoder;

public final class DialogWifiConnectingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView ivHotWifi;

  @NonNull
  public final TextView tvConnectDesc;

  @NonNull
  public final TextView tvConnectName;

  @NonNull
  public final TextView tvConnectTitle;

  private DialogWifiConnectingBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView ivHotWifi, @NonNull TextView tvConnectDesc,
      @NonNull TextView tvConnectName, @NonNull TextView tvConnectTitle) {
    this.rootView = rootView;
    this.ivHotWifi = ivHotWifi;
    this.tvConnectDesc = tvConnectDesc;
    this.tvConnectName = tvConnectName;
    this.tvConnectTitle = tvConnectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWifiConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWifiConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while still returning the layout's own root, which is what bind needs; attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWifiConnectingBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so only the first missing view is reported.
    missingId: {
      id = R.id.hk;
      LottieAnimationView ivHotWifi = rootView.findViewById(R.id.hk);
      if (ivHotWifi == null) {
        break missingId;
      }

      id = R.id.ua;
      TextView tvConnectDesc = rootView.findViewById(R.id.ua);
      if (tvConnectDesc == null) {
        break missingId;
      }

      id = R.id.uc;
      TextView tvConnectName = rootView.findViewById(R.id.uc);
      if (tvConnectName == null) {
        break missingId;
      }

      id = R.id.ud;
      TextView tvConnectTitle = rootView.findViewById(R.id.ud);
      if (tvConnectTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view exception.
      return new DialogWifiConnectingBinding((LinearLayout) rootView, ivHotWifi, tvConnectDesc,
          tvConnectName, tvConnectTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which is
    // appended to the decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
