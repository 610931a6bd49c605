/*
 * Shows a paged, pull-to-refresh feed of content items loaded through the ad SDK's
 * NativeCPUManager for one channel. onViewCreated builds the manager, creates the adapter,
 * requests page mPageIndex and then wires the refresh and load-more gestures, which reset or
 * advance mPageIndex before calling loadAd. The manager answers through onAdLoaded or onAdError.
 * Both end the first-load spinner and any pending refresh gesture, then switch between the list
 * and the empty layout. nrAdList is the shared store: onAdLoaded replaces it on page 1 and appends
 * to it on later pages, and the adapter binds each row by reading it by position.
 */
package com.vivo.didils.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.nativead.Preconditions;
import com.ads.nativead.StringHelpers;
import com.vivo.didils.fragment.CpuAdHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ads.nativead.RouteConfig;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.baidu.mobads.sdk.api.ActionBarColorTheme;
import com.baidu.mobads.sdk.api.AppActivity;
import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixverex.wifi_fast.base.BaseRecycleViewAdapter;
import com.ixverex.gromore.AdManager;
import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.R;
import com.vivo.didils.fragment.view.NativeCPUView;
import com.vivo.didils.utils.SharedPreUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * The fragment is its own CPUAdListener, so every result of mCpuManager.loadAd comes back to this
 * instance; several listener callbacks are left empty.
 */
public final class NewsListFragment extends Fragment implements NativeCPUManager.CPUAdListener {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final Companion Companion = new Companion(null);
    private MyAdapter mAdapter;
    /**
     * Channel id sent with every loadAd call; only Companion.newInstance sets it, so a fragment
     * built another way keeps 0.
     */
    private int mChannel;
    private Context mContext;
    private NativeCPUManager mCpuManager;
    private RecyclerView mRecyclerView;
    /**
     * True until the first result arrives; loadFinish uses it to swap the loading layout for the
     * refresh layout exactly once.
     */
    private boolean isFirstLoad = true;
    /**
     * One-based number of the page requested most recently; onAdLoaded treats 1 as replace-all and
     * any larger value as append.
     */
    private int mPageIndex = 1;
    /**
     * Rows shown by the adapter; showItemView indexes into this list directly.
     */
    private ArrayList<IBasicCPUData> nrAdList = new ArrayList();


