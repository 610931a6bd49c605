/*
 * Binds the two text views of a tips layout, a title and a button label, under a ConstraintLayout
 * root. inflate builds the layout and passes its root to bind. bind finds both children by id and
 * throws a NullPointerException with the resource name of whichever is missing first.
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

public final class LayoutIndexTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTipsBtn;

  @NonNull
  public final TextView tvTipsTitle;

  private LayoutIndexTipsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTipsBtn,
      @NonNull TextView tvTipsTitle) {
    this.rootView = rootView;
    this.tvTipsBtn = tvTipsBtn;
    this.tvTipsTitle = tvTipsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndexTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndexTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndexTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button view is looked up first, so if both views are absent the error names the
      // button's id.
      id = R.id.vo;
      TextView tvTipsBtn = rootView.findViewById(id);
      if (tvTipsBtn == null) {
        break missingId;
      }

      id = R.id.vp;
      TextView tvTipsTitle = rootView.findViewById(id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout's top
      // view is of another type.
      return new LayoutIndexTipsBinding((ConstraintLayout) rootView, tvTipsBtn, tvTipsTitle);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
