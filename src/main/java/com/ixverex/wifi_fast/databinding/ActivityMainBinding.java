/*
 * Binds a layout whose root is a LinearLayout holding eight buttons. inflate expands the layout
 * and passes its root to bind, which finds bt1 through bt8 by id in order. The binding is built
 * only when all eight buttons exist. getRoot returns the LinearLayout type, so the layout root
 * must be of that class.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.organdroids.iconcts.wifi.R;
import com.ixverex.wifi_fast.StringDecoder;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final Button bt1;
    @NonNull
    public final Button bt2;
    @NonNull
    public final Button bt3;
    @NonNull
    public final Button bt4;
    @NonNull
    public final Button bt5;
    @NonNull
    public final Button bt6;
    @NonNull
    public final Button bt7;
    @NonNull
    public final Button bt8;
    /**
     * Typed as LinearLayout to match the cast in bind; getRoot narrows the ViewBinding return type
     * to it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so every instance comes from bind with all eight buttons non-null.
     */
    private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull Button bt1, @NonNull Button bt2, @NonNull Button bt3, @NonNull Button bt4, @NonNull Button bt5, @NonNull Button bt6, @NonNull Button bt7, @NonNull Button bt8) {
        this.rootView = rootView;
        this.bt1 = bt1;
        this.bt2 = bt2;
        this.bt3 = bt3;
        this.bt4 = bt4;
        this.bt5 = bt5;
        this.bt6 = bt6;
        this.bt7 = bt7;
        this.bt8 = bt8;
    }

    @Override 
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false returns the layout root itself. z then decides whether
        // it is added to viewGroup, which must be non-null in that case.
        View inflate = layoutInflater.inflate(R.layout.h, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        // Each lookup first stores its id in i. If bt5 is the first null result, i is R.id.c1 at
        // the throw, so the message names that button and the four buttons already found are
        // discarded.
        int i = R.id.bx;
        Button bt1 = (Button) view.findViewById(R.id.bx);
        if (bt1 != null) {
            i = R.id.by;
            Button bt2 = (Button) view.findViewById(R.id.by);
            if (bt2 != null) {
                i = R.id.bz;
                Button bt3 = (Button) view.findViewById(R.id.bz);
                if (bt3 != null) {
                    i = R.id.c0;
                    Button bt4 = (Button) view.findViewById(R.id.c0);
                    if (bt4 != null) {
                        i = R.id.c1;
                        Button bt5 = (Button) view.findViewById(R.id.c1);
                        if (bt5 != null) {
                            i = R.id.c2;
                            Button bt6 = (Button) view.findViewById(R.id.c2);
                            if (bt6 != null) {
                                i = R.id.c3;
                                Button bt7 = (Button) view.findViewById(R.id.c3);
                                if (bt7 != null) {
                                    i = R.id.c4;
                                    Button bt8 = (Button) view.findViewById(R.id.c4);
                                    if (bt8 != null) {
                                        // Casting the root to LinearLayout throws
                                        // ClassCastException if the layout root is a different
                                        // view class.
                                        return new ActivityMainBinding((LinearLayout) view, bt1, bt2, bt3, bt4, bt5, bt6, bt7, bt8);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. getResourceName converts id i into its full resource
        // name, which is appended to the decoded prefix.
        throw new NullPointerException(StringDecoder.decode(new byte[0], new byte[0]).concat(view.getResources().getResourceName(i)));
    }
}
