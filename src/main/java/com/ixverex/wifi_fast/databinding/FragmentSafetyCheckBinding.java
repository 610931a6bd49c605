/*
 * Holds typed references to the eighteen child views of a layout rooted in a RelativeLayout, among
 * them a CardView, a RecyclerView, a Lottie animation view and two plain View instances, so
 * calling code reads them as fields. The two inflate overloads inflate the layout and delegate to
 * bind, and bind can also wrap a view inflated elsewhere. bind resolves the children one by one in
 * a fixed order and constructs the binding only when none is missing. Otherwise it throws with the
 * resource name of the first missing id.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.organdroids.iconcts.wifi.R;
import com.ixverex.wifi_fast.StringDecoder;

public final class FragmentSafetyCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so the lookup accepts whatever widget class the layout uses for this
   * id; viewDivider works the same way.
   */
  @NonNull
  public final View bgTop;

  @NonNull
  public final CardView cvItems;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final LinearLayout llDefectFinish;

  @NonNull
  public final LinearLayout llDetectResult;

  @NonNull
  public final LinearLayout llSafeResult;

  @NonNull
  public final LinearLayout llVideoTip;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlWifiDetect;

  @NonNull
  public final RecyclerView rvDetectList;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoTipMsg;

  @NonNull
  public final TextView tvWifiDetectItemNum;

  @NonNull
  public final TextView tvWifiName;

  @NonNull
  public final View viewDivider;

  /**
   * Only bind calls this, after every lookup has returned a view, so no field is null once the
   * object exists.
   */
  private FragmentSafetyCheckBinding(@NonNull RelativeLayout rootView, @NonNull View bgTop,
                                     @NonNull CardView cvItems, @NonNull FrameLayout flAdContainer,
                                     @NonNull ImageView ivBackBtn, @NonNull LinearLayout llDefectFinish,
                                     @NonNull LinearLayout llDetectResult,
                                     @NonNull LinearLayout llSafeResult, @NonNull LinearLayout llVideoTip,
                                     @NonNull LottieAnimationView lottieView,
                                     @NonNull RelativeLayout rlTitle,
                                     @NonNull RelativeLayout rlWifiDetect,
                                     @NonNull RecyclerView rvDetectList, @NonNull TextView tvResultTitle,
                                     @NonNull TextView tvTitle, @NonNull TextView tvVideoTipMsg,
                                     @NonNull TextView tvWifiDetectItemNum,
                                     @NonNull TextView tvWifiName, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.cvItems = cvItems;
    this.flAdContainer = flAdContainer;
    this.ivBackBtn = ivBackBtn;
    this.llDefectFinish = llDefectFinish;
    this.llDetectResult = llDetectResult;
    this.llSafeResult = llSafeResult;
    this.llVideoTip = llVideoTip;
    this.lottieView = lottieView;
    this.rlTitle = rlTitle;
    this.rlWifiDetect = rlWifiDetect;
    this.rvDetectList = rvDetectList;
    this.tvResultTitle = tvResultTitle;
    this.tvTitle = tvTitle;
    this.tvVideoTipMsg = tvVideoTipMsg;
    this.tvWifiDetectItemNum = tvWifiDetectItemNum;
    this.tvWifiName = tvWifiName;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the RelativeLayout root that bind was given, typed so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSafetyCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafetyCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params from parent and
    // still returns the layout's own root, not parent, for bind.
    View root = inflater.inflate(R.layout.am, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafetyCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id set to the failing id. If bn is found but
    // e4 is not, the block is left at the second check with id equal to R.id.e4, and the remaining
    // sixteen lookups are skipped.
    missingId: {
      id = R.id.bn;
      // findViewById searches the whole subtree under rootView, so a child may sit at any depth.
      // Its generic return is cast at the assignment, so a view of the wrong class under this id
      // throws ClassCastException instead of reaching the null check.
      View bgTop = rootView.findViewById(R.id.bn);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.e4;
      CardView cvItems = rootView.findViewById(R.id.e4);
      if (cvItems == null) {
        break missingId;
      }

      id = R.id.fr;
      FrameLayout flAdContainer = rootView.findViewById(R.id.fr);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.hd;
      ImageView ivBackBtn = rootView.findViewById(R.id.hd);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.k7;
      LinearLayout llDefectFinish = rootView.findViewById(R.id.k7);
      if (llDefectFinish == null) {
        break missingId;
      }

      id = R.id.k8;
      LinearLayout llDetectResult = rootView.findViewById(R.id.k8);
      if (llDetectResult == null) {
        break missingId;
      }

      id = R.id.kc;
      LinearLayout llSafeResult = rootView.findViewById(R.id.kc);
      if (llSafeResult == null) {
        break missingId;
      }

      id = R.id.ke;
      LinearLayout llVideoTip = rootView.findViewById(R.id.ke);
      if (llVideoTip == null) {
        break missingId;
      }

      id = R.id.km;
      LottieAnimationView lottieView = rootView.findViewById(R.id.km);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.q1;
      RelativeLayout rlTitle = rootView.findViewById(R.id.q1);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.q3;
      RelativeLayout rlWifiDetect = rootView.findViewById(R.id.q3);
      if (rlWifiDetect == null) {
        break missingId;
      }

      id = R.id.qg;
      RecyclerView rvDetectList = rootView.findViewById(R.id.qg);
      if (rvDetectList == null) {
        break missingId;
      }

      id = R.id.va;
      TextView tvResultTitle = rootView.findViewById(R.id.va);
      if (tvResultTitle == null) {
        break missingId;
      }

      // This id comes from another package's R class, so the layout must use that package's id for
      // the title view.
      id = com.vivo.didils.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.vivo.didils.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vs;
      TextView tvVideoTipMsg = rootView.findViewById(R.id.vs);
      if (tvVideoTipMsg == null) {
        break missingId;
      }

      id = R.id.vu;
      TextView tvWifiDetectItemNum = rootView.findViewById(R.id.vu);
      if (tvWifiDetectItemNum == null) {
        break missingId;
      }

      id = R.id.vv;
      TextView tvWifiName = rootView.findViewById(R.id.vv);
      if (tvWifiName == null) {
        break missingId;
      }

      id = R.id.wi;
      View viewDivider = rootView.findViewById(R.id.wi);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the view handed to bind to be the RelativeLayout root; another root type
      // throws ClassCastException here.
      return new FragmentSafetyCheckBinding((RelativeLayout) rootView, bgTop, cvItems, flAdContainer,
          ivBackBtn, llDefectFinish, llDetectResult, llSafeResult, llVideoTip, lottieView, rlTitle,
          rlWifiDetect, rvDetectList, tvResultTitle, tvTitle, tvVideoTipMsg, tvWifiDetectItemNum,
          tvWifiName, viewDivider);
    }
    // Only reached through a break; getResourceName expands the numeric id into its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the decoded prefix followed by the missing view's resource name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
