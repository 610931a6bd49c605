/*
 * A ConstraintLayout that takes its own touches and turns a drag into a swipe-to-dismiss gesture.
 * Once the finger passes the touch slop, the gesture is either a rightward horizontal drag or an
 * upward vertical drag, and the touched view is scrolled to follow the finger. On release, a 300
 * ms animation either springs the view back to zero or carries it out to the full width or height.
 * Only the exit animations report to the handler given through setHandler. onTouch and the
 * animation callbacks share mState and the translate offsets, and touches are ignored while mState
 * is STATE_ANIM.
 */
package com.vivo.didils.view;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.blankj.utilcode.util.LogUtils;
import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.R;

import org.json.JSONObject;

public class LockScreenLayout extends ConstraintLayout implements View.OnTouchListener {

    private int mClickShake;
    /**
     * Scaled system touch slop in pixels, filled in onFinishInflate; a drag must exceed it before
     * a direction is chosen.
     */
    private int mTouchSlop;
    /**
     * Moves from NONE to MOVE_X or MOVE_Y during a drag, then to ANIM while an animation runs;
     * each animation end sets it back to NONE.
     */
    private int mState = STATE_NONE;
    private static final int STATE_NONE = 0;
    private static final int STATE_MOVE_X = 1;
    private static final int STATE_MOVE_Y = 2;
    private static final int STATE_ANIM = 3;
    private static final int WHOLE_ANIM_DURATION = 1000;
    /**
     * Fraction of the width or height a release must pass to finish the exit; with a width of 1080
     * px that is 360 px.
     */
    private static final float EXIT_SLOP = 1f / 3f;
    /**
     * mDownX is the ACTION_DOWN position and mStartX is where the horizontal drag was recognised.
     * mTranslateX is the current rightward offset, which the animations also read and write.
     */
    private float mDownX, mStartX, mTranslateX;
    /**
     * Vertical counterparts of the fields above; a positive mTranslateY means the content has
     * moved up.
     */
    private float mDownY, mStartY, mTranslateY;
    private LockerScreenViewHandler mHandler;
    private static final long DELAY_TIME = 500;
    private boolean mIsTouchPhoneCall = false;
    private boolean mIsTouchTakePhoto = false;
    private static final long CAN_SLIDE_TIME = 2000;
    /**
     * Never changed in the shown code, so vertical drags still enter STATE_MOVE_Y but do not
     * scroll the view, and mTranslateY keeps its previous value.
     */
    private boolean canScrollUpToFinish = false;
    private boolean canScrollRightToFinish = true;
    public LockScreenLayout(Context context) {
        super(context);
    }

