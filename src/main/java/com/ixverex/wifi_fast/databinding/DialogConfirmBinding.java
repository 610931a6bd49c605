/*
 * Binds the confirm dialog layout R.layout.a7, whose root is a RelativeLayout, to an ImageView, a
 * TextView and a LinearLayout. inflate creates the tree and passes its root to bind. bind resolves
 * the three ids in order and either returns a binding holding final references or throws an
 * exception naming the first id it could not find.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.organdroids.iconcts.wifi.R;
import com.ixverex.wifi_fast.StringDecoder;

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvConfirmBtn;

  @NonNull
  public final LinearLayout tvContent;

  private DialogConfirmBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTop,
      @NonNull TextView tvConfirmBtn, @NonNull LinearLayout tvContent) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.tvConfirmBtn = tvConfirmBtn;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only when asked, through the addView below; attachToParent true with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.a7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if hv and u_ resolve but uf does not, the break leaves id set to R.id.uf, and
    // the thrown message ends with that id's resource name.
    missingId: {
      id = R.id.hv;
      ImageView ivTop = (ImageView) rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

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

      return new DialogConfirmBinding((RelativeLayout) rootView, ivTop, tvConfirmBtn, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{ }, new byte[]{ }).concat(missingId));
  }
}
