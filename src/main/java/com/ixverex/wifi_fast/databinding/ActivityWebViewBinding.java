/*
 * Binds a layout whose root is a LinearLayout and exposes its navigation bar and the root itself.
 * The inflate overloads inflate the layout and pass the root to bind. bind looks up only one child
 * and throws a NullPointerException naming it if that lookup fails.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.organdroids.iconcts.wifi.R;
import com.ixverex.wifi_fast.base.BaseNavicationBar;
import com.ixverex.wifi_fast.StringDecoder;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseNavicationBar navBar;

  @NonNull
  public final LinearLayout superLayout;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull BaseNavicationBar navBar,
      @NonNull LinearLayout superLayout) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.superLayout = superLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Looks up the child view; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.oo;
      BaseNavicationBar navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }

      // superLayout is not found by id; it is the root cast to LinearLayout, so it refers to the
      // same object that getRoot returns.
      LinearLayout superLayout = (LinearLayout) rootView;

      return new ActivityWebViewBinding((LinearLayout) rootView, navBar, superLayout);
    }
    // navBar is the only lookup, so whenever this line runs, id is R.id.oo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.addTab(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
