/*
 * Wraps a result layout so callers reach its Lottie animation view and two text views through
 * typed final fields instead of repeated lookups. Both inflate overloads end in bind, which looks
 * up each child by id in a fixed order. When every view is found, bind builds the holder.
 * Otherwise it throws with the resource name of the first id that was missing.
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

public final class LayoutResultDetectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieFinish;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvAgain;

  private LayoutResultDetectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieFinish, @NonNull TextView textView1,
      @NonNull TextView tvAgain) {
    this.rootView = rootView;
    this.lottieFinish = lottieFinish;
    this.textView1 = textView1;
    this.tvAgain = tvAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, and attach is always false here;
    // when requested, the view is added by hand afterwards, so bind always receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.bm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultDetectBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block while id still holds that lookup's value,
    // so the code after the block reports the right view; only a full set of views reaches the
    // return.
    missingId: {
      id = R.id.kj;
      LottieAnimationView lottieFinish = rootView.findViewById(R.id.kj);
      if (lottieFinish == null) {
        break missingId;
      }

      id = R.id.t6;
      TextView textView1 = rootView.findViewById(R.id.t6);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.u0;
      TextView tvAgain = rootView.findViewById(R.id.u0);
      if (tvAgain == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutResultDetectBinding((ConstraintLayout) rootView, lottieFinish, textView1,
          tvAgain);
    }
    // The resource name of the first absent id is appended to the decoded message text, so the
    // exception names the exact view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {
        
    }, new byte[] {
        
    }).concat(missingId));
  }
}
