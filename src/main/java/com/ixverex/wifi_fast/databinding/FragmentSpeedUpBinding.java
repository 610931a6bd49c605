/*
 * Holds typed references to the views of one inflated layout, so callers can reach them without
 * repeated lookups. Either inflate method creates the view tree from R.layout.ao and hands it to
 * bind. bind looks up each child by id in a fixed order, binds the nested result layout through
 * LayoutResultSpeedupBinding, and builds the instance through the private constructor. Every field
 * is final and set only there, so a binding does not change after bind returns. A missing child
 * aborts bind with a NullPointerException, and the root must be a ConstraintLayout.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.organdroids.iconcts.wifi.R;
import com.ixverex.base.view.textview.FakeBoldTextView;
import com.ixverex.wifi_fast.base.BaseNavicationBar;
import com.ixverex.wifi_fast.StringDecoder;

public final class FragmentSpeedUpBinding implements ViewBinding {
    /**
     * The same object passed to bind, narrowed to ConstraintLayout by the cast in bind and handed
     * out only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final CardView cvItems;

    @NonNull
    public final FrameLayout flAdContainer;

    @NonNull
    public final Guideline guide;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final BaseNavicationBar navBar;

    @NonNull
    public final RecyclerView rvSpeedup;

    @NonNull
    public final FakeBoldTextView textView1;

    /**
     * A nested binding rather than a view: bind wraps the child found under R.id.x5 with
     * LayoutResultSpeedupBinding.bind, so that layout's own views are reached through this object.
     */
    @NonNull
    public final LayoutResultSpeedupBinding vsResultSpeedup;

    private FragmentSpeedUpBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer,
            @NonNull CardView cvItems, @NonNull FrameLayout flAdContainer, @NonNull Guideline guide,
            @NonNull LottieAnimationView lottieView, @NonNull BaseNavicationBar navBar,
            @NonNull RecyclerView rvSpeedup, @NonNull FakeBoldTextView textView1,
            @NonNull LayoutResultSpeedupBinding vsResultSpeedup) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.cvItems = cvItems;
        this.flAdContainer = flAdContainer;
        this.guide = guide;
        this.lottieView = lottieView;
        this.navBar = navBar;
        this.rvSpeedup = rvSpeedup;
        this.textView1 = textView1;
        this.vsResultSpeedup = vsResultSpeedup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSpeedUpBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout params from a parent and is never
        // attached; the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpeedUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so a non-null parent only supplies layout params for the
        // root. Attaching is done by hand below, which lets the method return the layout's own
        // root instead of the parent that an attaching inflate would return.
        View root = inflater.inflate(R.layout.ao, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; parent must then be non-null, or this call
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSpeedUpBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing one is reported by its resource name.
        int id;
        // Each break leaves id holding the lookup that just failed. The code after the block runs
        // only on failure, because success returns from inside it. For example, if clContainer is
        // found but cvItems is not, id is R.id.e4 when the throw is reached.
        missingId: {
            id = R.id.dh;
            // findViewById searches rootView and its descendants. Its generic result is cast on
            // assignment, so a view of another class under this id throws ClassCastException
            // instead of yielding null.
            ConstraintLayout clContainer = rootView.findViewById(id);
            if (clContainer == null) {
                break missingId;
            }

            id = R.id.e4;
            CardView cvItems = rootView.findViewById(id);
            if (cvItems == null) {
                break missingId;
            }

            id = R.id.fr;
            FrameLayout flAdContainer = rootView.findViewById(id);
            if (flAdContainer == null) {
                break missingId;
            }

            id = R.id.gd;
            Guideline guide = rootView.findViewById(id);
            if (guide == null) {
                break missingId;
            }

            id = R.id.km;
            LottieAnimationView lottieView = rootView.findViewById(id);
            if (lottieView == null) {
                break missingId;
            }

            id = R.id.oo;
            BaseNavicationBar navBar = rootView.findViewById(id);
            if (navBar == null) {
                break missingId;
            }

            id = R.id.qj;
            RecyclerView rvSpeedup = rootView.findViewById(id);
            if (rvSpeedup == null) {
                break missingId;
            }

            id = R.id.t6;
            FakeBoldTextView textView1 = rootView.findViewById(id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.x5;
            View vsResultSpeedup = rootView.findViewById(id);
            if (vsResultSpeedup == null) {
                break missingId;
            }
            // Runs only once the child exists. Any exception from the nested bind is not caught
            // here, so this method then returns no binding.
            LayoutResultSpeedupBinding binding_vsResultSpeedup = LayoutResultSpeedupBinding.bind(vsResultSpeedup);

            // The cast requires the layout's root to be a ConstraintLayout. Any other root type
            // throws ClassCastException here, after every child lookup has passed.
            return new FragmentSpeedUpBinding((ConstraintLayout) rootView, clContainer, cvItems,
                    flAdContainer, guide, lottieView, navBar, rvSpeedup, textView1,
                    binding_vsResultSpeedup);
        }
        // Turns the failed id into its full package:type/entry resource name, so the message
        // identifies the child rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name is appended to the text from StringDecoder.decode, so it always ends
        // the exception message.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
