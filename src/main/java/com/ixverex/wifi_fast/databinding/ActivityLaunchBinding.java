/*
 * Binds the launch screen's layout: a root ConstraintLayout and a LaunchAdView looked up by id.
 * The lookup, construction and error path match the hot-launch binding, including the child id
 * R.id.jx, but inflate expands a different layout resource.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.organdroids.iconcts.wifi.R;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.module.launch.view.LaunchAdView;

public final class ActivityLaunchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LaunchAdView launchAdView;

    private ActivityLaunchBinding(@NonNull ConstraintLayout rootView, @NonNull LaunchAdView launchAdView) {
        this.rootView = rootView;
        this.launchAdView = launchAdView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is not attached during inflation, so the returned view is the layout root. When
        // z is true it is added to viewGroup afterwards, which must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.f, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityLaunchBinding bind(@NonNull View view) {
        // A null result means the tree passed in has no view with this id. Control then falls to
        // the throw, which appends the resource name of R.id.jx.
        LaunchAdView launchAdView = (LaunchAdView) view.findViewById(R.id.jx);
        if (launchAdView != null) {
            return new ActivityLaunchBinding((ConstraintLayout) view, launchAdView);
        }
        throw new NullPointerException(StringDecoder.decode(new byte[0], new byte[0]).concat(view.getResources().getResourceName(R.id.jx)));
    }
}