    public LockScreenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockScreenLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    private RectF getViewActiveRect(View v) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);

        return new RectF(
                location[0],
                location[1],
                location[0] + v.getWidth(),
                location[1] + v.getHeight()
        );
    }


    private boolean isTouchPointInTheView(View v, float x, float y) {
        if (v == null) {
            return false;
        }

        return getViewActiveRect(v).contains(x, y);

    }

    private boolean canSlideFinishActivity(){
        return true;

    }

    /**
     * Animates mTranslateX from its current value to desX and scrolls v on every frame. When the
     * animation ends, mState returns to NONE and, if finish is set, the handler is told to exit.
     */
    private void smoothScroll_X_To(final View v, final int desX, final boolean finish) {
        // The start is captured once so each frame interpolates from the release point; with a
        // start of 400, desX of 1080 and a time of 0.5, the offset is 740.
        final float startX = mTranslateX;
        Animation anim = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                LogUtils.dTag(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + interpolatedTime);
                mTranslateX = (desX - startX) * interpolatedTime + startX;
                // Negated because scrollTo moves the content opposite to the scroll offset, so a
                // positive offset shows the content shifted right.
                v.scrollTo((int) -mTranslateX, 0);

            }
        };
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // From here on onTouch swallows every event until the animation ends.
                mState = STATE_ANIM;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mState = STATE_NONE;
                if (finish) {
                    if (mHandler != null){
                        mHandler.lockerScreenExit();
                    }
                } else {
                    int desX = getMeasuredWidth();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        anim.setDuration(300);
        anim.setInterpolator(new LinearOutSlowInInterpolator());
        // The Transformation is left untouched, so this layout only drives the frame timing while
        // the visible motion comes from scrolling v.
        startAnimation(anim);
    }

    /**
     * Vertical version of smoothScroll_X_To. When recover is set, a second animation back to 0 is
     * chained after the first ends.
     */
    private void smoothScroll_Y_To(final View v, final int desY, final boolean finish, boolean recover) {
        final float startY = mTranslateY;
        Animation anim = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                mTranslateY = (desY - startY) * interpolatedTime + startY;
                v.scrollTo(0, (int) mTranslateY);

            }
        };
        anim.setDuration(300);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mState = STATE_ANIM;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mState = STATE_NONE;
                if (finish && mHandler != null) {
                    // A side-specific slide-out is requested first when a flag is set, and
                    // lockerScreenExit is called in every finish case.
                    if (mIsTouchPhoneCall) {
                        mHandler.slideLockScreenOutFromLeft();
                    } else if (mIsTouchTakePhoto) {
                        mHandler.slideLockScreenOutFromRight();
                    }
                    mHandler.lockerScreenExit();
                }
                if (recover) {
                    // The chained animation passes recover as false, so it runs only once and does
                    // not loop.
                    smoothScroll_Y_To(v, 0, false, false);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        anim.setInterpolator(new LinearOutSlowInInterpolator());
        startAnimation(anim);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mClickShake = getResources().getDimensionPixelSize(R.dimen.dp_150);
        // Touch slop scaled for the screen density, used in onTouch to separate a tap from a drag.
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop() * 1;
        // Touch handling is wired only here, so it applies when the layout is inflated from XML.
        setOnTouchListener(this);
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // ACTION_DOWN is dropped too, so a finger landing during an animation leaves mDownX at its
        // previous value.
        if (mState == STATE_ANIM) {
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                switch (mState) {
                    case STATE_NONE:
                        // A rightward move past the slop is tested before an upward one; leftward
                        // or downward moves never start a drag. With a slop of 24, moving 30 px
                        // right gives STATE_MOVE_X.
                        float moveX = x - mDownX;
                        if (moveX > mTouchSlop) {
                            mState = STATE_MOVE_X;
                            // The offset is measured from the point of recognition, so the view
                            // does not jump by the slop distance.
                            mStartX = x;
                        } else if (mDownY - y > mTouchSlop) {
                            mState = STATE_MOVE_Y;
                            mStartY = y;
                        }

                        break;
                    case STATE_MOVE_X:
                        if (!canSlideFinishActivity()) {
                            mState = STATE_NONE;
                            return true;
                        }
                        if (canScrollRightToFinish){
                            mTranslateX = x - mStartX;
                            // Clamped so the content cannot be dragged left past its resting
                            // place.
                            if (mTranslateX <0){
                                mTranslateX =0;
                            }
                            v.scrollTo((int) -mTranslateX, 0);
                        }

                        break;
                    case STATE_MOVE_Y:
                        if (!canSlideFinishActivity()) {
                            mState = STATE_NONE;
                            return true;
                        }
                        if (canScrollUpToFinish) {
                            mTranslateY = mStartY - y;
                            // Clamped so a downward drag cannot scroll the content below its
                            // resting place.
                            if (mTranslateY < 0) {
                                mTranslateY = 0;
                            }
                            v.scrollTo(0, (int) mTranslateY);
                        }
                        break;
                }


                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Past EXIT_SLOP of the size the view slides out, otherwise it springs back
                switch (mState) {
                    case STATE_MOVE_X:
                        // With a width of 1080 and an offset of 300, the ratio 0.28 is below 1/3,
                        // so the view springs back. An offset of 400 gives 0.37, so the view
                        // animates out to 1080 and exits. No animation starts if the view is
                        // already at its target.
                        final int desX_finish = getMeasuredWidth();
                        if (mTranslateX / desX_finish < EXIT_SLOP) {
                            if (mTranslateX != 0) {
                                smoothScroll_X_To(v, 0, false);
                            }
                        } else {
                            if (mTranslateX != desX_finish) {
                                smoothScroll_X_To(v, desX_finish, true);
                            }
                        }
                        break;
                    case STATE_MOVE_Y:
                        // Uses this layout's measured height, while the scroll is applied to v.
                        final int desY_finish = getMeasuredHeight();
                        if (mTranslateY / desY_finish < EXIT_SLOP) {
                            if (mTranslateY != 0) {
                                smoothScroll_Y_To(v, 0, false, false);
                            }
                        } else {
                            if (mTranslateY != desY_finish) {
                                smoothScroll_Y_To(v, desY_finish, true, false);
                            }
                        }
                        break;
                }
                // Reset whether or not an animation started; a started animation switches to
                // STATE_ANIM when it begins running.
                mState = STATE_NONE;
                break;

            default:
                break;
        }

        // Every event is consumed, so after ACTION_DOWN the later MOVE and UP events keep arriving
        // here.
        return true;
    }

    /**
     * May stay null; every call to the handler in this class checks for null first.
     */
    public void setHandler(LockerScreenViewHandler handler) {
        this.mHandler = handler;
    }

    /**
     * Callbacks to the host; this class calls only lockerScreenExit and the two slide-out methods.
     */
    public interface LockerScreenViewHandler {
        void lockerScreenExit();
        void uploadEvent(String event,JSONObject jsonObject);
        void gotoLockScreenSetting();

        void slideLockScreenOutFromLeft();

        void slideLockScreenOutFromRight();

        void onSizeChanged(int w, int h, int oldw, int oldh);
    }
}
