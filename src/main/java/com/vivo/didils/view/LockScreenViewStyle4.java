/*
 * A lock-screen view that builds its content when show(activity) is called. It inflates a
 * full-size layout into itself, wires a slide-to-unlock control that finishes the given activity,
 * and launches a coroutine in the lifecycle scope of the view's context activity. That coroutine
 * creates a news list fragment and adds it to the layout's fragment container. addStatusBarHeight
 * finds its target by id in the inflated layout, so it must be called after show.
 */
package com.vivo.didils.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.ads.nativead.ChannelUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import com.nativead.SuspendLambda;
import com.blankj.utilcode.util.BarUtils;
import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.R;
import com.vivo.didils.fragment.BaiduNewsListFragment;

import java.text.SimpleDateFormat;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class LockScreenViewStyle4 extends ConstraintLayout {
    private static final float normalSize = 14.0F;
    public static final Companion Companion = new Companion();
    @SuppressLint("SimpleDateFormat")
    private final SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
    @SuppressLint("SimpleDateFormat")
    private final SimpleDateFormat mHourFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));

    private BaiduNewsListFragment baiduNewsListFragment;
    /**
     * Set by show; until then it is null and unlocking finishes nothing.
     */
    private FragmentActivity mActivity;

    public LockScreenViewStyle4(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing unless the view's Context is a FragmentActivity. Because lifecycleScope is
     * used, the coroutine is cancelled when that activity is destroyed, and the empty context
     * keeps the scope's main-thread dispatcher.
     */
    private final void initFragment() {
        Context context = this.getContext();
        Activity activity = context instanceof FragmentActivity ? (Activity) context : null;
        if (activity != null) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragmentActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitFragmentAction(null));
        }

    }

    private final void initView() {
        // Looked up in the layout that show inflates just before calling this method; if called
        // earlier, the lookup finds nothing and setCallBack fails.
        CustomSlideToUnlockView unlockView = this.findViewById(R.id.ls_view_close);
        unlockView.setCallBack(new CustomSlideToUnlockView.CallBack() {
            @Override
            public void onUnlocked() {
                // The unlock callback finishes the activity given to show, not the view's Context.
                Activity activity = LockScreenViewStyle4.this.mActivity;
                if (activity != null) {
                    activity.finish();
                }

            }

            @Override
            public void onSlide(int progress) {
            }
        });
        this.updateTimeView();
    }

    private final void initListener() {
    }

    private final void initData() {
    }

    /**
     * Returns early if the fragment is already added, since adding the same fragment twice throws.
     * commitAllowingStateLoss avoids an exception after the activity has saved its state, but the
     * transaction can then be lost on restore.
     */
    private final void jump(Fragment fragment) {
        if (fragment.isAdded()) {
        } else {
            String tag = fragment.getClass().getName();
            Context context = this.getContext();
            Activity activity = context instanceof FragmentActivity ? (Activity) context : null;
            if (activity != null) {
                FragmentActivity fragmentActivity = (FragmentActivity) activity;
                fragmentActivity.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment, tag).commitAllowingStateLoss();
            }

        }
    }

    public final void addStatusBarHeight() {
        ((ConstraintLayout) this.findViewById(R.id.style4_rootView)).post(new Runnable() {
            @Override
            public final void run() {
                int statusBarHeight = BarUtils.getStatusBarHeight();
                ConstraintLayout style4Root = (ConstraintLayout) LockScreenViewStyle4.this.findViewById(R.id.style4_rootView);
                ViewGroup.LayoutParams layoutParams = style4Root.getLayoutParams();
                // The cast assumes the parent of the root view supplies margin-capable layout
                // params.
                MarginLayoutParams params = (MarginLayoutParams) layoutParams;
                params.topMargin = statusBarHeight;
                ConstraintLayout rootView = (ConstraintLayout) LockScreenViewStyle4.this.findViewById(R.id.style4_rootView);
                // Setting the params again is what makes the new top margin take effect and
                // requests a new layout.
                rootView.setLayoutParams(params);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @SuppressLint("")
    public final void updateTimeView() {
    }

    /**
     * The order matters: the inflated layout must be added before initView searches it by id.
     * Inflating with a null root drops the layout root's own params, and -1 is MATCH_PARENT in
     * both directions.
     */
    public final void show(FragmentActivity activity) {
        this.mActivity = activity;
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.layout_lock_screen_style4, (ViewGroup) null);
        this.addView(view, new ViewGroup.LayoutParams(-1, -1));
        this.initView();
        this.initData();
        this.initListener();
        this.initFragment();
    }

    // Coroutine body launched in the activity's lifecycle scope: creates the news fragment and adds it
    final class InitFragmentAction extends SuspendLambda implements Function2 {
        /**
         * Coroutine state index; only state 0 is valid, so a second resume throws.
         */
        int label;

        @Override
        public final Object invokeSuspend(Object result) {
            ChannelUtilsKt.getCoroutineSuspended();
            if (this.label != 0) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // Rethrows if the coroutine was resumed with a failure.
                ResultKt.throwOnFailure(result);
                BaiduNewsListFragment fragment = BaiduNewsListFragment.Companion.newInstance("", false);
                // The fragment is kept in a field so this view holds a reference after it is
                // added.
                LockScreenViewStyle4.this.baiduNewsListFragment = fragment;
                LockScreenViewStyle4.this.jump(fragment);
                return Unit.INSTANCE;
            }
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            // Each launch gets a fresh instance bound to its completion.
            return new InitFragmentAction(completion);
        }

        @Override
        public final Object invoke(Object value, Object completion) {
            // Builds the instance and runs its body at once with Unit as the resume value.
            return ((InitFragmentAction) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        InitFragmentAction(Continuation completion) {
            // The arity of 2 matches the two-argument Function2 invoke.
            super(2, completion);
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
