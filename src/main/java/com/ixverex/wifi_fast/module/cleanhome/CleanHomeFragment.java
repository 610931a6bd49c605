/*
 * Builds a cleaning home screen whose work is split between first visibility and every visibility.
 * On first visibility it fetches the view model, sets up a two-column item grid and registers a
 * receiver that writes a computed percentage into a text view. On every later visibility it
 * reloads a native ad and runs initView, which binds the item list and either starts a scan or
 * shows a finished state, depending on how long ago the last update was. Scan results reach
 * refreshCleanUI as a state triple, and onDestroyView tears down the animator, the ad loader and
 * the receiver.
 */
package com.ixverex.wifi_fast.module.cleanhome;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.nativead.AdContainer;
import com.ads.nativead.Preconditions;
import kotlin.Triple;
import com.ads.nativead.CleanItem;
import com.ads.nativead.AdRender;
import com.ads.nativead.AdPlacement;
import com.ads.nativead.AdEventListener;
import com.ads.nativead.DensityUtil;
import com.ads.nativead.SettingsCache;
import com.ads.nativead.RecyclerConfig;
import com.ads.nativead.NativeAdRenderer;
import com.ads.nativead.AdModel;
import kotlin.jvm.functions.Function1;
import com.ads.nativead.NativeAdRenderFactory;
import com.airbnb.lottie.LottieAnimationView;
import com.ixverex.base.fragment.VisibilityFragment;
import com.ixverex.base.utils.Router;
import com.ixverex.gromore.model.AdInfo;
import com.ixverex.gromore.model.AdLoader;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.base.BaseRecycleViewAdapter;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.module.cleanhome.viewmodel.CleanHomeViewModel;
import com.ixverex.wifi_fast.module.home.adapter.CleanAdapter;

import java.util.List;

/**
 * 清理页Fragment
 */
public final class CleanHomeFragment extends VisibilityFragment {
    /**
     * Set to true only in onVisibleFirst; until then onVisible does nothing, because loadAd and
     * initView need the view model and adapter created on first visibility.
     */
    private boolean isVisibleFirst;
    private CleanHomeViewModel mCleanHomeViewModel;
    /**
     * Created in showMiddleLayout; the LiveData observer in initView pushes non-empty lists into
     * it.
     */
    private CleanAdapter mAdapter;
    /**
     * Holds the pulsing button animator from startBtnAnim; it is cancelled when the finished state
     * is shown and released in onDestroyView.
     */
    private ObjectAnimator animtor;
    /**
     * Looked up once when the receiver is set up, then written by the receiver on each broadcast.
     */
    private TextView mTextDesc;
    /**
     * Current ad loader; loadAd replaces it and onDestroyView destroys it, and the ad callbacks
     * read it back to get ad info and to show the ad.
     */
    private AdLoader mAdHolder;
    /**
     * Registered on the context rather than tied to the view lifecycle, so onDestroyView must
     * unregister it and null it.
     */
    private BroadcastReceiver mBatteyReceiver;

    public CleanHomeFragment() {
        super();
    }

