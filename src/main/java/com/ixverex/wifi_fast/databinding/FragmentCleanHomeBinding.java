/*
 * Binds the clean-home screen layout, rooted at a ConstraintLayout, to typed references for
 * thirteen child views, including a list, an ad frame, an animation, an image and four text views.
 * Both inflate overloads load the layout and pass its root to bind, and bind may also be used on a
 * tree inflated elsewhere. bind looks up the children one by one in a fixed order and returns a
 * new instance only when every one is found; the first missing id ends the search and is reported
 * in a NullPointerException. Unlike the battery and CPU cooler bindings, it holds no nested
 * binding, so every field is a plain view.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.organdroids.iconcts.wifi.R;
import com.ixverex.wifi_fast.StringDecoder;

public final class FragmentCleanHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CardView cvItems;

  @NonNull
  public final RecyclerView fblMidList;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ImageView ivResultView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RelativeLayout rlGotoClean;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvCleanDesc;

  @NonNull
  public final TextView tvCleanTitle;

  @NonNull
  public final TextView tvGotoClean;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after all thirteen
   * lookups have returned non-null views.
   */
  private FragmentCleanHomeBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView,
      @NonNull ConstraintLayout clTop, @NonNull CardView cvItems, @NonNull RecyclerView fblMidList,
      @NonNull FrameLayout flAdContainer, @NonNull ImageView ivResultView,
      @NonNull LottieAnimationView lottieView, @NonNull RelativeLayout rlGotoClean,
      @NonNull View topView, @NonNull TextView tvCleanDesc, @NonNull TextView tvCleanTitle,
      @NonNull TextView tvGotoClean, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.clTop = clTop;
    this.cvItems = cvItems;
    this.fblMidList = fblMidList;
    this.flAdContainer = flAdContainer;
    this.ivResultView = ivResultView;
    this.lottieView = lottieView;
    this.rlGotoClean = rlGotoClean;
    this.topView = topView;
    this.tvCleanDesc = tvCleanDesc;
    this.tvCleanTitle = tvCleanTitle;
    this.tvGotoClean = tvGotoClean;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCleanHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCleanHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root; when
    // attaching is requested it is done afterwards with addView.
    View root = inflater.inflate(R.layout.ag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCleanHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every null check share one error path; id is updated before each
    // lookup so the failure names exactly the view that was absent.
    missingId: {
      id = R.id.bv;
      View bottomView = rootView.findViewById(R.id.bv);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.dm;
      ConstraintLayout clTop = rootView.findViewById(R.id.dm);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.e4;
      CardView cvItems = rootView.findViewById(R.id.e4);
      if (cvItems == null) {
        break missingId;
      }

      id = R.id.fk;
      RecyclerView fblMidList = rootView.findViewById(R.id.fk);
      if (fblMidList == null) {
        break missingId;
      }

      // The same id is also used by the battery and CPU cooler layouts; findViewById only searches
      // this root's own tree, so the lookups do not clash.
      id = R.id.fr;
      FrameLayout flAdContainer = rootView.findViewById(R.id.fr);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.ht;
      ImageView ivResultView = rootView.findViewById(R.id.ht);
      if (ivResultView == null) {
        break missingId;
      }

      id = R.id.km;
      LottieAnimationView lottieView = rootView.findViewById(R.id.km);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.py;
      RelativeLayout rlGotoClean = rootView.findViewById(R.id.py);
      if (rlGotoClean == null) {
        break missingId;
      }

      id = R.id.to;
      View topView = rootView.findViewById(R.id.to);
      if (topView == null) {
        break missingId;
      }

      id = R.id.u7;
      TextView tvCleanDesc = rootView.findViewById(R.id.u7);
      if (tvCleanDesc == null) {
        break missingId;
      }

      id = R.id.u8;
      TextView tvCleanTitle = rootView.findViewById(R.id.u8);
      if (tvCleanTitle == null) {
        break missingId;
      }

      id = R.id.ut;
      TextView tvGotoClean = rootView.findViewById(R.id.ut);
      if (tvGotoClean == null) {
        break missingId;
      }

      // Looked up through a second R class rather than the app's own, so the layout must contain a
      // view carrying that package's id.
      id = com.vivo.didils.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.vivo.didils.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root fails with a
      // ClassCastException instead of the missing-view error.
      return new FragmentCleanHomeBinding((ConstraintLayout) rootView, bottomView, clTop, cvItems,
          fblMidList, flAdContainer, ivResultView, lottieView, rlGotoClean, topView, tvCleanDesc,
          tvCleanTitle, tvGotoClean, tvTitle);
    }
    // Reached only through a break; the numeric id is turned into its full resource name and
    // appended to the decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