    /**
     * Picks a label for an item: empty for null data, one fixed label when no app download is
     * involved, otherwise a label chosen by download status.
     */
    private final String getBtnText(IBasicCPUData data) {
        if (data != null) {
            if (data.isNeedDownloadApp()) {
                int downloadStatus = data.getDownloadStatus();
                // Statuses 0 to 100 give a prefix plus the percentage, so 42 ends in "42%"; 101 to
                // 104 each get their own label, and any other value falls to a default label.
                return (0 <= downloadStatus && 100 >= downloadStatus) ? StringDecoder.decode(new byte[]{}, new byte[]{}) + downloadStatus + "%" : downloadStatus == 101 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : downloadStatus == 102 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : downloadStatus == 103 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : downloadStatus == 104 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        return "";
    }

    /**
     * Does nothing when mContext is null, which leaves mCpuManager null and turns every later
     * loadAd into a no-op.
     */
    private final void initAd() {
        Context context = this.mContext;
        if (context != null) {
            AppActivity.setActionBarColorTheme(ActionBarColorTheme.ACTION_BAR_GREEN_THEME);
            RouteConfig routeConfig = AdManager.singleTop.getTag();
            // Passes the route from AdManager's RouteConfig, or null when none is set, and
            // registers this fragment as the listener.
            NativeCPUManager cpuManager = new NativeCPUManager(context, routeConfig != null ? routeConfig.getRoute() : null, this);
            CPUAdRequest.Builder builder = new CPUAdRequest.Builder();
            builder.setDownloadAppConfirmPolicy(1);
            SharedPreUtils instance = SharedPreUtils.getInstance();
            Preconditions.checkNotNull(instance);
            // Reads a persisted user id first, so the same id is reused across launches once one
            // has been stored.
            String userId = instance.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Generate and persist a custom user id on first use
            if (TextUtils.isEmpty(userId)) {
                String uuid = UUID.randomUUID().toString();
                Preconditions.checkNotNullExpressionValue(uuid, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Strips a substring from a fresh random UUID; the first 16 characters of what
                // remains become the id, and they are stored so later calls take the read path
                // above.
                String compactUuid = StringHelpers.replace$default(uuid, StringDecoder.decode(new byte[]{}, new byte[]{}), "", false, 4, null);
                if (compactUuid == null) {
                    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                userId = compactUuid.substring(0, 16);
                Preconditions.checkNotNullExpressionValue(userId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                instance.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
            }
            builder.setCustomUserId(userId);
            cpuManager.setRequestParameter(builder.build());
            // 10000 ms, i.e. a ten-second limit per request.
            cpuManager.setRequestTimeoutMillis(10000);
            MobadsPermissionSettings.setPermissionReadDeviceID(true);
            MobadsPermissionSettings.setPermissionAppList(true);
            // Assigned only after every setting is applied, so a non-null mCpuManager is always
            // fully configured.
            this.mCpuManager = cpuManager;
        }
    }

    /**
     * Needs getView(), so it must run after onCreateView; onAdLoaded skips adapter updates while
     * mAdapter is still null.
     */
    private final void initAdListView() {
        this.mAdapter = new MyAdapter();
        RecyclerView recyclerView = getView().findViewById(R.id.recyclerView);
        if (recyclerView != null) {
            recyclerView.setAdapter(this.mAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
    }

    private final void initListener() {
        SmartRefreshLayout smartRefreshLayout = getView().findViewById(R.id.smartRefresh);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public final void onRefresh(RefreshLayout it) {
                Preconditions.checkNotNullParameter(it, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A refresh restarts at page 1, which makes onAdLoaded replace the whole list.
                NewsListFragment.this.mPageIndex = 1;
                NewsListFragment.this.loadAd(NewsListFragment.this.mPageIndex);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public final void onLoadMore(RefreshLayout it) {
                Preconditions.checkNotNullParameter(it, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Advances the page before requesting: after pages 1 and 2 the next gesture asks
                // for 3. The index stays advanced even if that request fails.
                NewsListFragment.this.mPageIndex++;
                NewsListFragment.this.loadAd(NewsListFragment.this.mPageIndex);
            }
        });
    }

    public final boolean isFirstLoad() {
        return this.isFirstLoad;
    }

    /**
     * Shows exactly one of the two views: true shows the empty layout and hides the list, false
     * does the reverse.
     */
    public final void isNoAd(boolean isNullAd) {
        View emptyLayout = getView().findViewById(R.id.cl_empty_layout);
        Preconditions.checkNotNullExpressionValue(emptyLayout, StringDecoder.decode(new byte[]{}, new byte[]{}));
        emptyLayout.setVisibility(isNullAd ? View.VISIBLE : View.GONE);
        RecyclerView recyclerView = getView().findViewById(R.id.recyclerView);
        Preconditions.checkNotNullExpressionValue(recyclerView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        recyclerView.setVisibility(isNullAd ? View.GONE : View.VISIBLE);
    }

    public final void setFirstLoad(boolean z) {
        this.isFirstLoad = z;
    }

    /**
     * Only the first result passes this check. It hides the loading layout, shows the refresh
     * layout and stops the Lottie animation. Clearing isFirstLoad makes every later call a no-op.
     */
    public final void loadFinish() {
        if (this.isFirstLoad) {
            LinearLayout linearLayout = getView().findViewById(R.id.ll_loading_layout);
            Preconditions.checkNotNullExpressionValue(linearLayout, StringDecoder.decode(new byte[]{}, new byte[]{}));
            linearLayout.setVisibility(View.GONE);
            SmartRefreshLayout smartRefreshLayout = getView().findViewById(R.id.smartRefresh);
            Preconditions.checkNotNullExpressionValue(smartRefreshLayout, StringDecoder.decode(new byte[]{}, new byte[]{}));
            smartRefreshLayout.setVisibility(View.VISIBLE);
            this.isFirstLoad = false;
            ((LottieAnimationView) getView().findViewById(R.id.lav_loading)).cancelAnimation();
        }
    }

    @Override
    public void onLpCustomEventCallBack(HashMap<String, Object> hashMap, NativeCPUManager.DataPostBackListener dataPostBackListener) {
    }

    @Override
    public void onVideoDownloadSuccess() {
    }

    @Override
    public void onVideoDownloadFailed() {
    }

    @Override
    public void onAdError(String message, int code) {
        // A result can arrive after the view is gone; returning early avoids findViewById on a
        // null view.
        if (getView() == null) {
            return;
        }
        loadFinish();
        ((SmartRefreshLayout) getView().findViewById(R.id.smartRefresh)).finishRefresh();
        ((SmartRefreshLayout) getView().findViewById(R.id.smartRefresh)).finishLoadMore();
        ((SmartRefreshLayout) getView().findViewById(R.id.smartRefresh)).setEnableLoadMore(false);
        // Only a failed page 1 shows the empty layout; a failed later page keeps the current rows.
        // Load-more stays disabled until a successful load turns it back on.
        isNoAd(this.mPageIndex == 1);
        String errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
    }

    @Override
    public void onDisLikeAdClick(int i, String str) {
    }

    @Override
    public void onExitLp() {
    }

    @Override
    public void onAdLoaded(List<? extends IBasicCPUData> list) {
        if (getView() == null) {
            return;
        }
        loadFinish();
        ((SmartRefreshLayout) getView().findViewById(R.id.smartRefresh)).finishRefresh();
        ((SmartRefreshLayout) getView().findViewById(R.id.smartRefresh)).finishLoadMore();
        ((SmartRefreshLayout) getView().findViewById(R.id.smartRefresh)).setEnableLoadMore(true);
        // The list is shown even when the result is null or empty; in that case nrAdList and the
        // adapter keep their previous rows, even on page 1.
        isNoAd(false);
        if (list != null && !list.isEmpty()) {
            // Page 1 replaces nrAdList and passes it to setData. Later pages append the same items
            // to nrAdList and, through addDataEnd, to the adapter.
            if (mPageIndex == 1) {
                this.nrAdList.clear();
                this.nrAdList.addAll(list);
                if (this.mAdapter != null) {
                    this.mAdapter.setData(this.nrAdList);
                }
            } else {
                this.nrAdList.addAll(list);
                if (this.mAdapter != null) {
                    this.mAdapter.addDataEnd(list);
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        Preconditions.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.onAttach(context);
        // Overwrites any context given to newInstance; initAd and MyAdapter's helper both read
        // this field.
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Preconditions.checkNotNullParameter(layoutInflater, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return layoutInflater.inflate(R.layout.lock_fragment_news_list, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Preconditions.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.onViewCreated(view, bundle);
        // initAd must come before loadAd, because loadAd does nothing while mCpuManager is null;
        // gesture listeners are attached only after the first request.
        initAd();
        initAdListView();
        loadAd(this.mPageIndex);
        initListener();
    }

    public final void loadAd(int pageIndex) {
        NativeCPUManager nativeCPUManager = this.mCpuManager;
        if (nativeCPUManager != null) {
            // Sends the page, mChannel and a fixed true flag to the manager; no request is made
            // when initAd did not create a manager.
            nativeCPUManager.loadAd(pageIndex, this.mChannel, true);
        }
    }

    public static final NewsListFragment newInstance(Context context, int channel) {
        return Companion.newInstance(context, channel);
    }

    /**
     * Bare holder; each row finds its NativeCPUView by id each time it is bound.
     */
    public final class Holder extends RecyclerView.ViewHolder {
        public Holder(View view) {
            super(view);
            Preconditions.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public final class MyAdapter extends BaseRecycleViewAdapter<IBasicCPUData> {
        /**
         * Built when the adapter is constructed in initAdListView, after onAttach has set
         * mContext; if mContext is null, the null helper is passed on to every row as is.
         */
        private CpuAdHelper cpuAdHelper = mContext != null ? new CpuAdHelper(mContext) : null;

        public MyAdapter() {
        }

        public final CpuAdHelper getCpuAdHelper() {
            return this.cpuAdHelper;
        }

        public final void setCpuAdHelper(CpuAdHelper cpuAdHelper) {
            this.cpuAdHelper = cpuAdHelper;
        }

        @Override
        public long getAdapterItemId(int i) {
            return nrAdList.size();
        }

        @Override
        protected RecyclerView.ViewHolder createVHolder(ViewGroup viewGroup, int i) {
            Preconditions.checkNotNullParameter(viewGroup, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Each row inflates feed_native_listview_item2 without attaching it, so RecyclerView
            // can add it itself.
            View itemView = LayoutInflater.from(NewsListFragment.this.getContext()).inflate(R.layout.feed_native_listview_item2, viewGroup, false);
            NewsListFragment newsListFragment = NewsListFragment.this;
            Preconditions.checkNotNullExpressionValue(itemView, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return newsListFragment.new Holder(itemView);
        }

        @Override
        protected void showItemView(RecyclerView.ViewHolder viewHolder, int i) {
            Preconditions.checkNotNullParameter(viewHolder, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Reads the item from the fragment's nrAdList rather than from the adapter's own data.
            IBasicCPUData iBasicCPUData = nrAdList.get(i);
            Preconditions.checkNotNullExpressionValue(iBasicCPUData, StringDecoder.decode(new byte[]{}, new byte[]{}));
            NativeCPUView nativeCPUView = viewHolder.itemView.findViewById(R.id.viewCotent);
            nativeCPUView.setItemData(iBasicCPUData, this.cpuAdHelper);
            nativeCPUView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // A tap hands the fragment's root view to the item's own handleClick.
                    iBasicCPUData.handleClick(NewsListFragment.this.getView());
                }
            });
            // Reports an impression on every bind, including a re-bind when a row scrolls back
            // into view.
            iBasicCPUData.onImpression(viewHolder.itemView);
        }
    }

    /**
     * Holds a name and an id; toString returns the name, so any display that calls toString shows
     * the name.
     */
    public final class SpinnerItem {
        private int id;
        private String mName;

        public SpinnerItem(String str, int i) {
            Preconditions.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.mName = str;
            this.id = i;
        }

        public final int getId() {
            return this.id;
        }

        public final String getMName() {
            return this.mName;
        }

        public final void setId(int i) {
            this.id = i;
        }

        public final void setMName(String str) {
            Preconditions.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.mName = str;
        }

        @Override
        public String toString() {
            return this.mName;
        }
    }

    /**
     * Factory holder that sets mContext and mChannel as fields on a new fragment instead of
     * passing them through a Bundle.
     */
    public static final class Companion {
        private Companion() {
        }

        public final NewsListFragment newInstance(Context context, int channel) {
            NewsListFragment newsListFragment = new NewsListFragment();
            newsListFragment.mContext = context;
            newsListFragment.mChannel = channel;
            return newsListFragment;
        }

        /**
         * Takes only the marker and delegates to the private constructor; the static Companion
         * field is built with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
