/*
 * Draws a half-circle gauge with a background arc, a gradient arc for the current fraction, labels
 * 0 to 12 and a rotated needle bitmap. Size-dependent geometry and the gradient shader are built
 * in onMeasure, and onDraw paints the layers from back to front. setProgress clamps the target and
 * starts a 500 ms decelerating animation from the last shown value. Each frame writes progress and
 * redraws, so progress holds both the target and the value on screen, while currentValue holds the
 * start point for the next animation.
 */
package com.ixverex.wifi_fast.module.speed.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.ads.nativead.DensityUtil;
import com.organdroids.iconcts.wifi.R;
import com.ixverex.wifi_fast.StringDecoder;

public final class SpeedMeterViewNew extends View {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    // === State & Animation ===
    private float progress;
    /**
     * Last value the animation showed. The next animation starts from here, so a new target
     * continues from where the needle is instead of jumping back to zero.
     */
    private float currentValue;

    // === Dimensions ===
    private float viewWidth;
    /**
     * Measured height. It is used for the gradient and needle centre, while the arc bounds are
     * built from the width.
     */
    private float viewHeight;

    // === Constants ===
    private final float strokeWidth = DensityUtil.dp(20);

    // === Colors ===
    private final int arcColor = getResources().getColor(R.color.pages_speed_meter_arc);
    /**
     * The sweep shader blends from this start colour to the end colour on the next line.
     */
    private final int gradientStartColor = getResources().getColor(R.color.pages_speed_meter_start);
    private final int gradientEndColor = getResources().getColor(R.color.pages_speed_meter_end);

    // === Paints ===
    private final Paint arcPaint;
    private final Paint progressPaint;
    private Paint labelPaint;
    private Paint bitmapPaint;

    // === Bitmap ===
    private Bitmap needleBitmap;
    /**
     * Cached once so drawNeedle can centre the bitmap without querying it each frame.
     */
    private int needleWidth;

    // === Geometry Helpers ===
    private RectF arcBounds;
    /**
     * Reused for every label measurement to avoid allocating in onDraw.
     */
    private Rect textBounds;

    /**
     * Last animator started. setProgress and resetProgress cancel it so that two animations never
     * write progress at once.
     */
    private ValueAnimator speedAnimator;

    public SpeedMeterViewNew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpeedMeterViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The 20 dp stroke is shared by both arcs and is also used as the label text size.
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setColor(arcColor);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setDither(true);
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(Color.WHITE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setDither(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setAntiAlias(true);

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextSize(strokeWidth);
        labelPaint.setDither(true);
        labelPaint.setAntiAlias(true);

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setColor(Color.WHITE);
        bitmapPaint.setStyle(Paint.Style.STROKE);

        arcBounds = new RectF();
        textBounds = new Rect();

        // The needle is decoded once here and drawn every frame by drawNeedle.
        needleBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bh);
        needleWidth = needleBitmap.getWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Measured size is cached here because the arc, gradient and needle all depend on it.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();

        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());

        // The bounds are inset by padding plus 15 dp. The bottom edge is derived from the width,
        // so the rectangle is as tall as it is wide.
        arcBounds = new RectF();
        arcBounds.set(
                getPaddingLeft() + DensityUtil.dp(15),
                getPaddingTop() + DensityUtil.dp(15),
                viewWidth - getPaddingRight() - DensityUtil.dp(15),
                viewWidth - getPaddingBottom() - DensityUtil.dp(15)
        );

