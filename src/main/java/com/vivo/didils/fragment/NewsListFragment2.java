/*
 * Shows a news and content feed from the Baidu CpuAdView inside a fragment, with a loading layout
 * that gives way to a container once content or an error arrives. The first load starts when the
 * fragment first becomes visible. Later loads happen only when the screen turns back on between
 * onPause and onResume, and they are throttled to one every five seconds. requestData builds the
 * request with a user id that is created once and then kept, replaces any earlier CpuAdView, and
 * attaches the new one to the layout. The lifecycle callbacks pass pause, resume and destroy on to
 * the current view.
 */
package com.vivo.didils.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ads.nativead.Preconditions;
import com.ads.nativead.StringHelpers;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.ads.nativead.RouteConfig;
import com.ads.nativead.MainHandler;
import com.ads.nativead.AdLog;
import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.ixverex.base.fragment.VisibilityFragment;
import com.ixverex.gromore.AdManager;
import com.ixverex.toolstatics.ComponentShell;
import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.R;
import com.vivo.didils.utils.SharedPreUtils;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class NewsListFragment2 extends VisibilityFragment {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Shared instance used by the static newInstance, built through the marker constructor with a
     * null argument.
     */
    public static final Companion Companion = new Companion(null);
    private View mView;
    private Context mContext;
    private CpuAdView mCpuView;
    /**
     * 默认文字大小为正常
     */
    private final CpuLpFontSize mDefaultCpuLpFontSize = CpuLpFontSize.REGULAR;
    /**
     * Channel sent with every request; 1022 stays in place unless the factory sets another value.
     */
    private int mChannel = 1022;
    /**
     * SystemClock.elapsedRealtime of the last throttled refresh; it starts at 0, so the first
     * refreshBaidu passes the five-second check unless the device booted less than five seconds
     * earlier.
     */
    private long mRefreshCacheTime;
    /**
     * Set to true in onPause when the screen is off, and reset to false just before the refresh in
     * onResume, so each screen-off cycle causes at most one refresh.
     */
    private boolean mIsScreenOff;

    public NewsListFragment2() {
        super();
    }

    /**
     * 刷新百度CPU广告
     * 每5秒只能刷新一次
     */
    private void refreshBaidu() {
        // elapsedRealtime is monotonic, so changing the wall clock cannot skip or force a refresh;
        // for example, a last refresh at 100000 ms blocks calls at 103000 (a 3000 ms gap) and
        // allows one at 105000.
        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - mRefreshCacheTime < TimeUnit.SECONDS.toMillis(5)) {
            return;
        }
        // The time is stored before the request is made, so a request that fails still blocks
        // further refreshes for five seconds.
        mRefreshCacheTime = currentTime;
        requestData();
    }

    /**
     * Each call throws away the current CpuAdView and builds a new one, so calling it again means
     * a full reload, not an incremental fetch.
     */
    private void requestData() {
        SharedPreUtils sharedPreUtils = SharedPreUtils.getInstance();
        String userId = sharedPreUtils.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The id is read from shared preferences; a new one is made only when none is stored, so
        // the same custom user id goes out across launches.
        if (TextUtils.isEmpty(userId)) {
            // Create a persistent 16-character user id from a random UUID
            String uuid = UUID.randomUUID().toString();
            Preconditions.checkNotNullExpressionValue(uuid, StringDecoder.decode(new byte[]{}, new byte[]{}));
            String compactUuid = StringHelpers.replace$default(uuid, StringDecoder.decode(new byte[]{}, new byte[]{}), "", false, 4, null);
            if (compactUuid == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // The first 16 characters are kept; substring throws if the cleaned string is shorter
            // than 16.
            userId = compactUuid.substring(0, 16);
            Preconditions.checkNotNullExpressionValue(userId, StringDecoder.decode(new byte[]{}, new byte[]{}));
            sharedPreUtils.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
        }
        CPUWebAdRequestParam requestParam = new CPUWebAdRequestParam.Builder().setLpFontSize(mDefaultCpuLpFontSize).setCityIfLocalChannel(StringDecoder.decode(new byte[]{}, new byte[]{})).setCustomUserId(userId).build();
        RouteConfig routeConfig = AdManager.Companion.getRouteConfig();
        // The previous view is destroyed before the field is overwritten, because after that this
        // fragment can no longer reach it.
        if (null != mCpuView) {
            mCpuView.onDestroy();
        }
        // Passes a null route when AdManager has no route config.
        mCpuView = new CpuAdView(mContext,
                routeConfig != null ? routeConfig.getRoute() : null,
                mChannel, requestParam, new CpuAdView.CpuAdViewInternalStatusListener() {

            @Override
            public void onAdImpression(String pId) {
                Preconditions.checkNotNullParameter(pId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdLog.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + pId);
                // Callbacks can arrive after the fragment's view is gone; without this check,
                // findViewById would run on null.
                if (getView() == null) {
                    return;
                }
                // Hides the loading indicator and shows the feed container once the first
                // impression arrives.
                LinearLayout loadingLayout = getView().findViewById(R.id.ll_loading_layout);
                Preconditions.checkNotNullExpressionValue(loadingLayout, StringDecoder.decode(new byte[]{}, new byte[]{}));
                loadingLayout.setVisibility(View.GONE);
                FrameLayout containerLayout = getView().findViewById(R.id.fl_container);
                Preconditions.checkNotNullExpressionValue(containerLayout, StringDecoder.decode(new byte[]{}, new byte[]{}));
                containerLayout.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAdClick() {
                AdLog.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onContentImpression(String pId) {
                Preconditions.checkNotNullParameter(pId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdLog.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + pId);
                // A report is sent through ComponentShell on every content impression, not only
                // the first.
                ComponentShell.report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdLog.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getView() == null) {
                    return;
                }
                LinearLayout loadingLayout = getView().findViewById(R.id.ll_loading_layout);
                Preconditions.checkNotNullExpressionValue(loadingLayout, StringDecoder.decode(new byte[]{}, new byte[]{}));
                loadingLayout.setVisibility(View.GONE);
                FrameLayout containerLayout = getView().findViewById(R.id.fl_container);
                Preconditions.checkNotNullExpressionValue(containerLayout, StringDecoder.decode(new byte[]{}, new byte[]{}));
                containerLayout.setVisibility(View.VISIBLE);

            }

            @Override
            public void onLpContentStatus(Map<String, Object> map) {
            }

            @Override
            public void onExitLp() {
            }

            @Override
            public void loadDataError(String error) {
                Preconditions.checkNotNullParameter(error, StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdLog.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                if (getView() == null) {
                    return;
                }
                // On error the loader is hidden as well, so the screen does not stay on the
                // spinner; the container is shown even though it may be empty.
                getView().findViewById(R.id.ll_loading_layout).setVisibility(View.GONE);
                getView().findViewById(R.id.fl_container).setVisibility(View.VISIBLE);
            }

            @Override
            public void onContentClick() {
                AdLog.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });

        if (null != mCpuView) {
            mCpuView.requestData();
        }
        // Before onCreateView, mView is null; the new view is then requested but not attached.
        FrameLayout cpuContainer = (FrameLayout) (mView == null ? null : mView.findViewById(R.id.fl_container));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        if (cpuContainer != null){
            // Removes the view from the earlier call, which is already destroyed, so only one feed
            // view sits in the container.
            cpuContainer.removeAllViews();
            cpuContainer.addView(mCpuView, lp);
        }
    }

    //=================================================================================================================
    //================================================Fragment Live Circle=============================================
    //=================================================================================================================
    @Override
    public void onAttach(Context context) {
        Preconditions.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.onAttach(context);
        // Replaces any context set by newInstance with the one that is actually attached.
        mContext = context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(inflater, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Stored so that requestData can find the container, even when it is called outside of
        // view callbacks.
        mView = inflater.inflate(R.layout.lock_fragment_news_list2, container, false);
        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mCpuView) {
            // Releases the SDK view when the fragment ends; requestData does the same whenever it
            // replaces the view.
            mCpuView.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != mCpuView) {
            mCpuView.onPause();
        }
        // The screen state is sampled here; a pause caused by the screen turning off leaves
        // mIsScreenOff true.
        Context context = getContext();
        Preconditions.checkNotNull(context);
        Object systemService = context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // If the first lookup returns null, the PowerManager is looked up by class instead; it
        // throws only when both lookups fail.
        if (systemService == null) systemService = context.getSystemService(PowerManager.class);
        if (systemService == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        mIsScreenOff = !((PowerManager) systemService).isScreenOn();
        AdLog.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + mIsScreenOff);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != mCpuView) {
            mCpuView.onResume();
        }
        Context context = getContext();
        Preconditions.checkNotNull(context);
        Object systemService = context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (systemService == null) systemService = context.getSystemService(PowerManager.class);
        if (systemService == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        PowerManager powerManager = (PowerManager) systemService;
        boolean isScreenOn = powerManager.isScreenOn();
        AdLog.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + isScreenOn + StringDecoder.decode(new byte[]{}, new byte[]{}) + mIsScreenOff);
        // Refreshes only on an off-to-on change across the pause; for example, a pause with the
        // screen off followed by a resume with it on triggers refreshBaidu, while switching
        // between apps with the screen on does not.
        if (isScreenOn && mIsScreenOff) {
            mIsScreenOff = false;
            refreshBaidu();
        } else {
            // The screen may not report as on at the moment of resume, so the same check runs
            // again 500 ms later on the main handler, using the same PowerManager.
            MainHandler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // mIsScreenOff is cleared before the refresh, so the immediate path and this
                    // delayed check cannot both trigger for one screen-on.
                    if (powerManager.isScreenOn() && mIsScreenOff) {
                        mIsScreenOff = false;
                        refreshBaidu();
                    }
                }
            }, 500);
        }
    }

    @Override
    public void onVisibleFirst() {
        super.onVisibleFirst();
        // Loads without the throttle, so the first visible load always runs and does not set
        // mRefreshCacheTime.
        requestData();
    }

    public static final NewsListFragment2 newInstance(Context context, int channel) {
        // Delegates to Companion.newInstance.
        return Companion.newInstance(context, channel);
    }

    public static final class Companion {
        private Companion() {
        }

        public final NewsListFragment2 newInstance(Context context, int channel) {
            NewsListFragment2 newsListFragment = new NewsListFragment2();
            // The values are set on fields, not put in an arguments Bundle, so a fragment rebuilt
            // through the no-argument constructor starts again with channel 1022 and gets its
            // context only in onAttach.
            newsListFragment.mContext = context;
            newsListFragment.mChannel = channel;
            return newsListFragment;
        }

        /**
         * Ignores its argument and forwards to the private constructor; the static field uses it
         * with null.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
