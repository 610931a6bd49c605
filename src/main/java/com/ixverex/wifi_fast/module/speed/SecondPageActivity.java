/*
 * Hosts one of seven tool pages in a single activity, chosen by the routed int typePage, under a
 * navigation bar titled with the routed titleName. onCreate sets the layout, then initBar
 * configures the bar and the status bar, then initFragment maps typePage to a fragment. A
 * coroutine in the lifecycle scope then stores that fragment in mFragment and adds it through
 * jump. The bar's back button reads typePage and mFragment, so both must hold their values before
 * the user can press it.
 */
package com.ixverex.wifi_fast.module.speed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import com.ads.nativead.ChannelUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import com.ads.nativead.Preconditions;
import com.ads.nativead.RecyclerConfig;
import kotlin.ResultKt;
import com.ads.nativead.StatusBar;
import com.ads.nativead.StatusBarConfig;
import com.nativead.SuspendLambda;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.base.BaseActivity;
import com.ixverex.wifi_fast.base.BaseNavicationBar;
import com.ixverex.wifi_fast.module.battery.BatteryFragment;
import com.ixverex.wifi_fast.module.cpucool.CpuCoolFragment;
import com.ixverex.wifi_fast.module.junkclean.JunkCLeanFragment;
import com.ixverex.wifi_fast.module.memory.MemoryFragment;
import com.ixverex.wifi_fast.module.safecheck.fragment.SafetyCheckFragment;
import com.ixverex.wifi_fast.module.speed.fragment.SpeedTestFragment;
import com.ixverex.wifi_fast.module.speedup.fragment.SpeedUpFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

@Route(path = "/main/activity/SecondActivity")
public final class SecondPageActivity extends BaseActivity {

    /**
     * Stays null until the launched coroutine runs, so an early back press fails both instanceof
     * checks and finishes the activity.
     */
    private Fragment mFragment;
    /**
     * May become null after injection when the extra is absent, which is why onCreate checks for
     * null.
     */
    @Autowired(name = "KEY_PAGE_TITLE")
    public String titleName = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 0 speed test, 1 safety check, 2 speed-up, 3 memory, 4 junk clean, 5 battery, 6 CPU cool; any
     * other value falls back to the speed test page.
     */
    @Autowired(name = "KEY_PAGE_TYPE")
    public int typePage;

    /**
     * Left empty, so the system back key neither pops the page nor finishes the activity; leaving
     * goes through the bar's back button.
     */
    @Override
    public void onBackPressed() {

    }

    private final void initBar() {
        ((BaseNavicationBar) findViewById(R.id.nav_bar)).setTitle(titleName);
        // The settings are transparent bars, no dark status font and full screen, and they are
        // gathered first and applied in one apply call.
        StatusBarConfig statusBar = StatusBar.with(this);
        statusBar.transparentBar();
        statusBar.statusBarDarkFont(false);
        statusBar.fullScreen(true);
        statusBar.apply();
        ((BaseNavicationBar) findViewById(R.id.nav_bar)).setBackPress(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The speed-up page stays open on back and is told to go on; the memory page, which has no next step, closes
                if (typePage != 2 || !(mFragment instanceof SpeedUpFragment)) {
                    if (typePage != 3 || !(mFragment instanceof MemoryFragment)) {
                        SecondPageActivity.this.finish();
                    } else {
                        SecondPageActivity.this.finish();
                    }
                } else {
                    // Example: with typePage 2 and the speed-up page already shown, the press
                    // calls gotoNext and the activity stays open; with typePage 2 before the
                    // coroutine has run, mFragment is null and the activity finishes instead.
                    Fragment current = mFragment;
                    SpeedUpFragment speedUpFragment = current instanceof SpeedUpFragment ? (SpeedUpFragment) current : null;
                    if (speedUpFragment != null) {
                        speedUpFragment.gotoNext();
                    }
                }
            }
        });
    }

    private final void initFragment() {
        final Fragment fragment;
        switch (this.typePage) {
            case 0:
                fragment = SpeedTestFragment.Companion.newInstance();
                break;
            case 1:
                fragment = SafetyCheckFragment.Companion.newInstance();
                break;
            case 2:
                // This is Kotlin's default-argument form: mask 1 marks the first parameter as
                // defaulted, so the false passed here is ignored and the factory's own default is
                // used.
                fragment = SpeedUpFragment.Companion.newInstance$default(SpeedUpFragment.Companion, false, 1, null);
                break;
            case 3:
                fragment = MemoryFragment.Companion.newInstance();
                break;
            case 4:
                fragment = JunkCLeanFragment.Companion.newInstance();
                break;
            case 5:
                fragment = BatteryFragment.Companion.newInstance();
                break;
            case 6:
                fragment = CpuCoolFragment.Companion.newInstance();
                break;
            default:
                fragment = SpeedTestFragment.Companion.newInstance();
                break;

        }
        // Shows the chosen fragment from the lifecycle scope
        final class ShowFragmentLambda extends SuspendLambda implements Function2 {
            /**
             * The body has no suspension point, so it only ever runs from label 0; a second resume
             * of the same instance throws.
             */
            int label;

            ShowFragmentLambda(Continuation<?> completion) {
                super(2, completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ChannelUtilsKt.getCoroutineSuspended();
                if (this.label != 0) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    ResultKt.throwOnFailure(result);
                    // The page is stored before it is added, so the bar's back handler can find it
                    // as soon as the coroutine has run.
                    mFragment = fragment;
                    jump(fragment);
                    return RecyclerConfig.INSTANCE;
                }
            }

            @Override
            public final Continuation create(Object value, Continuation<?> completion) {
                Preconditions.checkNotNullParameter(completion, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Each call builds a fresh instance, so every run starts at label 0.
                return (Continuation<RecyclerConfig>) (Continuation) new ShowFragmentLambda(completion);
            }

            @Override
            public final Object invoke(Object value, Object completion) {
                // Builds a new instance and runs it at once, passing RecyclerConfig.INSTANCE as
                // the resume value.
                return ((ShowFragmentLambda) (Object) this.create(value, (Continuation) completion)).invokeSuspend(RecyclerConfig.INSTANCE);
            }
        }
        // The lifecycle scope is cancelled when the activity is destroyed, so a page not yet shown
        // by then is never added.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowFragmentLambda(null));
    }

    private final void jump(final Fragment fragment) {
        // Adding an already-added fragment makes FragmentManager throw, so this returns early
        // instead.
        if (fragment.isAdded()) {
            return;
        } else {
            final String name = fragment.getClass().getName();
            // The class name is used as the fragment tag. The container id must exist in the
            // layout that onCreate sets. commitAllowingStateLoss still commits after state is
            // saved, but then the add can be lost on restore.
            getSupportFragmentManager().beginTransaction().add(com.organdroids.iconcts.wifi.R.id.g4, fragment, name).commitAllowingStateLoss();
            return;
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the title and the type share one (hidden) extra key: a route that carries the type leaves no title
        if (titleName == null) {
            titleName = "";
        }
        // The layout must be set first, because initBar looks up the bar with findViewById and
        // jump adds into the layout's container.
        this.setContentView(com.organdroids.iconcts.wifi.R.layout.b);
        this.initBar();
        // Runs after initBar, so the back button is ready before any page is shown.
        this.initFragment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
