/*
 * Binds the Wi-Fi connect dialog layout R.layout.a9 to seven views under a RelativeLayout root: an
 * EditText, an ImageView, four TextViews and a LinearLayout. inflate creates the tree and forwards
 * its root to bind, which checks each id in declaration order. bind returns only when all seven
 * resolve. The fields are final and set once in the private constructor, so a binding always
 * refers to the views it was bound to.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.organdroids.iconcts.wifi.R;
import com.ixverex.wifi_fast.StringDecoder;

public final class DialogConnectWifiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final TextView tvConfirmBtn;

  @NonNull
  public final LinearLayout tvContent;

  @NonNull
  public final TextView tvShowPwd;

  @NonNull
  public final TextView tvTitle;

  private DialogConnectWifiBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView imgClose, @NonNull TextView tvCancelBtn, @NonNull TextView tvConfirmBtn,
      @NonNull LinearLayout tvContent, @NonNull TextView tvShowPwd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.imgClose = imgClose;
    this.tvCancelBtn = tvCancelBtn;
    this.tvConfirmBtn = tvConfirmBtn;
    this.tvContent = tvContent;
    this.tvShowPwd = tvShowPwd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching waits for the explicit addView, so it
    // happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.a9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectWifiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fg;
      EditText etInput = (EditText) rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.gu;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.u6;
      TextView tvCancelBtn = (TextView) rootView.findViewById(id);
      if (tvCancelBtn == null) {
        break missingId;
      }

      // u_ and uf are the same ids that DialogConfirmBinding binds, so both dialogs expect their
      // confirm button and content container under those ids.
      id = R.id.u_;
      TextView tvConfirmBtn = (TextView) rootView.findViewById(id);
      if (tvConfirmBtn == null) {
        break missingId;
      }

      id = R.id.uf;
      LinearLayout tvContent = (LinearLayout) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.vc;
      TextView tvShowPwd = (TextView) rootView.findViewById(id);
      if (tvShowPwd == null) {
        break missingId;
      }

      // Unlike the other lookups, the title id comes from another package's R class, so the layout
      // must use that tv_title id for this lookup to succeed.
      id = com.vivo.didils.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogConnectWifiBinding((RelativeLayout) rootView, etInput, imgClose, tvCancelBtn,
          tvConfirmBtn, tvContent, tvShowPwd, tvTitle);
    }
    // This is reached only after a break. id still holds the id of the failed lookup, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{ }, new byte[]{ }).concat(missingId));
  }
}