        // The shader is centred on the view, so it is rebuilt whenever the size is measured again.
        SweepGradient gradient = createSweepGradient();
        progressPaint.setShader(gradient);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing order sets the stacking: the progress arc covers the background, and the needle
        // is drawn last so it sits on top.
        drawBackgroundArc(canvas);
        drawProgressArc(canvas);
        drawTickLabels(canvas);
        drawNeedle(canvas);
    }

    // === Drawing ===

    private void drawArcSweep(Canvas canvas, Paint paint, float angle) {
        // Starts at 180°, the left side. Android sweeps clockwise on screen, so a 180° sweep runs
        // over the top to the right side.
        canvas.drawArc(arcBounds, 180, angle, false, paint);
    }

    private void drawBackgroundArc(Canvas canvas) {
        drawArcSweep(canvas, arcPaint, 180);
    }

    private void drawProgressArc(Canvas canvas) {
        if (progressPaint == null || progress == 0) return;
        // Example: progress 0.5 gives a 90° sweep, from the left end to the top.
        drawArcSweep(canvas, progressPaint, 180 * progress);
    }

    private SweepGradient createSweepGradient() {
        // Colour goes from start at position 0 to end at 0.45 of a turn (162°), then stays at the
        // end colour for the rest of the circle.
        SweepGradient gradient = new SweepGradient(
                viewWidth / 2,
                viewHeight / 2,
                new int[]{gradientStartColor, gradientEndColor},
                new float[]{0f, 0.45f}
        );
        Matrix matrix = new Matrix();
        // Rotating by 177° moves position 0 near the left end of the arc. The end colour is then
        // reached near 339°, close to the right end.
        matrix.setRotate(177f, viewWidth / 2, viewHeight / 2);
        gradient.setLocalMatrix(matrix);
        return gradient;
    }

    private void drawTickLabels(Canvas canvas) {
        // Seven labels, 0, 2, ... 12, placed every 30°. Label i sits at 180 + 15·i degrees, so 0
        // is at the left, 6 at the top and 12 at the right.
        for (int i = 0; i <= 12; i += 2) {
            float angle = 180 + i * 15f;
            float[] pos = computeTickPoint(viewWidth / 2 - DensityUtil.dpToPx(35) - 20, 180 + i * 15);
            float finalAngle = angle % 360;
            // Examples: 180° and 210° align LEFT, 330° and 360° (which becomes 0) align RIGHT, and
            // 240°, 270° and 300° align CENTER.
            if (finalAngle > 135 && finalAngle < 225) {
                labelPaint.setTextAlign(Paint.Align.LEFT);
            } else if ((finalAngle >= 0 && finalAngle < 45) || (finalAngle > 315 && finalAngle <= 360)) {
                labelPaint.setTextAlign(Paint.Align.RIGHT);
            } else {
                labelPaint.setTextAlign(Paint.Align.CENTER);
            }
            // The bounds of a fixed decoded string give one text height, textH, used for the
            // vertical offsets below. Because textH is an int, textH / 2 drops the remainder.
            labelPaint.getTextBounds(StringDecoder.decode(new byte[]{}, new byte[]{}), 0,
                    StringDecoder.decode(new byte[]{}, new byte[]{}).length(), textBounds);
            int textH = textBounds.height();
            if (i==0 || i==12) {
                canvas.drawText(String.valueOf(i), pos[0], pos[1] + textH / 2, labelPaint);
            } else {
                if (i==2) {
                    // Labels 2, 4 and 8 get extra sideways nudges. Labels 6 and 10 are only
                    // shifted down by textH.
                    canvas.drawText(String.valueOf(i), pos[0] + textH / 3, pos[1] + textH / 2, labelPaint);
                } else if (i==4) {
                    canvas.drawText(String.valueOf(i), pos[0] + textH / 2, pos[1] + textH , labelPaint);
                } else if (i==8) {
                    canvas.drawText(String.valueOf(i), pos[0] - textH / 2, pos[1] + textH , labelPaint);
                } else {
                    canvas.drawText(String.valueOf(i), pos[0], pos[1] + textH, labelPaint);
                }
            }
        }
    }

    /**
     * Returns the x and y of a point at radius from the view centre, with angles measured
     * clockwise from the right as on the canvas. Each quadrant uses its own reference angle.
     */
    private float[] computeTickPoint(float radius, float angle) {
        float[] point = new float[2];
        double angleRad = Math.toRadians(angle);
        if (angle < 90) {
            point[0] = (float) (getWidth() / 2f + radius * Math.cos(angleRad));
            point[1] = (float) (getHeight() / 2f + radius * Math.sin(angleRad));
            String debugText = StringDecoder.decode(new byte[]{}, new byte[]{}) + point[0]
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + point[1];
        } else if (angle == 90) {
            point[0] = getWidth() / 2f;
            point[1] = getHeight() / 2f + radius;
            String debugText = StringDecoder.decode(new byte[]{}, new byte[]{}) + point[0]
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + point[1];
        } else if (angle > 90 && angle < 180) {
            double angleRad2 = Math.toRadians(180 - angle);
            point[0] = (float) (getWidth() / 2f - DensityUtil.dp(5) - radius * Math.cos(angleRad2));
            point[1] = (float) (getHeight() / 2f + radius * Math.sin(angleRad2));
            String debugText = StringDecoder.decode(new byte[]{}, new byte[]{}) + point[0]
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + point[1];
        } else if (angle == 180) {
            point[0] = getWidth() / 2f - radius;
            point[1] = getHeight() / 2f;
            String debugText = StringDecoder.decode(new byte[]{}, new byte[]{}) + point[0]
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + point[1];
        } else if (angle > 180 && angle < 270) {
            // Example: 210° gives a reference angle of 30°, so x = cx − 5dp − r·cos30 and y = cy −
            // r·sin30, which is up and to the left of the centre.
            double angleRad3 = Math.toRadians(angle - 180);
            point[0] = (float) (getWidth() / 2f - DensityUtil.dp(5) - radius * Math.cos(angleRad3));
            point[1] = (float) (getHeight() / 2f - radius * Math.sin(angleRad3));
            String debugText = StringDecoder.decode(new byte[]{}, new byte[]{}) + point[0]
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + point[1];
        } else if (angle == 270) {
            point[0] = getWidth() / 2f - DensityUtil.dp(5);
            point[1] = getHeight() / 2f - radius;
            String debugText = StringDecoder.decode(new byte[]{}, new byte[]{}) + point[0]
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + point[1];
        } else {
            // This branch covers 270° to 360°. At 360 the reference angle is 0, giving (cx + r,
            // cy).
            double angleRad4 = Math.toRadians(360 - angle);
            point[0] = (float) (getWidth() / 2f + radius * Math.cos(angleRad4));
            point[1] = (float) (getHeight() / 2f - radius * Math.sin(angleRad4));
            String debugText = StringDecoder.decode(new byte[]{}, new byte[]{}) + point[0]
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + point[1];
        }
        return point;
    }

    private void drawNeedle(Canvas canvas) {
        Matrix transformation = new Matrix();
        // Moves the point (needleWidth/2, needleWidth/2) of the bitmap to the origin, so the
        // rotation below turns the needle about that point.
        transformation.postTranslate(-needleWidth / 2f, -needleWidth / 2f);
        // Rotates clockwise by the sweep fraction plus a fixed 42° offset. For example, progress
        // 0.5 gives 132°.
        transformation.postRotate(180 * progress + 42);
        // After rotating, the pivot is moved to the view centre.
        transformation.postTranslate(viewWidth / 2, viewHeight / 2);
        canvas.drawBitmap(needleBitmap, transformation, bitmapPaint);
        transformation.reset();
    }

    // === Animation ===
    public final float getProgress() {
        return this.progress;
    }

    public final void setProgress(float value) {
        if (speedAnimator != null && speedAnimator.isRunning()) {
            speedAnimator.cancel();
        }
        // Only the upper bound is clamped here, so 1.5 becomes 1. Negative values are clamped by
        // the animation listeners.
        progress = Math.min(value, 1f);
        // A zero target also resets the start point, so the animation runs 0→0 and the needle
        // snaps to rest.
        if (value == 0f) {
            currentValue = 0f;
        }
        startAnimation();
    }

    private void startAnimation() {
        // Example: currentValue 0.3 and target 0.8 animate 0.3→0.8 over 500 ms.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(currentValue, getProgress());
        valueAnimator.setDuration(500L);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator animation) {
                // Overwrites the target with the frame value, so progress always matches what is
                // drawn.
                progress = (Float) animation.getAnimatedValue();

                if (progress < 0) {
                    progress = 0;
                }

                SpeedMeterViewNew.this.invalidate();
                // Stored after each frame so a cancelled animation resumes from the shown
                // position.
                currentValue = progress;
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Also runs on cancel, bringing a final value outside 0..1 back into range.
                if (progress < 0) {
                    progress = 0;
                    invalidate();
                }

                if (progress > 1) {
                    progress = 1;
                    invalidate();
                }
            }
        });
        speedAnimator = valueAnimator;
        valueAnimator.start();
    }

    public final void resetProgress() {
        // Does nothing until an animator has been created. Otherwise it cancels any running
        // animation and falls through to setProgress(0), which resets currentValue.
        if (speedAnimator!=null) {
            if (speedAnimator.isRunning()) {
                speedAnimator.cancel();
                speedAnimator = null;
            }
            progress = 0;
            setProgress(0);
        }
    }

}
