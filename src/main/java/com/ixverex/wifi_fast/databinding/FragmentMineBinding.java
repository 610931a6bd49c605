/*
 * Binds the views of one inflated layout, whose root is a ConstraintLayout, to typed final fields
 * so callers reach fifteen child views without doing their own lookups. Both inflate overloads
 * inflate the layout resource and pass the result to bind, which can also be called directly on a
 * view inflated elsewhere. bind looks up each child in a fixed order and builds the object only
 * after every lookup succeeds. Otherwise it throws, naming the first id it could not find.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.organdroids.iconcts.wifi.R;
import com.ixverex.wifi_fast.StringDecoder;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * its layout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout activitySettingDebugInfo;

  @NonNull
  public final ImageView activitySettingDebugInfoIcon;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlyPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlyUserFeedback;

  @NonNull
  public final RelativeLayout rlyUserProtocol;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final TextView tvMineTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, which passes a view it actually found under rootView
   * for every argument.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
                              @NonNull RelativeLayout activitySettingDebugInfo,
                              @NonNull ImageView activitySettingDebugInfoIcon, @NonNull ImageView iv1,
                              @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
                              @NonNull ImageView iv6, @NonNull RelativeLayout rlAboutUs,
                              @NonNull RelativeLayout rlCancel, @NonNull RelativeLayout rlyPrivacyPolicy,
                              @NonNull RelativeLayout rlyUserFeedback,
                              @NonNull RelativeLayout rlyUserProtocol, @NonNull RelativeLayout topView,
                              @NonNull TextView tvMineTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activitySettingDebugInfo = activitySettingDebugInfo;
    this.activitySettingDebugInfoIcon = activitySettingDebugInfoIcon;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv6 = iv6;
    this.rlAboutUs = rlAboutUs;
    this.rlCancel = rlCancel;
    this.rlyPrivacyPolicy = rlyPrivacyPolicy;
    this.rlyUserFeedback = rlyUserFeedback;
    this.rlyUserProtocol = rlyUserProtocol;
    this.topView = topView;
    this.tvMineTitle = tvMineTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Meets the ViewBinding contract with the narrower ConstraintLayout return type, so callers get
   * the layout root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from that parent. It also keeps the return value as the layout's own root rather than
    // the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.al, parent, false);
    if (attachToParent) {
      // Attaching after inflation has the same end result as attaching during inflate; a true flag
      // needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump past the constructor to the error path, with
    // id still holding the failing id. For example, if iv3 is absent the block is left at the h8
    // check and the later lookups never run.
    missingId: {
      id = R.id.ax;
      RelativeLayout activitySettingDebugInfo = rootView.findViewById(R.id.ax);
      if (activitySettingDebugInfo == null) {
        break missingId;
      }

      id = R.id.aw;
      ImageView activitySettingDebugInfoIcon = rootView.findViewById(R.id.aw);
      if (activitySettingDebugInfoIcon == null) {
        break missingId;
      }

      id = R.id.h6;
      ImageView iv1 = rootView.findViewById(R.id.h6);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.h7;
      ImageView iv2 = rootView.findViewById(R.id.h7);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.h8;
      ImageView iv3 = rootView.findViewById(R.id.h8);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.h9;
      ImageView iv4 = rootView.findViewById(R.id.h9);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.h_;
      ImageView iv6 = rootView.findViewById(R.id.h_);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.pv;
      RelativeLayout rlAboutUs = rootView.findViewById(R.id.pv);
      if (rlAboutUs == null) {
        break missingId;
      }

      id = R.id.pw;
      RelativeLayout rlCancel = rootView.findViewById(R.id.pw);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.q4;
      RelativeLayout rlyPrivacyPolicy = rootView.findViewById(R.id.q4);
      if (rlyPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.q5;
      RelativeLayout rlyUserFeedback = rootView.findViewById(R.id.q5);
      if (rlyUserFeedback == null) {
        break missingId;
      }

      id = R.id.q6;
      RelativeLayout rlyUserProtocol = rootView.findViewById(R.id.q6);
      if (rlyUserProtocol == null) {
        break missingId;
      }

      id = R.id.to;
      RelativeLayout topView = rootView.findViewById(R.id.to);
      if (topView == null) {
        break missingId;
      }

      id = R.id.v2;
      TextView tvMineTitle = rootView.findViewById(R.id.v2);
      if (tvMineTitle == null) {
        break missingId;
      }

      // This one id comes from another package's R class, so the layout must contain a view that
      // carries that package's id, not one of this app's own ids.
      id = com.vivo.didils.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.vivo.didils.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the bound view is the layout's ConstraintLayout root; any other root type
      // fails here with ClassCastException even when every child was found.
      return new FragmentMineBinding((ConstraintLayout) rootView, activitySettingDebugInfo,
          activitySettingDebugInfoIcon, iv1, iv2, iv3, iv4, iv6, rlAboutUs, rlCancel,
          rlyPrivacyPolicy, rlyUserFeedback, rlyUserProtocol, topView, tvMineTitle, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the decoded prefix followed by that resource name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
