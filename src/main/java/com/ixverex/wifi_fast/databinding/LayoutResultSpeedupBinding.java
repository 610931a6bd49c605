/*
 * Gives typed access to the speed-up result layout: a Lottie finish animation, a text label and
 * the text view for speed data. The inflate overloads create the root and pass it to bind. Bind
 * finds each child in order and fails fast with a NullPointerException that names the first
 * missing id. The binding is immutable once built.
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

import com.airbnb.lottie.LottieAnimationView;
import com.organdroids.iconcts.wifi.R;
import com.ixverex.wifi_fast.StringDecoder;

public final class LayoutResultSpeedupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieFinish;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvSpeedData;

  private LayoutResultSpeedupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieFinish, @NonNull TextView textView2,
      @NonNull TextView tvSpeedData) {
    this.rootView = rootView;
    this.lottieFinish = lottieFinish;
    this.textView2 = textView2;
    this.tvSpeedData = tvSpeedData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultSpeedupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultSpeedupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred until after inflation, so the parent only provides layout params and
    // bind receives the inflated root itself.
    View root = inflater.inflate(R.layout.bp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultSpeedupBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // On a null lookup the break leaves id set to that view's id, and the failure branch after the
    // block uses it; all three lookups must succeed to reach the return.
    missingId: {
      id = R.id.kj;
      LottieAnimationView lottieFinish = rootView.findViewById(R.id.kj);
      if (lottieFinish == null) {
        break missingId;
      }

      id = R.id.t7;
      TextView textView2 = rootView.findViewById(R.id.t7);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.vd;
      TextView tvSpeedData = rootView.findViewById(R.id.vd);
      if (tvSpeedData == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new LayoutResultSpeedupBinding((ConstraintLayout) rootView, lottieFinish, textView2,
          tvSpeedData);
    }
    // Appends the resource name of the failing id to the decoded message text before throwing, so
    // the error points to the specific view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {
        
    }, new byte[] {
        
    }).concat(missingId));
  }
}
