/*
 * Binds the about screen's layout to typed fields. inflate expands the layout resource and passes
 * the new view to bind, which looks up ten child views by id and stores them, with the root
 * ConstraintLayout, in a final instance. Callers use getRoot as the screen's content and the
 * public fields to reach each child. An instance is created only inside bind, after every lookup
 * has succeeded. If any child is missing, bind throws rather than return a partial binding.
 */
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
    /**
     * Holds the exact view handed to bind, cast to ConstraintLayout; it stays private and is
     * reached through getRoot.
     */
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

    /**
     * Private, so bind is the only way to build an instance, and each argument has already passed
     * a null check there.
     */
    private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView activityAboutusDeviceId, @NonNull ImageView activityAboutusLogo, @NonNull TextView activityAboutusTitle, @NonNull TextView activityAboutusVersion, @NonNull TextView activityInfoTitle, @NonNull TextView debugPage, @NonNull LinearLayout llBottom, @NonNull BaseNavicationBar navBar, @NonNull TextView usrPrivate, @NonNull TextView usrProtocol) {
        this.rootView = rootView;
        this.activityAboutusDeviceId = activityAboutusDeviceId;
        this.activityAboutusLogo = activityAboutusLogo;
        this.activityAboutusTitle = activityAboutusTitle;
        this.activityAboutusVersion = activityAboutusVersion;
        this.activityInfoTitle = activityInfoTitle;
        this.debugPage = debugPage;
        this.llBottom = llBottom;
        this.navBar = navBar;
        this.usrPrivate = usrPrivate;
        this.usrProtocol = usrProtocol;
    }

    @Override 
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflating with no parent means the root's own layout attributes have no container to turn
     * them into LayoutParams until the caller attaches the view.
     */
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false even when z is true. The parent only supplies LayoutParams here,
        // and inflate then returns the layout root itself rather than the parent, which is the
        // view bind needs.
        View inflate = layoutInflater.inflate(R.layout.a, viewGroup, false);
        // When z is true, viewGroup must be non-null because the new view is added to it by hand.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View view) {
        // i always holds the id currently being looked up, so a null result leaves the missing
        // view's id in i. For example, if R.id.at is absent, the lookups for R.id.ar and R.id.as
        // succeed, i becomes R.id.at, and control falls to the throw with that id.
        int i = R.id.ar;
        TextView activityAboutusDeviceId = (TextView) view.findViewById(R.id.ar);
        if (activityAboutusDeviceId != null) {
            i = R.id.as;
            ImageView activityAboutusLogo = (ImageView) view.findViewById(R.id.as);
            if (activityAboutusLogo != null) {
                i = R.id.at;
                TextView activityAboutusTitle = (TextView) view.findViewById(R.id.at);
                if (activityAboutusTitle != null) {
                    i = R.id.au;
                    TextView activityAboutusVersion = (TextView) view.findViewById(R.id.au);
                    if (activityAboutusVersion != null) {
                        i = R.id.av;
                        TextView activityInfoTitle = (TextView) view.findViewById(R.id.av);
                        if (activityInfoTitle != null) {
                            i = R.id.e7;
                            TextView debugPage = (TextView) view.findViewById(R.id.e7);
                            if (debugPage != null) {
                                // This id comes from a second R class rather than the app's own,
                                // so the layout must contain a view carrying exactly that id.
                                i = com.vivo.didils.R.id.ll_bottom;
                                LinearLayout llBottom = (LinearLayout) view.findViewById(com.vivo.didils.R.id.ll_bottom);
                                if (llBottom != null) {
                                    i = R.id.oo;
                                    BaseNavicationBar navBar = (BaseNavicationBar) view.findViewById(R.id.oo);
                                    if (navBar != null) {
                                        i = R.id.w2;
                                        TextView usrPrivate = (TextView) view.findViewById(R.id.w2);
                                        if (usrPrivate != null) {
                                            i = R.id.w3;
                                            TextView usrProtocol = (TextView) view.findViewById(R.id.w3);
                                            if (usrProtocol != null) {
                                                // The root is cast to ConstraintLayout, so binding a
                                                // tree whose root is another view class fails with
                                                // ClassCastException instead of the
                                                // NullPointerException below.
                                                return new ActivityAboutUsBinding((ConstraintLayout) view, activityAboutusDeviceId, activityAboutusLogo, activityAboutusTitle, activityAboutusVersion, activityInfoTitle, debugPage, llBottom, navBar, usrPrivate, usrProtocol);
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
        // Reached only after some lookup returned null. getResourceName turns id i into its full
        // resource name, which is appended to the decoded prefix to form the message.
        throw new NullPointerException(StringDecoder.decode(new byte[0], new byte[0]).concat(view.getResources().getResourceName(i)));
    }
}
