/*
 * Each constructor chains to the three-argument one. That one turns on the paint's fake-bold flag
 * after the superclass has read the attributes.
 */
package com.ixverex.base.view.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView drawn in fake bold (the regular font, emboldened by the paint), for fonts without a bold face.
 */
public class FakeBoldTextView extends AppCompatTextView {

    public FakeBoldTextView(Context context) {
        this(context, null);
    }

    public FakeBoldTextView(Context context, AttributeSet attrs) {
        // Passing textViewStyle as the default keeps the theme's text view style, as a plain
        // TextView would.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FakeBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getPaint().setFakeBoldText(true);
    }
}
