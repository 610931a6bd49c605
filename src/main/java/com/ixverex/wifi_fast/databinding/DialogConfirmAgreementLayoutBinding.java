/*
 * Binds the agreement-confirmation dialog layout R.layout.a8, which has a ConstraintLayout root,
 * to five TextViews. inflate builds the view tree and passes its root to bind, which looks up each
 * id in a fixed order and stops at the first one not found. The private constructor sets every
 * field once, so callers read the views without further lookups.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.organdroids.iconcts.wifi.R;
import com.ixverex.wifi_fast.StringDecoder;

public final class DialogConfirmAgreementLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView disagree;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText3;

  private DialogConfirmAgreementLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agree, @NonNull TextView disagree, @NonNull TextView tvDesc,
      @NonNull TextView tvText1, @NonNull TextView tvText3) {
    this.rootView = rootView;
    this.agree = agree;
    this.disagree = disagree;
    this.tvDesc = tvDesc;
    this.tvText1 = tvText1;
    this.tvText3 = tvText3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent for the root's layout params
    // without adding the root; attaching happens only through the explicit addView below, so
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.a8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmAgreementLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. The
    // order b4, ey, ul, vk, vl decides which id is reported when several are absent.
    missingId: {
      id = R.id.b4;
      TextView agree = (TextView) rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.ey;
      TextView disagree = (TextView) rootView.findViewById(id);
      if (disagree == null) {
        break missingId;
      }

      id = R.id.ul;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.vk;
      TextView tvText1 = (TextView) rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.vl;
      TextView tvText3 = (TextView) rootView.findViewById(id);
      if (tvText3 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogConfirmAgreementLayoutBinding((ConstraintLayout) rootView, agree, disagree,
          tvDesc, tvText1, tvText3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{ }, new byte[]{ }).concat(missingId));
  }
}
