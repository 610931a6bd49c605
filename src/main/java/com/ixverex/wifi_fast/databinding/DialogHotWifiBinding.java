/*
 * Binds the hot Wi-Fi dialog layout R.layout.a_, which has a LinearLayout root, to two ImageViews,
 * an inner LinearLayout, two TextViews and a MediumTextView. inflate creates the view tree and
 * hands its root to bind. bind resolves the six ids in order and returns a binding holding final
 * references; otherwise it throws an exception naming the first id not found.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.organdroids.iconcts.wifi.R;
import com.ixverex.base.view.textview.MediumTextView;
import com.ixverex.wifi_fast.StringDecoder;

public final class DialogHotWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHotWifi;

  @NonNull
  public final LinearLayout llFreeConnect;

  @NonNull
  public final TextView tvShowAd;

  @NonNull
  public final MediumTextView tvTitle;

  @NonNull
  public final TextView tvWifiTitle;

  private DialogHotWifiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivHotWifi, @NonNull LinearLayout llFreeConnect,
      @NonNull TextView tvShowAd, @NonNull MediumTextView tvTitle, @NonNull TextView tvWifiTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHotWifi = ivHotWifi;
    this.llFreeConnect = llFreeConnect;
    this.tvShowAd = tvShowAd;
    this.tvTitle = tvTitle;
    this.tvWifiTitle = tvWifiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHotWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHotWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    View root = inflater.inflate(R.layout.a_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHotWifiBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup: each break skips the constructor
    // and lands on the throw, with id left at the value that failed.
    missingId: {
      id = R.id.hg;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.hk;
      ImageView ivHotWifi = (ImageView) rootView.findViewById(id);
      if (ivHotWifi == null) {
        break missingId;
      }

      id = R.id.k_;
      LinearLayout llFreeConnect = (LinearLayout) rootView.findViewById(id);
      if (llFreeConnect == null) {
        break missingId;
      }

      id = R.id.vb;
      TextView tvShowAd = (TextView) rootView.findViewById(id);
      if (tvShowAd == null) {
        break missingId;
      }

      id = com.vivo.didils.R.id.tv_title;
      // The cast expects the view under tv_title to be a MediumTextView; a plain TextView there
      // would throw ClassCastException before the null check is reached.
      MediumTextView tvTitle = (MediumTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vx;
      TextView tvWifiTitle = (TextView) rootView.findViewById(id);
      if (tvWifiTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new DialogHotWifiBinding((LinearLayout) rootView, ivClose, ivHotWifi, llFreeConnect,
          tvShowAd, tvTitle, tvWifiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the resource name, such as the name of R.id.k_
    // when llFreeConnect's view is not found.
    throw new NullPointerException(StringDecoder.decode(new byte[]{ }, new byte[]{ }).concat(missingId));
  }
}
