/*
 * Holds typed references to a memory result layout: a Lottie animation view and two text views.
 * Inflation goes through inflate, which hands the new root to bind. Bind resolves the children one
 * by one and either returns an immutable holder or stops at the first missing id. The binding
 * keeps no state beyond these final fields, so one instance stays tied to the view tree it was
 * built from.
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

public final class LayoutResultMemoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieFinish;

  @NonNull
  public final TextView tvContentCommon;

  @NonNull
  public final TextView tvResultCommon;

  private LayoutResultMemoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieFinish, @NonNull TextView tvContentCommon,
      @NonNull TextView tvResultCommon) {
    this.rootView = rootView;
    this.lottieFinish = lottieFinish;
    this.tvContentCommon = tvContentCommon;
    this.tvResultCommon = tvResultCommon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultMemoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation, so the parent contributes only layout params;
    // adding the root afterwards keeps a single code path into bind.
    View root = inflater.inflate(R.layout.bn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultMemoryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each check breaks out of the labelled block on a null result with id left at that lookup, so
    // the failure branch knows which of the three views was absent.
    missingId: {
      id = R.id.kj;
      LottieAnimationView lottieFinish = rootView.findViewById(R.id.kj);
      if (lottieFinish == null) {
        break missingId;
      }

      id = R.id.ug;
      TextView tvContentCommon = rootView.findViewById(R.id.ug);
      if (tvContentCommon == null) {
        break missingId;
      }

      id = R.id.v_;
      TextView tvResultCommon = rootView.findViewById(R.id.v_);
      if (tvResultCommon == null) {
        break missingId;
      }

      // Only reached when all three lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new LayoutResultMemoryBinding((ConstraintLayout) rootView, lottieFinish,
          tvContentCommon, tvResultCommon);
    }
    // Turns the failing numeric id back into its resource name and adds it to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {
        
    }, new byte[] {
        
    }).concat(missingId));
  }
}