    /**
     * Must run after the view exists, since it reads tv_battery_desc from getView(); it is called
     * from onVisibleFirst for that reason.
     */
    private void initBrocastReceiver() {
        Context context = getContext();
        if (context != null) {
            Preconditions.checkNotNull(context, StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
            mTextDesc = getView().findViewById(R.id.tv_battery_desc);
            mBatteyReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent != null) {
                        // A missing first extra counts as 0, which gives 0%.
                        int value = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                        // A missing divisor extra defaults to 100, so the value is then used as a
                        // percentage directly; a divisor extra of 0 would make the division below
                        // throw ArithmeticException.
                        int divisor = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 100);
                        //int 计算不会四舍五入
                        int n = (value * 100) / divisor;
                        if (mTextDesc != null) {
                            // The label is a decoded prefix followed by the whole-number
                            // percentage and a percent sign.
                            mTextDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + n + "%");
                        }
                    }
                }
            };
            // Registration happens once per first visibility; unregistering in onDestroyView
            // balances it.
            context.registerReceiver(mBatteyReceiver, new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Called on every visibility: it binds the list, requests list data and then picks between the
     * scanning path and the already-done path.
     */
    private void initView() {
        CleanHomeViewModel viewModel = this.mCleanHomeViewModel;
        if (viewModel != null) {
            LiveData middleItemLiveData = viewModel.getMiddleItemLiveData();
            // observed once for the view: initView runs again on every visit
            if (middleItemLiveData != null && !middleItemLiveData.hasObservers()) {
                middleItemLiveData.observe(getViewLifecycleOwner(), new Observer<List<CleanItem>>() {
                    @Override
                    public final void onChanged(List<CleanItem> list) {
                        // Null or empty lists are ignored, so the grid keeps whatever it showed
                        // last.
                        if (list != null && !list.isEmpty()) {
                            BaseRecycleViewAdapter adapter = mAdapter;
                            if (adapter != null) {
                                adapter.setData(list);
                            }
                        }
                    }
                });
            }
        }
        CleanHomeViewModel dataViewModel = this.mCleanHomeViewModel;
        if (dataViewModel != null) {
            // Asked for on every visit, so the grid can refresh whenever the fragment becomes
            // visible again.
            dataViewModel.getMiddleItemData();
        }
        // A scan runs once at least MINUE_5 milliseconds have passed since the stored update time;
        // for example, a time stored exactly MINUE_5 ms ago already counts because the test is >=.
        boolean needScan = (System.currentTimeMillis() - SettingsCache.getLastUpdateOf(StringDecoder.decode(new byte[]{}, new byte[]{})) >= CleanHomeViewModel.MINUE_5);
        if (needScan) {
            // Shows the Lottie view and hides the result image before any scan result arrives.
            startAnim();

            ((RelativeLayout) getView().findViewById(R.id.rl_goto_clean)).setScaleX(1f);
            ((RelativeLayout) getView().findViewById(R.id.rl_goto_clean)).setScaleY(1f);
            // Scale is reset above so that a button left enlarged by a previous pulse starts the
            // new scan at normal size.
            CleanHomeViewModel junkViewModel = this.mCleanHomeViewModel;
            if (junkViewModel != null) {
                // The callback is given as a raw Function1: invoke casts its argument to the state
                // triple, forwards it to refreshCleanUI and returns RecyclerConfig.INSTANCE to the
                // caller.
                junkViewModel.getJunkData(new Function1() {
                    public void onJunkData(Triple<Integer, String, String> data) {
                        // A null triple fails here, before refreshCleanUI is reached.
                        Preconditions.requireNonNull(data, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        refreshCleanUI(data);
                    }

                    @Override
                    public Object invoke(Object o) {
                        onJunkData((Triple<Integer, String, String>) o);
                        return RecyclerConfig.INSTANCE;
                    }
                });
            }
            ((RelativeLayout) getView().findViewById(R.id.rl_goto_clean)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Opens route 4; the click only has effect once refreshCleanUI state 3 makes
                    // the button clickable.
                    Router.INSTANCE.openRoute(getContext(), 4, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        } else {
            // Recent-update path: it matches refreshCleanUI state 2, and also resets the button
            // scale because the pulse is stopped here without running to its end.
            ObjectAnimator objectAnimator = animtor;
            if (objectAnimator != null) {
                objectAnimator.cancel();
            }
            ((LottieAnimationView) getView().findViewById(R.id.lottie_view)).setVisibility(View.GONE);
            ((ImageView) getView().findViewById(R.id.iv_result_view)).setVisibility(View.VISIBLE);
            ((TextView) getView().findViewById(R.id.tv_clean_title)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((RelativeLayout) getView().findViewById(R.id.rl_goto_clean)).setBackgroundResource(com.organdroids.iconcts.wifi.R.drawable.h5);
            ((TextView) getView().findViewById(R.id.tv_goto_clean)).setTextColor(getResources().getColor(R.color.clean_button_text_done));
            ((TextView) getView().findViewById(R.id.tv_clean_desc)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((TextView) getView().findViewById(R.id.tv_goto_clean)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((TextView) getView().findViewById(R.id.tv_clean_desc)).setVisibility(View.GONE);
            ((TextView) getView().findViewById(R.id.tv_clean_title)).setVisibility(View.GONE);
            ((RelativeLayout) getView().findViewById(R.id.rl_goto_clean)).setScaleX(1f);
            ((RelativeLayout) getView().findViewById(R.id.rl_goto_clean)).setScaleY(1f);
            ((RelativeLayout) getView().findViewById(R.id.rl_goto_clean)).setClickable(false);
        }
    }

    /**
     * Returns at once when SettingsCache.isSynced() is true, so no ad loader is created and the
     * container stays as it was.
     */
    private void loadAd() {
        if (SettingsCache.isSynced()) {
            return;
        }
        // one loader at a time: loadAd runs again on every visit
        if (mAdHolder != null) {
            mAdHolder.destroy();
        }
        mAdHolder = new AdLoader();
        AdContainer adContainer = new AdContainer();
        // Slot 331, ad type 2 and count 2 are passed as they stand to the container for the
        // loader.
        adContainer.setSlotId(331);
        adContainer.setAdType(2);
        adContainer.setCount(2);
        adContainer.setContainer((FrameLayout) getView().findViewById(R.id.fl_ad_container));
        // The factory ignores the context and ad model it is given and always renders into the
        // supplied parent with the hosting activity.
        adContainer.setRenderFactory(new NativeAdRenderFactory() {
            @Override
            public final AdRender getNativeAdRender(Context context, ViewGroup viewGroup, AdModel adInfo) {

                return new NativeAdRenderer(getActivity(), viewGroup);
            }
        });
        AdLoader localAdHolder = mAdHolder;
        if (localAdHolder != null) {
            // Uses the null-checked local copy, so a loader destroyed between the two statements
            // is not loaded.
            localAdHolder.load(getActivity(), AdPlacement.idOf(2), adContainer, new AdEventListener() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    AdInfo adInfo;
                    if (mAdHolder != null && ((adInfo = mAdHolder.getAdInfo()) != null)) {
                        Preconditions.checkNotNull(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (SettingsCache.isReady()) {
                            AdStatistics.report(true, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    adInfo.getAdUnitId(),
                                    adInfo.getAdNetworkPlatformId(),
                                    adInfo.getAdNetworkRitId(),
                                    adInfo.getPreEcpm(), null, 64, null);
                        } else {
                            AdStatistics.report(true, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    adInfo.getAdUnitId(),
                                    adInfo.getAdNetworkPlatformId(),
                                    adInfo.getAdNetworkRitId(),
                                    adInfo.getPreEcpm(), null, 64, null);
                        }
                    }
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // Clears any earlier ad views from the container before showing, so ads do not
                    // stack up across visits.
                    View tmpView = getView().findViewById(R.id.fl_ad_container);
                    if (tmpView != null) {
                        ((FrameLayout) tmpView).removeAllViews();
                    }
                    if (mAdHolder != null) {
                        mAdHolder.show(getActivity());
                    }
                }

                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    FrameLayout adlayout = getView().findViewById(R.id.fl_ad_container);
                    Preconditions.checkNotNull(adlayout, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adlayout.setVisibility(View.VISIBLE);
                    AdInfo adInfo;
                    if (mAdHolder != null && ((adInfo = mAdHolder.getAdInfo()) != null)) {
                        Preconditions.checkNotNull(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (SettingsCache.isReady()) {
                            AdStatistics.report(false, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    adInfo.getAdUnitId(),
                                    adInfo.getAdNetworkPlatformId(),
                                    adInfo.getAdNetworkRitId(),
                                    adInfo.getPreEcpm(), null, 65, null);
                        } else {
                            AdStatistics.report(false, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    adInfo.getAdUnitId(),
                                    adInfo.getAdNetworkPlatformId(),
                                    adInfo.getAdNetworkRitId(),
                                    adInfo.getPreEcpm(), null, 65, null);
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns early when the view is gone, because the scan callback can arrive after
     * onDestroyView.
     */
    private void refreshCleanUI(Triple<Integer, String, String> tripleData) {
        if (getView() == null) {
            return;
        }

        Integer state = tripleData != null ? tripleData.getFirst() : null;
        // States 1, 2 and 3 each set up the card differently; any other value leaves the UI
        // unchanged.
        switch (state) {
            // State 1, scan in progress: the title wraps the second value and the description
            // wraps the third, and the button shows the scanning colour and cannot be clicked.
            case 1:
                TextView cleanTitle = getView().findViewById(R.id.tv_clean_title);
                Preconditions.checkNotNull(cleanTitle, StringDecoder.decode(new byte[]{}, new byte[]{}));
                cleanTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + (tripleData != null ? tripleData.getSecond() : null) + StringDecoder.decode(new byte[]{}, new byte[]{}));

                ((TextView) getView().findViewById(R.id.tv_clean_desc)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + (tripleData != null ? tripleData.getThird() : null) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                ((TextView) getView().findViewById(R.id.tv_goto_clean)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                ((TextView) getView().findViewById(R.id.tv_clean_desc)).setVisibility(View.VISIBLE);
                ((TextView) getView().findViewById(R.id.tv_clean_title)).setVisibility(View.VISIBLE);
                ((TextView) getView().findViewById(R.id.tv_goto_clean)).setTextColor(getResources().getColor(R.color.clean_button_text_scanning));
                ((RelativeLayout) getView().findViewById(R.id.rl_goto_clean)).setBackgroundResource(com.organdroids.iconcts.wifi.R.drawable.h6);
                ((RelativeLayout) getView().findViewById(R.id.rl_goto_clean)).setClickable(false);
                break;
            // State 2, finished: the pulse is stopped, the Lottie view gives way to the result
            // image, both texts are hidden and the button is disabled with the done colour.
            case 2:
                ObjectAnimator objectAnimator = animtor;
                if (objectAnimator != null) {
                    objectAnimator.cancel();
                }
                ((LottieAnimationView) getView().findViewById(R.id.lottie_view)).setVisibility(View.GONE);
                ((ImageView) getView().findViewById(R.id.iv_result_view)).setVisibility(View.VISIBLE);
                ((TextView) getView().findViewById(R.id.tv_clean_title)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                ((RelativeLayout) getView().findViewById(R.id.rl_goto_clean)).setBackgroundResource(com.organdroids.iconcts.wifi.R.drawable.h5);
                ((TextView) getView().findViewById(R.id.tv_goto_clean)).setTextColor(getResources().getColor(R.color.clean_button_text_done));
                ((TextView) getView().findViewById(R.id.tv_clean_desc)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                ((TextView) getView().findViewById(R.id.tv_goto_clean)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                ((TextView) getView().findViewById(R.id.tv_clean_desc)).setVisibility(View.GONE);
                ((TextView) getView().findViewById(R.id.tv_clean_title)).setVisibility(View.GONE);
                ((RelativeLayout) getView().findViewById(R.id.rl_goto_clean)).setClickable(false);
                break;
            // State 3, ready: the title shows the third value through String.valueOf, so null is
            // shown as "null". The pulse starts, and this is the only state that makes the button
            // clickable.
            case 3:
                ((TextView) getView().findViewById(R.id.tv_clean_title)).setText(String.valueOf(tripleData != null ? tripleData.getThird() : null));
                startBtnAnim();
                ((TextView) getView().findViewById(R.id.tv_clean_desc)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                ((TextView) getView().findViewById(R.id.tv_goto_clean)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                ((RelativeLayout) getView().findViewById(R.id.rl_goto_clean)).setBackgroundResource(com.organdroids.iconcts.wifi.R.drawable.h5);
                ((TextView) getView().findViewById(R.id.tv_goto_clean)).setTextColor(getResources().getColor(R.color.clean_button_text_ready));
                ((TextView) getView().findViewById(R.id.tv_clean_desc)).setVisibility(View.VISIBLE);
                ((TextView) getView().findViewById(R.id.tv_clean_title)).setVisibility(View.VISIBLE);
                ((RelativeLayout) getView().findViewById(R.id.rl_goto_clean)).setClickable(true);
                break;
            default:
                break;
        }
    }

    /**
     * Called once from onVisibleFirst; it creates the adapter that the initView observer relies
     * on, so it must run before initView.
     */
    private void showMiddleLayout() {
        mAdapter = new CleanAdapter();
        RecyclerView recycleView = (RecyclerView) getView().findViewById(R.id.fbl_mid_list);
        recycleView.setAdapter(mAdapter);
        // Two spans per row, which is what the position test in the decoration below depends on.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(recycleView.getContext(), 2);
        recycleView.setLayoutManager(gridLayoutManager);
        recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                Preconditions.requireNonNull(outRect, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Preconditions.requireNonNull(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Preconditions.requireNonNull(parent, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Preconditions.requireNonNull(state, StringDecoder.decode(new byte[]{}, new byte[]{}));
                super.getItemOffsets(outRect, view, parent, state);
                // With two columns, positions 0 and 1 form the first row and get no gap, while
                // positions 2 and 3 get 10 dp on top. NO_POSITION (-1) also gets no gap.
                int position = parent.getChildAdapterPosition(view);
                RecyclerView.Adapter adapter = parent.getAdapter();
                if (adapter != null) {
                    adapter.getItemCount();
                    // every row after the first gets a top gap
                    if (position > 1) {
                        outRect.set(0, DensityUtil.dpToPx(10), 0, 0);
                    }
                }
            }
        });
    }

    /**
     * Only switches the views and starts playback; the scan itself is requested by initView.
     */
    private void startAnim() {
        ((LottieAnimationView) getView().findViewById(R.id.lottie_view)).setVisibility(View.VISIBLE);
        ((ImageView) getView().findViewById(R.id.iv_result_view)).setVisibility(View.GONE);
        ((LottieAnimationView) getView().findViewById(R.id.lottie_view)).playAnimation();
    }

    /**
     * Cancels any running pulse first, so that at most one animator drives the button.
     */
    private void startBtnAnim() {
        if (animtor != null) {
            animtor.cancel();
        }
        // Both properties go from 1f to 1.2f; with 500 ms, infinite repeat and REVERSE, the button
        // grows for 500 ms and shrinks for 500 ms, a full cycle taking 1 second.
        ObjectAnimator localObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(getView().findViewById(R.id.rl_goto_clean), PropertyValuesHolder.ofFloat(StringDecoder.decode(new byte[]{}, new byte[]{}), 1f, 1.2f),
                PropertyValuesHolder.ofFloat(StringDecoder.decode(new byte[]{}, new byte[]{}), 1f, 1.2f));
        localObjectAnimator.setDuration(500L);
        localObjectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        localObjectAnimator.setRepeatMode(ValueAnimator.REVERSE);
        // Stored so that state 2, the no-scan branch and onDestroyView can cancel it.
        animtor = localObjectAnimator;
        if (localObjectAnimator != null) {
            localObjectAnimator.start();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Preconditions.requireNonNull(inflater, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(com.organdroids.iconcts.wifi.R.layout.ag, container, false);
    }

    @Override
    public void onDestroyView() {
        // Releases in this order: the animator, whose listeners are removed, then the ad loader,
        // then the receiver.
        super.onDestroyView();
        ObjectAnimator localObjectAnimator = animtor;
        if (localObjectAnimator != null) {
            localObjectAnimator.cancel();
            localObjectAnimator.removeAllListeners();
            animtor = null;
        }
        AdLoader localAdHolder = mAdHolder;
        if (localAdHolder != null) {
            localAdHolder.destroy();
        }
        // Cleared so that ad callbacks arriving later skip their work, and a later loadAd does not
        // destroy it a second time.
        mAdHolder = null;

        // The receiver is unregistered only when a context is still available at this point.
        Context localContext = getContext();
        if (localContext != null) {
            if (mBatteyReceiver != null) {
                localContext.unregisterReceiver(mBatteyReceiver);
                mBatteyReceiver = null;
            }
        }

    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Skips any call made before first-visibility setup has run.
        if (!isVisibleFirst) {
            return;
        }
        // The ad is requested before initView starts the scan.
        loadAd();
        initView();
    }

    @Override
    public void onVisibleFirst() {
        super.onVisibleFirst();
        isVisibleFirst = true;
        // The view model comes from DensityUtil.getViewModel scoped to this fragment and is cast
        // to CleanHomeViewModel.
        mCleanHomeViewModel = (CleanHomeViewModel) DensityUtil.getViewModel(this, CleanHomeViewModel.class);
        showMiddleLayout();
        // initView() and loadAd() follow in onVisible(), which runs right after this
        initBrocastReceiver();
    }
}
