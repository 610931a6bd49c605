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
    @NonNull
    private final LinearLayout rootView;

    private ActivityMainBinding(@NonNull LinearLayout linearLayout, @NonNull Button button, @NonNull Button button2, @NonNull Button button3, @NonNull Button button4, @NonNull Button button5, @NonNull Button button6, @NonNull Button button7, @NonNull Button button8) {
        this.rootView = linearLayout;
        this.bt1 = button;
        this.bt2 = button2;
        this.bt3 = button3;
        this.bt4 = button4;
        this.bt5 = button5;
        this.bt6 = button6;
        this.bt7 = button7;
        this.bt8 = button8;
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
        View inflate = layoutInflater.inflate(R.layout.h, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        int i = R.id.bx;
        Button button = (Button) view.findViewById(R.id.bx);
        if (button != null) {
            i = R.id.by;
            Button button2 = (Button) view.findViewById(R.id.by);
            if (button2 != null) {
                i = R.id.bz;
                Button button3 = (Button) view.findViewById(R.id.bz);
                if (button3 != null) {
                    i = R.id.c0;
                    Button button4 = (Button) view.findViewById(R.id.c0);
                    if (button4 != null) {
                        i = R.id.c1;
                        Button button5 = (Button) view.findViewById(R.id.c1);
                        if (button5 != null) {
                            i = R.id.c2;
                            Button button6 = (Button) view.findViewById(R.id.c2);
                            if (button6 != null) {
                                i = R.id.c3;
                                Button button7 = (Button) view.findViewById(R.id.c3);
                                if (button7 != null) {
                                    i = R.id.c4;
                                    Button button8 = (Button) view.findViewById(R.id.c4);
                                    if (button8 != null) {
                                        return new ActivityMainBinding((LinearLayout) view, button, button2, button3, button4, button5, button6, button7, button8);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(StringDecoder.decode(new byte[0], new byte[0]).concat(view.getResources().getResourceName(i)));
    }
}
