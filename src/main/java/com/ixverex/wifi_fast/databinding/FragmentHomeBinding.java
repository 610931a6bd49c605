/*
 * Wraps one inflated layout so callers reach its children through typed final fields instead of
 * repeated lookups. inflate turns the layout resource into a view tree and hands it to bind, and
 * bind can also be called on an existing tree. bind resolves each child id once and stops at the
 * first absent one. Only after every child is found does it build the holder, whose root must be a
 * ConstraintLayout and whose tip area is wrapped by its own LayoutIndexTipsBinding.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.organdroids.iconcts.wifi.R;
import com.ixverex.wifi_fast.StringDecoder;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBottom;

  @NonNull
  public final CardView cvItems;

  @NonNull
  public final CardView cvTop;

  @NonNull
  public final RecyclerView fblMidList;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ImageView imgWifiSignalLogo;

  @NonNull
  public final LottieAnimationView lottieSpeedup;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvConnectFlag;

  @NonNull
  public final TextView tvNear;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWifiName;

  /**
   * Holds the stub itself; after ViewStub.inflate the stub leaves the hierarchy, so the inflated
   * content must be reached through the view that inflate returns.
   */
  @NonNull
  public final ViewStub viewNoWifi;

  /**
   * A nested binding rather than a view, so the included tip layout's children are reached as its
   * fields.
   */
  @NonNull
  public final LayoutIndexTipsBinding viewTipLayout;

  /**
   * Private, so every instance comes from bind, which has already found each argument.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBottom,
      @NonNull CardView cvItems, @NonNull CardView cvTop, @NonNull RecyclerView fblMidList,
      @NonNull ImageView imgRefresh, @NonNull ImageView imgWifiSignalLogo,
      @NonNull LottieAnimationView lottieSpeedup, @NonNull RecyclerView recycleView,
      @NonNull RelativeLayout rlTitle, @NonNull NestedScrollView scrollView, @NonNull View topView,
      @NonNull TextView tvConnectFlag, @NonNull TextView tvNear, @NonNull TextView tvTitle,
      @NonNull TextView tvWifiName, @NonNull ViewStub viewNoWifi,
      @NonNull LayoutIndexTipsBinding viewTipLayout) {
    this.rootView = rootView;
    this.cvBottom = cvBottom;
    this.cvItems = cvItems;
    this.cvTop = cvTop;
    this.fblMidList = fblMidList;
    this.imgRefresh = imgRefresh;
    this.imgWifiSignalLogo = imgWifiSignalLogo;
    this.lottieSpeedup = lottieSpeedup;
    this.recycleView = recycleView;
    this.rlTitle = rlTitle;
    this.scrollView = scrollView;
    this.topView = topView;
    this.tvConnectFlag = tvConnectFlag;
    this.tvNear = tvNear;
    this.tvTitle = tvTitle;
    this.tvWifiName = tvWifiName;
    this.viewNoWifi = viewNoWifi;
    this.viewTipLayout = viewTipLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no LayoutParams, so the root's layout_ attributes are not
    // applied and a container that later adds it supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it build LayoutParams from the XML while attaching
    // waits for the next step; attachToParent true needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed. If
    // cvBottom and cvItems exist but cvTop does not, id is R.id.e5 and the message names that
    // resource. Returning from inside the block skips the throw.
    missingId: {
      id = R.id.e3;
      CardView cvBottom = rootView.findViewById(R.id.e3);
      if (cvBottom == null) {
        break missingId;
      }

      id = R.id.e4;
      CardView cvItems = rootView.findViewById(R.id.e4);
      if (cvItems == null) {
        break missingId;
      }

      id = R.id.e5;
      CardView cvTop = rootView.findViewById(R.id.e5);
      if (cvTop == null) {
        break missingId;
      }

      id = R.id.fk;
      RecyclerView fblMidList = rootView.findViewById(R.id.fk);
      if (fblMidList == null) {
        break missingId;
      }

      id = R.id.gv;
      ImageView imgRefresh = rootView.findViewById(R.id.gv);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.gx;
      ImageView imgWifiSignalLogo = rootView.findViewById(R.id.gx);
      if (imgWifiSignalLogo == null) {
        break missingId;
      }

      id = R.id.kl;
      LottieAnimationView lottieSpeedup = rootView.findViewById(R.id.kl);
      if (lottieSpeedup == null) {
        break missingId;
      }

      id = R.id.pp;
      RecyclerView recycleView = rootView.findViewById(R.id.pp);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.q1;
      RelativeLayout rlTitle = rootView.findViewById(R.id.q1);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.qr;
      NestedScrollView scrollView = rootView.findViewById(R.id.qr);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.to;
      View topView = rootView.findViewById(R.id.to);
      if (topView == null) {
        break missingId;
      }

      id = R.id.ub;
      TextView tvConnectFlag = rootView.findViewById(R.id.ub);
      if (tvConnectFlag == null) {
        break missingId;
      }

      id = R.id.v3;
      TextView tvNear = rootView.findViewById(R.id.v3);
      if (tvNear == null) {
        break missingId;
      }

      // This id comes from another package's R class; lookup and failure reporting work as for the
      // rest.
      id = com.vivo.didils.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.vivo.didils.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vv;
      TextView tvWifiName = rootView.findViewById(R.id.vv);
      if (tvWifiName == null) {
        break missingId;
      }

      id = R.id.wq;
      ViewStub viewNoWifi = rootView.findViewById(R.id.wq);
      if (viewNoWifi == null) {
        break missingId;
      }

      id = R.id.wv;
      View viewTipLayout = rootView.findViewById(R.id.wv);
      if (viewTipLayout == null) {
        break missingId;
      }
      // The included layout's own children are resolved by LayoutIndexTipsBinding.bind on that
      // subtree, which is reached only once its container was found.
      LayoutIndexTipsBinding binding_viewTipLayout = LayoutIndexTipsBinding.bind(viewTipLayout);

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException even when every child was found.
      return new FragmentHomeBinding((ConstraintLayout) rootView, cvBottom, cvItems, cvTop,
          fblMidList, imgRefresh, imgWifiSignalLogo, lottieSpeedup, recycleView, rlTitle,
          scrollView, topView, tvConnectFlag, tvNear, tvTitle, tvWifiName, viewNoWifi,
          binding_viewTipLayout);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix followed by that resource name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
