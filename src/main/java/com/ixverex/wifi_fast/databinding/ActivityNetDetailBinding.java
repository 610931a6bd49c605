/*
 * Binds a detail screen made of a navigation bar and a RecyclerView under a root ConstraintLayout.
 * inflate expands the layout and delegates to bind, which checks the bar and then the list by id.
 * When both are found it returns a binding holding them with the root; otherwise it throws naming
 * the missing view.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.organdroids.iconcts.wifi.R;
import com.ixverex.wifi_fast.base.BaseNavicationBar;
import com.ixverex.wifi_fast.StringDecoder;

public final class ActivityNetDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final BaseNavicationBar navBar;
    /**
     * The list view. Its adapter and layout manager are not set here and must be supplied by
     * whoever uses the binding.
     */
    @NonNull
    public final RecyclerView rvDetail;

    private ActivityNetDetailBinding(@NonNull ConstraintLayout constraintLayout, @NonNull BaseNavicationBar baseNavicationBar, @NonNull RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.navBar = baseNavicationBar;
        this.rvDetail = recyclerView;
    }

    @Override 
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityNetDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityNetDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent supplies only LayoutParams during inflation. When z is true the root is added
        // to viewGroup afterwards, so viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.i, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityNetDetailBinding bind(@NonNull View view) {
        // The bar is checked before the list, so if both are absent the message names the bar's
        // id, R.id.oo.
        int i = R.id.oo;
        BaseNavicationBar baseNavicationBar = (BaseNavicationBar) view.findViewById(R.id.oo);
        if (baseNavicationBar != null) {
            i = R.id.qf;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.qf);
            if (recyclerView != null) {
                // The root is cast to ConstraintLayout; a different root class fails here with
                // ClassCastException.
                return new ActivityNetDetailBinding((ConstraintLayout) view, baseNavicationBar, recyclerView);
            }
        }
        throw new NullPointerException(StringDecoder.decode(new byte[0], new byte[0]).concat(view.getResources().getResourceName(i)));
    }
}
