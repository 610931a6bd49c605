package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.organdroids.iconcts.wifi.R;
import com.ixverex.wifi_fast.base.BaseNavicationBar;
import com.ixverex.wifi_fast.StringDecoder;

public final class ActivityAboutUsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView activityAboutusDeviceId;
    @NonNull
    public final ImageView activityAboutusLogo;
    @NonNull
    public final TextView activityAboutusTitle;
    @NonNull
    public final TextView activityAboutusVersion;
    @NonNull
    public final TextView activityInfoTitle;
    @NonNull
    public final TextView debugPage;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final BaseNavicationBar navBar;
    @NonNull
    public final TextView usrPrivate;
    @NonNull
    public final TextView usrProtocol;

    private ActivityAboutUsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull LinearLayout linearLayout, @NonNull BaseNavicationBar baseNavicationBar, @NonNull TextView textView6, @NonNull TextView textView7) {
        this.rootView = constraintLayout;
        this.activityAboutusDeviceId = textView;
        this.activityAboutusLogo = imageView;
        this.activityAboutusTitle = textView2;
        this.activityAboutusVersion = textView3;
        this.activityInfoTitle = textView4;
        this.debugPage = textView5;
        this.llBottom = linearLayout;
        this.navBar = baseNavicationBar;
        this.usrPrivate = textView6;
        this.usrProtocol = textView7;
    }

    @Override 
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.a, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View view) {
        int i = R.id.ar;
        TextView textView = (TextView) view.findViewById(R.id.ar);
        if (textView != null) {
            i = R.id.as;
            ImageView imageView = (ImageView) view.findViewById(R.id.as);
            if (imageView != null) {
                i = R.id.at;
                TextView textView2 = (TextView) view.findViewById(R.id.at);
                if (textView2 != null) {
                    i = R.id.au;
                    TextView textView3 = (TextView) view.findViewById(R.id.au);
                    if (textView3 != null) {
                        i = R.id.av;
                        TextView textView4 = (TextView) view.findViewById(R.id.av);
                        if (textView4 != null) {
                            i = R.id.e7;
                            TextView textView5 = (TextView) view.findViewById(R.id.e7);
                            if (textView5 != null) {
                                i = com.vivo.didils.R.id.ll_bottom;
                                LinearLayout linearLayout = (LinearLayout) view.findViewById(com.vivo.didils.R.id.ll_bottom);
                                if (linearLayout != null) {
                                    i = R.id.oo;
                                    BaseNavicationBar baseNavicationBar = (BaseNavicationBar) view.findViewById(R.id.oo);
                                    if (baseNavicationBar != null) {
                                        i = R.id.w2;
                                        TextView textView6 = (TextView) view.findViewById(R.id.w2);
                                        if (textView6 != null) {
                                            i = R.id.w3;
                                            TextView textView7 = (TextView) view.findViewById(R.id.w3);
                                            if (textView7 != null) {
                                                return new ActivityAboutUsBinding((ConstraintLayout) view, textView, imageView, textView2, textView3, textView4, textView5, linearLayout, baseNavicationBar, textView6, textView7);
                                            }
                                        }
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
