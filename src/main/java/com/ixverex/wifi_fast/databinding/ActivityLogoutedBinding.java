/*
 * Binds a layout with a title, a description, and agree and disagree text views inside a root
 * ConstraintLayout. inflate expands the layout and hands its root to bind. bind looks up the four
 * children in a fixed order and returns a binding only when all of them are found, otherwise it
 * throws naming the first missing one.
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

import com.organdroids.iconcts.wifi.R;
import com.ixverex.base.view.textview.MediumTextView;
import com.ixverex.wifi_fast.StringDecoder;

public final class ActivityLogoutedBinding implements ViewBinding {
    @NonNull
    public final TextView agree;
    @NonNull
    public final TextView disagree;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvDesc;
    /**
     * Declared as MediumTextView, so the view with this id must be that class or a subclass, or
     * the cast in bind fails with ClassCastException.
     */
    @NonNull
    public final MediumTextView tvTitle;

    private ActivityLogoutedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agree, @NonNull TextView disagree, @NonNull TextView tvDesc, @NonNull MediumTextView tvTitle) {
        this.rootView = rootView;
        this.agree = agree;
        this.disagree = disagree;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override 
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityLogoutedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityLogoutedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only provides LayoutParams during inflation. Attaching happens separately
        // when z is true, and then requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.g, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityLogoutedBinding bind(@NonNull View view) {
        // The lookups run in the order agree, disagree, description, title, and i is updated
        // before each one. So a missing description reports R.id.ul even though agree and disagree
        // were already found.
        int i = R.id.b4;
        TextView agree = (TextView) view.findViewById(R.id.b4);
        if (agree != null) {
            i = R.id.ey;
            TextView disagree = (TextView) view.findViewById(R.id.ey);
            if (disagree != null) {
                i = R.id.ul;
                TextView tvDesc = (TextView) view.findViewById(R.id.ul);
                if (tvDesc != null) {
                    // The title's id is taken from a second R class rather than the app's own R.
                    i = com.vivo.didils.R.id.tv_title;
                    MediumTextView tvTitle = (MediumTextView) view.findViewById(com.vivo.didils.R.id.tv_title);
                    if (tvTitle != null) {
                        return new ActivityLogoutedBinding((ConstraintLayout) view, agree, disagree, tvDesc, tvTitle);
                    }
                }
            }
        }
        throw new NullPointerException(StringDecoder.decode(new byte[0], new byte[0]).concat(view.getResources().getResourceName(i)));
    }
}
