/*
 * Binds a shared screen layout that holds a navigation bar and a FrameLayout container for
 * fragments under a root ConstraintLayout. inflate expands the layout and passes the root to bind,
 * which finds the two children by id and returns an instance holding them. rootView_ and the
 * public rootView both refer to the same root view, so getRoot and the field give the same object.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.organdroids.iconcts.wifi.R;
import com.ixverex.wifi_fast.base.BaseNavicationBar;
import com.ixverex.wifi_fast.StringDecoder;

public final class ActivityCommonLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView_;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final BaseNavicationBar navBar;
    /**
     * Same object as rootView_, because bind passes the root view for both constructor arguments.
     */
    @NonNull
    public final ConstraintLayout rootView;

    private ActivityCommonLayoutBinding(@NonNull ConstraintLayout rootView_, @NonNull FrameLayout fragmentContainer, @NonNull BaseNavicationBar navBar, @NonNull ConstraintLayout rootView) {
        this.rootView_ = rootView_;
        this.fragmentContainer = fragmentContainer;
        this.navBar = navBar;
        this.rootView = rootView;
    }

    @Override 
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView_;
    }

    @NonNull
    public static ActivityCommonLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityCommonLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is inflated detached so that the returned view is the layout root. It is added
        // to viewGroup below only when z is true, and in that case viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.b, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityCommonLayoutBinding bind(@NonNull View view) {
        // i tracks the id being searched, so the thrown message names the first missing child. The
        // container is checked first, then the navigation bar, so if both are absent the message
        // names R.id.g4.
        int i = R.id.g4;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.g4);
        if (frameLayout != null) {
            i = R.id.oo;
            BaseNavicationBar baseNavicationBar = (BaseNavicationBar) view.findViewById(R.id.oo);
            if (baseNavicationBar != null) {
                // The same root view is cast once for each root field. A root that is not a
                // ConstraintLayout fails here with ClassCastException.
                return new ActivityCommonLayoutBinding((ConstraintLayout) view, frameLayout, baseNavicationBar, (ConstraintLayout) view);
            }
        }
        throw new NullPointerException(StringDecoder.decode(new byte[0], new byte[0]).concat(view.getResources().getResourceName(i)));
    }
}
