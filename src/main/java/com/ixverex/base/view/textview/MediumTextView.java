/*
 * The constructors chain to the three-argument one. It switches the paint to fill plus stroke, so
 * each glyph is outlined as well as filled.
 */
package com.ixverex.base.view.textview;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView drawn in medium weight: the glyphs get a thin stroke, between regular and bold.
 */
public class MediumTextView extends AppCompatTextView {

    /**
     * The stroke width is in pixels and is not scaled by density, so it is the same 0.7 px on
     * every screen.
     */
    private static final float STROKE_WIDTH = 0.7f;

    public MediumTextView(Context context) {
        this(context, null);
    }

    public MediumTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MediumTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Paint paint = getPaint();
        // This is set on the view's own paint, so it stays until something else changes that
        // paint's style.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(STROKE_WIDTH);
    }
}
