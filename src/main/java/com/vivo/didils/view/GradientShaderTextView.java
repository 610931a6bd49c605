/*
 * Draws a bright band that sweeps across the text. When the view first gets a nonzero size, it
 * builds a horizontal white gradient, sized from the text length, and sets it as the paint's
 * shader. On each draw the shader's matrix moves a fixed step to the right, wrapping back to zero,
 * and another draw is scheduled 45 ms later. Window focus turns the sweep on or off, and stop()
 * ends the scheduling for good.
 */
package com.vivo.didils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ads.nativead.DensityUtil;

public final class GradientShaderTextView extends AppCompatTextView {
    /**
     * The step per frame: 3 dp converted to pixels.
     */
    private final int delta = DensityUtil.dp(3);
    private LinearGradient mLinearGradient;
    private Matrix mGradientMatrix;
    private int mViewWidth;
    private int mSize;
    private int mTranslate;
    private boolean mAnimating = true;
    /**
     * Once this is set, onDraw no longer schedules redraws, and a later focus change causes only
     * one more step.
     */
    private boolean isStop=false;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mAnimating && mGradientMatrix != null) {
            // Slide the highlight across the text and wrap around past the end
            mTranslate += delta;
            // The band starts at -mSize to 0, so moving it by width plus mSize takes it past the
            // right edge. For example, with a 300 px view and 10 characters, mSize is 120 and the
            // position resets after passing 420.
            if (mTranslate > this.getMeasuredWidth() + mSize) {
                mTranslate = 0;
            }
            mGradientMatrix.setTranslate(mTranslate, 0.0F);
            // The local matrix must be set again on each frame so the shader uses the new offset.
            mLinearGradient.setLocalMatrix(mGradientMatrix);

            if (!isStop){
                postInvalidateDelayed(45L);
            }

        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient is built only once: later changes to size or text do not rebuild it, and a
        // measured width of 0 leaves mViewWidth at 0 so the next size change tries again.
        if (mViewWidth == 0) {
            mViewWidth = this.getMeasuredWidth();
            if (mViewWidth > 0) {
                Paint paint = this.getPaint();
                String content = this.getText().toString();
                if (content.length() > 0) {
                    // Integer math sets the band to four times the average character width; 300 px
                    // with 10 characters gives 120 px.
                    mSize = mViewWidth * 4 / content.length();
                } else {
                    mSize = mViewWidth;
                }

                // The band is brightest at its middle and 102-alpha white at both ends. CLAMP
                // extends the end color, so text outside the band is drawn in that dimmer white.
                mLinearGradient = new LinearGradient((float) (-mSize), 0.0F, 0.0F, 0.0F, new int[]{Color.argb(102, 255, 255, 255), Color.argb(255, 255, 255, 255), Color.argb(102, 255, 255, 255)}, new float[]{0.0F, 0.5F, 1.0F}, Shader.TileMode.CLAMP);
                paint.setShader(mLinearGradient);
                mGradientMatrix = new Matrix();
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Losing focus stops the loop at the next onDraw, and postInvalidate restarts it when
        // focus returns, unless stop() was called.
        mAnimating = hasWindowFocus;
        this.postInvalidate();

    }

    public GradientShaderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void stop() {
        isStop=true;
    }
}
