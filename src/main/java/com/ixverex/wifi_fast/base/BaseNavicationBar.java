/*
 * A title bar view that inflates its own layout into itself and wires the back button to finish
 * the host activity. Callers can then hide that button, replace its click action or set the title
 * text. Each member finds its child views by id in the inflated layout, so the constructor's
 * inflate call has to run before any of them.
 */
package com.ixverex.wifi_fast.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ads.nativead.Preconditions;
import com.organdroids.iconcts.wifi.R;
import com.ixverex.wifi_fast.StringDecoder;

public final class BaseNavicationBar extends ConstraintLayout {

    public BaseNavicationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        Preconditions.checkNotNullParameter(context,
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
        Preconditions.checkNotNullParameter(attrs,
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
        // Passing this as the root attaches the inflated views directly to the bar, which lets the
        // findViewById calls here and in the other methods find them.
        LayoutInflater.from(context).inflate(R.layout.bj, this);
        LinearLayout backButton = (LinearLayout)this.findViewById(R.id.nav_left_image);
        // The default back action finishes the activity, which only works when the given context
        // is an Activity.
        backButton.setOnClickListener(new BaseNavicationBar$FinishClickListener(context));
    }

    public final void hideBackBtn() {
        LinearLayout it = (LinearLayout)this.findViewById(R.id.nav_left_image);
        if (it != null) {
            // INVISIBLE rather than GONE keeps the button's space, so the title and the rest of
            // the bar do not shift.
            it.setVisibility(View.INVISIBLE);
        }

    }

    public final void setBackPress(final View.OnClickListener listener) {
        Preconditions.checkNotNullParameter(listener,
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
        LinearLayout backButton = (LinearLayout)this.findViewById(R.id.nav_left_image);
        // A view holds only one click listener, so this replaces the default finish action.
        backButton.setOnClickListener(listener);
    }

    public final void setTitle( String title) {
        Preconditions.checkNotNullParameter(title,
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
        TextView navigationbarTitle = (TextView)this.findViewById(R.id.navigationbar_title);
        Preconditions.checkNotNullExpressionValue(navigationbarTitle,
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
        navigationbarTitle.setText((CharSequence)title);
    }
}
