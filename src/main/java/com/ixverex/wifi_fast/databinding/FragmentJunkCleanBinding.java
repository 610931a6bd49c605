/*
 * Holds typed references to the children of one inflated layout whose root is a ConstraintLayout.
 * inflate creates the tree from its layout resource and passes it to bind. bind finds each
 * required child once, reports the first absent one by resource name, and wraps the result-speedup
 * area in its own LayoutResultSpeedupBinding. All fields are final, so the holder keeps the views
 * found at bind time.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.organdroids.iconcts.wifi.R;
import com.ixverex.base.view.textview.FakeBoldTextView;
import com.ixverex.wifi_fast.StringDecoder;

public final class FragmentJunkCleanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RecyclerView rvJunkClean;

  @NonNull
  public final FakeBoldTextView textView1;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewBg;

  /**
   * A nested binding rather than a view; the included layout's children are reached through its
   * fields.
   */
  @NonNull
  public final LayoutResultSpeedupBinding vsResultSpeedup;

  /**
   * Only bind calls this, after every reference has been found.
   */
  private FragmentJunkCleanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull FrameLayout flAdContainer,
      @NonNull LottieAnimationView lottieView, @NonNull RecyclerView rvJunkClean,
      @NonNull FakeBoldTextView textView1, @NonNull TextView tvSubmit, @NonNull View view1,
      @NonNull View viewBg, @NonNull LayoutResultSpeedupBinding vsResultSpeedup) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.flAdContainer = flAdContainer;
    this.lottieView = lottieView;
    this.rvJunkClean = rvJunkClean;
    this.textView1 = textView1;
    this.tvSubmit = tvSubmit;
    this.view1 = view1;
    this.viewBg = viewBg;
    this.vsResultSpeedup = vsResultSpeedup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJunkCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams until a
    // container supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJunkCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets it build LayoutParams from the XML; a true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.aj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJunkCleanBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its resource name.
    int id;
    // id is set before each lookup, so a break leaves it on the failing view. For example, if
    // everything up to rvJunkClean is found but textView1 is not, id is R.id.t6.
    missingId: {
      id = R.id.dh;
      ConstraintLayout clContainer = rootView.findViewById(R.id.dh);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.fr;
      FrameLayout flAdContainer = rootView.findViewById(R.id.fr);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.km;
      LottieAnimationView lottieView = rootView.findViewById(R.id.km);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.qh;
      RecyclerView rvJunkClean = rootView.findViewById(R.id.qh);
      if (rvJunkClean == null) {
        break missingId;
      }

      id = R.id.t6;
      FakeBoldTextView textView1 = rootView.findViewById(R.id.t6);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.vg;
      TextView tvSubmit = rootView.findViewById(R.id.vg);
      if (tvSubmit == null) {
        break missingId;
      }

      // Taken from another package's R class, unlike the neighbouring ids.
      id = com.vivo.didils.R.id.view1;
      View view1 = rootView.findViewById(com.vivo.didils.R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.wf;
      View viewBg = rootView.findViewById(R.id.wf);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.x5;
      View vsResultSpeedup = rootView.findViewById(R.id.x5);
      if (vsResultSpeedup == null) {
        break missingId;
      }
      // Children inside the included layout are resolved by LayoutResultSpeedupBinding.bind, run
      // on that subtree only after its container was found.
      LayoutResultSpeedupBinding binding_vsResultSpeedup = LayoutResultSpeedupBinding.bind(vsResultSpeedup);

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new FragmentJunkCleanBinding((ConstraintLayout) rootView, clContainer, flAdContainer,
          lottieView, rvJunkClean, textView1, tvSubmit, view1, viewBg, binding_vsResultSpeedup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break, with the decoded prefix followed by the resource name that
    // getResourceName produced from id.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
