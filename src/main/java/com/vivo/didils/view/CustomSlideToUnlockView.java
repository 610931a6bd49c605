/*
 * Draws a track with a centred hint and a square knob, and turns horizontal drags into knob
 * offsets and progress callbacks. A drag starts on ACTION_DOWN anywhere in the view and moves the
 * knob by the finger's distance from that point. It ends on UP or CANCEL, where the progress
 * decides between unlocking and animating the knob back. Once unlocked, the view swallows every
 * later touch.
 */
package com.vivo.didils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.didils.R;

/**
 * Slide to unlock: a bar with a knob at its left end. Dragging the knob reports the progress (0..100);
 * let go past {@link #UNLOCK_PERCENT} and it unlocks, otherwise the knob springs back.
 */
public class CustomSlideToUnlockView extends FrameLayout {

    /**
     * Inclusive: a release at exactly 80 unlocks.
     */
    public static final int UNLOCK_PERCENT = 80;

    public interface CallBack {
        void onUnlocked();

        void onSlide(int progress);
    }

    private final View thumb;
    private CallBack callBack;
    private float downX;
    /**
     * Set only by ACTION_DOWN, so an UP or CANCEL without a preceding DOWN is ignored.
     */
    private boolean dragging;
    /**
     * Never cleared here: after one unlock the knob stays at the end for the life of the view.
     */
    private boolean unlocked;

    public CustomSlideToUnlockView(Context context) {
        this(context, null);
    }

    public CustomSlideToUnlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.lock_slide_track);
        TextView hint = new TextView(context);
        hint.setText(R.string.lock_slide_to_unlock);
        hint.setTextColor(getResources().getColor(R.color.lock_text));
        hint.setGravity(Gravity.CENTER);
        // The hint is added before the knob, so the knob draws over it.
        addView(hint, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        thumb = new View(context);
        thumb.setBackgroundResource(R.drawable.lock_slide_thumb);
        int size = getResources().getDimensionPixelSize(R.dimen.lock_slide_height);
        addView(thumb, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private float maxOffset() {
        // How far the knob can travel; at least 1, so getProgress never divides by zero before
        // layout, when both widths are 0.
        return Math.max(1, getWidth() - thumb.getWidth());
    }

    /** 0..100: how far the knob has been dragged. */
    public int getProgress() {
        // Example: a 500 px track with a 100 px knob gives maxOffset 400, and a knob at 320 px
        // reads 80.
        return Math.round(thumb.getTranslationX() * 100 / maxOffset());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (unlocked) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                dragging = true;
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the horizontal drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // Clamped to 0..maxOffset, so dragging left of the start point or past the end
                    // pins the knob.
                    float offset = Math.max(0, Math.min(event.getX() - downX, maxOffset()));
                    thumb.setTranslationX(offset);
                    if (callBack != null) {
                        callBack.onSlide(getProgress());
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return true;
                }
                dragging = false;
                // A CANCEL never unlocks, however far the knob went.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && getProgress() >= UNLOCK_PERCENT) {
                    unlocked = true;
                    thumb.setTranslationX(maxOffset());
                    if (callBack != null) {
                        callBack.onSlide(100);
                        callBack.onUnlocked();
                    }
                } else {
                    // The callback hears 0 at once, while the knob is still animating back over
                    // 200 ms.
                    thumb.animate().translationX(0).setDuration(200).start();
                    if (callBack != null) {
                        callBack.onSlide(0);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
