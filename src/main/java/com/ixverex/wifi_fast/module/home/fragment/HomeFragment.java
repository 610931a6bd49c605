/*
 * Drives the home screen of a Wi-Fi tool: a list of nearby networks from scans, a tip banner
 * picked from cached timestamps, and a row of shortcut items supplied by HomeViewModel. Setup
 * happens in onVisibleFirst, which configures the scanning tool with a 20 s timeout, gets the view
 * model, builds the list, registers LiveData observers, starts the refresh animation and checks
 * whether Wi-Fi is on. Every scan result is stored in wifiList and then passed to refreshUI, which
 * switches between the list and the empty layout and fills the connected-network header. Tapping a
 * network opens a route, links with a saved password, or asks for one, and each change of the view
 * model's link state triggers a rescan one second later. EventBus registration spans onCreate to
 * onDestroy, while the scan listener, animator and auto-connect are torn down in onDestroyView.
 */
package com.ixverex.wifi_fast.module.home.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.nativead.ArityLambda;
import com.ads.nativead.ChannelUtilsKt;
import com.ads.nativead.StringHelpers;
import kotlin.collections.CollectionsKt;
import com.ads.nativead.ConnectDialog;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.ads.nativead.DensityUtil;
import com.ads.nativead.DialogItemClickListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.common.LocationEvent;
import com.common.LocationRequestEvent;
import com.ads.nativead.OnItemClickListener;
import com.ads.nativead.PasswordInputDialog;
import com.common.PermissionUtils;
import kotlin.ResultKt;
import com.common.ScanError;
import com.common.ScanListener;
import com.common.ScanType;
import com.ads.nativead.SettingsCache;
import com.nativead.SuspendLambda;
import kotlin.Triple;
import kotlin.Unit;
import com.common.WifiListListener;
import com.ads.nativead.WifiScanner;
import com.ads.nativead.WifiState;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SpanUtils;
import com.darklycoder.wifitool.lib.info.WiFiScanInfo;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.tencent.mmkv.MMKV;
import com.thanosfisherman.wifiutils.WifiUtils;
import com.ixverex.base.fragment.VisibilityFragment;
import com.ixverex.base.utils.Router;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.base.BaseHolder;
import com.ixverex.wifi_fast.base.BaseRecycleViewAdapter;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.module.home.adapter.WifiAdapter;
import com.ixverex.wifi_fast.module.home.viewmodel.HomeViewModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class HomeFragment extends VisibilityFragment {
   /**
    * Key for addScanListener and removeScanListener, so registering and removing the listener must
    * both use this same value.
    */
   private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
   /**
    * Holder with no members; this field is its only instance in the shown code.
    */
   public static final StaticHolder Companion = new StaticHolder(null);
   /**
    * Set in onAttach; isWifiEnable and showEmptyLayout do nothing while it is null.
    */
   private Context mContext;
   /**
    * Assigned in onVisibleFirst; every use checks for null, so calls made before the first
    * visibility are silent no-ops.
    */
   private HomeViewModel mHomeViewModel;
   /**
    * Built in initUI; refreshUI feeds it wifiList, and item clicks index wifiList by the adapter
    * position.
    */
   private WifiAdapter mWifiAdapter;
   /**
    * Created once per view by startIncreasingAnim and reused after that; onDestroyView cancels and
    * clears it so the next view gets an animator bound to its own ImageView.
    */
   private ObjectAnimator ringAnimator;
   /**
    * Holds the view produced by inflating the no-Wi-Fi stub, not the ViewStub itself; it stays
    * null if the stub was not found.
    */
   private View viewStub;
   /**
    * Looked up again on every showTipLayout call.
    */
   private View viewTipsLayout;
   /**
    * Latest scan result, written by both scan callbacks through setWifiList before refreshUI runs;
    * it may be null when a scan returns no list.
    */
   private List<WiFiScanInfo> wifiList;
   /**
    * Becomes true at the end of onVisibleFirst, after all setup steps have run.
    */
   private boolean hasInit;
   /**
    * Items are triples of icon resource id, title, and an int that Router.openRoute receives
    * together with the title; the binding matches the adapter built in showMiddleLayout.
    */
   private BaseRecycleViewAdapter<Triple<? extends Integer, ? extends String, ? extends Integer>> midAdapter = new BaseRecycleViewAdapter<Triple<? extends Integer, ? extends String, ? extends Integer>>() {
      @Override
      protected RecyclerView.ViewHolder createVHolder(ViewGroup parent, int viewType) {
         // attachToRoot is false because RecyclerView attaches item views itself.
         View view = LayoutInflater.from(parent.getContext()).inflate(com.organdroids.iconcts.wifi.R.layout.ar, parent, false);
         return new BaseHolder(view);
      }

      @Override
      protected void showItemView(RecyclerView.ViewHolder holder, int position) {
         // getData can be null before any setData call; then nothing is bound.
         List data = getData();
         if (data != null) {
            final Triple item = (Triple) data.get(position);
            if (item != null) {
               View itemView = holder.itemView;
               TextView titleView = null;
               ImageView iconView = itemView != null ? (ImageView) itemView.findViewById(R.id.item_iv_icon) : null;
               iconView.setImageResource(((Number) item.getFirst()).intValue());
               View titleItemView = holder.itemView;
               if (titleItemView != null) {
                  titleView = (TextView) titleItemView.findViewById(R.id.item_tv_mid_title);
               }

               titleView.setText(((String) item.getSecond()).toString());
               holder.itemView.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public final void onClick(View view) {
                     // The triple is captured per bind, so the click routes with the values of the
                     // item shown at that moment.
                     Router.INSTANCE.openRoute(HomeFragment.this.getContext(), ((Number) item.getThird()).intValue(), ((String) item.getSecond()).toString());
                  }
               });
            }
         }
      }

      @Override
      public long getAdapterItemId(int position) {
         // Ids equal positions, so they only stay stable while the item order is unchanged.
         return position;
      }
   };

   /**
    * Checks three cached timestamps in a fixed priority order, each with a 600000 ms (10 minute)
    * window passed to isExpired, and returns the type, title and button text of the first one that
    * is expired. For example, if the next-run check is not expired but the synced-time check is,
    * the result has type 1. If none is expired it returns -1 with empty strings, which
    * showTipLayout reads as "hide the tip".
    */
   private final Triple<Integer, String, String> getCurTipType() {
      SettingsCache settingsCache = SettingsCache.instance;
      if (settingsCache.isExpired(SettingsCache.getNextRun(), 600000L)) {
         return new Triple<>(2, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      if (settingsCache.isExpired(settingsCache.getSyncedTime(), 600000L)) {
         return new Triple<>(1, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      if (settingsCache.isExpired(settingsCache.getLastCheck(), 600000L)) {
         return new Triple<>(0, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      // -1 is the no-tip marker that showTipLayout tests for.
      return new Triple<>(-1, "", "");
   }

   /**
    * Reverses showEmptyLayout: hides the inflated empty view and the stub, then shows the network
    * list.
    */
   private final void hideEmptyLayout() {
      View stubView = this.viewStub;
      if (stubView != null) {
         // 8 is View.GONE.
         stubView.setVisibility(8);
      }

      // Once a ViewStub is inflated it removes itself from the hierarchy, so this lookup may
      // return null; the inflated view is hidden above through the viewStub field.
      ViewStub stub = (ViewStub) getView().findViewById(R.id.view_no_wifi);
      if (stub != null) {
         stub.setVisibility(8);
      }

      RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.recycle_view);
      if (recyclerView != null) {
         // 0 is View.VISIBLE.
         recyclerView.setVisibility(0);
      }
   }

   /**
    * Registers the link observer, starts an immediate scan, registers the shortcut-item observer
    * and only then asks the view model to load those items, so the load result reaches an observer
    * that is already attached.
    */
   private final void initObserver() {
      HomeViewModel homeViewModel = this.mHomeViewModel;
      if (homeViewModel != null) {
         LiveData linkLive = homeViewModel.getLinkLive();
         if (linkLive != null) {
            // Bound to the view lifecycle owner, so the observer is dropped when the view is
            // destroyed and is not stacked across view recreations.
            linkLive.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
               @Override
               public final void onChanged(Boolean linked) {
                  // Waits one second, then rescans on the dispatcher
                  final class DelayedScanTask extends SuspendLambda implements Function2 {
                     /**
                      * Resume state of this coroutine: 0 on first entry, 1 after the delay, 2
                      * after withContext; any other value throws.
                      */
                     int label;

                     @Override
                     public final Object invokeSuspend(Object result) {
                        // Marker value: a call that returns it has suspended, and this method must
                        // return it unchanged so it can be resumed later.
                        Object suspended = ChannelUtilsKt.getCoroutineSuspended();
                        int state = label;
                        // State 1 falls through to the dispatcher switch below; state 2 means the
                        // scan already ran, so only the result is checked.
                        if (state != 0) {
                           if (state != 1) {
                              if (state != 2) {
                                 throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                              }
                              ResultKt.throwOnFailure(result);
                              return Unit.INSTANCE;
                           }
                           ResultKt.throwOnFailure(result);
                        } else {
                           ResultKt.throwOnFailure(result);
                           // The label is set before delay so that resumption enters the state-1
                           // branch instead of delaying again.
                           label = 1;
                           if (DelayKt.delay(1000L, this) == suspended) {
                              return suspended;
                           }
                        }

                        // Switches to the main dispatcher because scanWifi touches views and shows
                        // toasts.
                        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
                        final class ScanTask extends SuspendLambda implements Function2 {
                           int label;

                           @Override
                           public final Object invokeSuspend(Object result) {
                              ChannelUtilsKt.getCoroutineSuspended();
                              // This block has no suspension points, so any label other than 0 is
                              // invalid.
                              if (label != 0) {
                                 throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                              }
                              ResultKt.throwOnFailure(result);
                              HomeFragment.this.scanWifi();
                              return Unit.INSTANCE;
                           }

                           ScanTask(Continuation completion) {
                              super(2, completion);
                           }

                           @Override
                           public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                              // Each create call returns a fresh instance, so every run starts at
                              // label 0.
                              return (Continuation<Unit>) (Continuation) new ScanTask(completion);
                           }

                           @Override
                           public final Object invoke(Object scope, Object completion) {
                              return ((ScanTask) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                           }
                        }
                        ScanTask scanTask = new ScanTask(null);
                        // Set before withContext so that resumption returns Unit instead of
                        // scanning again.
                        label = 2;
                        if (BuildersKt.withContext(dispatcher, scanTask, this) == suspended) {
                           return suspended;
                        }
                        return Unit.INSTANCE;
                     }

                     DelayedScanTask(Continuation completion) {
                        super(2, completion);
                     }

                     @Override
                     public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                        return (Continuation<Unit>) (Continuation) new DelayedScanTask(completion);
                     }

                     @Override
                     public final Object invoke(Object scope, Object completion) {
                        return ((DelayedScanTask) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                     }
                  }
                  // Launched in the fragment's lifecycle scope and therefore cancelled when the
                  // fragment is destroyed. The observed Boolean is ignored: every change of the
                  // link state, true or false, schedules a rescan one second later.
                  BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(HomeFragment.this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedScanTask(null));
               }
            });
         }
      }

      // Initial scan, independent of any link change.
      scanWifi();
      HomeViewModel middleViewModel = this.mHomeViewModel;
      if (middleViewModel != null) {
         LiveData middleItemLiveData = middleViewModel.getMiddleItemLiveData();
         if (middleItemLiveData != null) {
            middleItemLiveData.observe(getViewLifecycleOwner(), new Observer<List<Triple<Integer, String, Integer>>>() {
               @Override
               public final void onChanged(List<Triple<Integer, String, Integer>> list) {
                  // A null or empty list leaves the shortcut area as it is.
                  if (list == null || list.isEmpty()) {
                     return;
                  }
                  HomeFragment.this.showMiddleLayout(list);
               }
            });
         }
      }

      HomeViewModel dataViewModel = this.mHomeViewModel;
      if (dataViewModel != null) {
         // Starts the load; the result arrives through the observer registered just above.
         dataViewModel.getMiddleItemData();
      }
   }

   /**
    * Must run once per view, before initObserver, because the scan callbacks rely on mWifiAdapter
    * and viewStub.
    */
   private final void initUI() {
      ViewStub stub = (ViewStub) getView().findViewById(R.id.view_no_wifi);
      // Inflated right away so the empty layout can be shown or hidden through viewStub; a
      // ViewStub cannot be inflated a second time because it has already left its parent.
      this.viewStub = stub != null ? stub.inflate() : null;
      LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
      WifiAdapter adapter = new WifiAdapter();
      adapter.setOnRecycleViewCellClickListener(new OnItemClickListener() {
         @Override
         public void onItemClick(View view, int position, int type) {
            // The position indexes wifiList, which refreshUI also hands to the adapter, so both
            // stay aligned.
            List<WiFiScanInfo> list = HomeFragment.this.getWifiList();
            if (list != null) {
               WiFiScanInfo info = list.get(position);
               if (info != null) {
                  // Type 1 on a network that is already connected navigates to a route and logs an
                  // event, and on any other network it starts linking; type 2 opens the free Wi-Fi
                  // dialog; other types are ignored.
                  if (type != 1) {
                     if (type == 2) {
                        HomeFragment.this.showFreeWifiDialog(info);
                     }
                  } else {
                     FragmentActivity activity = HomeFragment.this.getActivity();
                     if (activity != null) {
                        // Compares the device's current connection with the tapped SSID.
                        if (WifiUtils.withContext(activity).isWifiConnected(info.scanResult.SSID)) {
                           ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).navigation();
                           com.ixverex.toolstatics.AdStatistics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null, 16, null);
                        } else {
                           HomeFragment.this.showDialog(info);
                        }
                     }
                  }
               }
            }
         }
      });
      // Stored before being attached so that refreshUI can push data to it.
      this.mWifiAdapter = adapter;
      RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.recycle_view);
      if (recyclerView != null) {
         recyclerView.setLayoutManager(layoutManager);
         recyclerView.setAdapter(this.mWifiAdapter);
      }

      ((ImageView) getView().findViewById(R.id.img_refresh)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // Logs the tap, starts the icon animation and rescans; the list is updated later by
            // the scan callbacks.
            com.ixverex.toolstatics.AdStatistics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null, 16, null);
            HomeFragment.this.startIncreasingAnim();
            HomeFragment.this.scanWifi();
         }
      });
   }

   /**
    * Can only show the empty layout, never hide it; the service name comes from StringDecoder. The
    * check is skipped when mContext is null or the service is not a WifiManager.
    */
   private final void isWifiEnable() {
      Context context = this.mContext;
      Object systemService;
      if (context != null) {
         systemService = context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
         systemService = null;
      }

      WifiManager wifiManager = systemService instanceof WifiManager ? (WifiManager) systemService : null;
      // The empty layout is shown only when a WifiManager exists and reports Wi-Fi as disabled.
      if (wifiManager != null && !WifiScanner.isEnabled(wifiManager)) {
         showEmptyLayout();
      }
   }

   /**
    * Runs when a scan reports no networks: hides the list, shows the empty layout, swaps the
    * signal icon and resets the header.
    */
   private final void noWifiUi() {
      RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.recycle_view);
      if (recyclerView != null) {
         recyclerView.setVisibility(8);
      }

      showEmptyLayout();
      ImageView signalLogo = (ImageView) getView().findViewById(R.id.img_wifi_signal_logo);
      if (signalLogo != null) {
         signalLogo.setImageResource(com.organdroids.iconcts.wifi.R.drawable.j_);
      }

      // This lookup and the one for tv_wifi_name are not null-checked, so the layout must contain
      // both views.
      TextView connectFlag = (TextView) getView().findViewById(R.id.tv_connect_flag);
      connectFlag.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
      TextView wifiName = (TextView) getView().findViewById(R.id.tv_wifi_name);
      wifiName.setVisibility(8);
   }

   /**
    * Ignored while the fragment is not visible, so results that arrive then only show up after a
    * later scan. Emptiness and adapter data come from the wifiList field, which callers set first;
    * the argument is only searched for a connected network. For example, states [disconnected,
    * CONNECTED "Home"] put "Home" in the header and save it; with no connected entry the header is
    * left unchanged.
    */
   private final void refreshUI(List<WiFiScanInfo> list) {
      if (!isVisible()) {
         return;
      }

      // May show the empty layout, but for a non-empty list hideEmptyLayout below overrides it, so
      // the effect only lasts when there are no results.
      isWifiEnable();
      List<WiFiScanInfo> currentList = this.wifiList;
      if (currentList == null || currentList.isEmpty()) {
         showEmptyLayout();
         return;
      }

      // The tip is re-evaluated on every non-empty result, because its timestamps may have expired
      // in the meantime.
      showTipLayout();
      hideEmptyLayout();
      WifiAdapter adapter = this.mWifiAdapter;
      if (adapter != null) {
         adapter.setData(this.wifiList);
      }

      if (list != null) {
         Iterator<WiFiScanInfo> iterator = list.iterator();

         WiFiScanInfo connected;
         while (true) {
            if (!iterator.hasNext()) {
               connected = null;
               break;
            }

            WiFiScanInfo info = iterator.next();
            // The first entry whose state equals the CONNECTED type wins; later entries are not
            // checked.
            if (info.state == WifiState.CONNECTED.type) {
               connected = info;
               break;
            }
         }

         if (connected != null) {
            TextView wifiNameView = (TextView) getView().findViewById(R.id.tv_wifi_name);
            if (wifiNameView != null) {
               wifiNameView.setVisibility(0);
            }

            TextView wifiNameText = (TextView) getView().findViewById(R.id.tv_wifi_name);
            if (wifiNameText != null) {
               wifiNameText.setText(connected.scanResult.SSID);
            }

            TextView connectFlag = (TextView) getView().findViewById(R.id.tv_connect_flag);
            if (connectFlag != null) {
               connectFlag.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            ImageView signalLogo = (ImageView) getView().findViewById(R.id.img_wifi_signal_logo);
            if (signalLogo != null) {
               signalLogo.setImageResource(com.organdroids.iconcts.wifi.R.drawable.k7);
            }

            // Persists the connected SSID in the default MMKV instance under a key from
            // StringDecoder.
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), connected.scanResult.SSID);
         }
      }
   }

   /**
    * Adds a listener under TAG and then starts a one-shot scan; both paths store the list and
    * refresh the UI. How a repeated add under the same tag is handled is decided by WifiTool.
    */
   private final void scanWifi() {
      com.darklycoder.wifitool.lib.WifiTool.getInstance().addScanListener(TAG, new ScanListener() {
         @Override
         public void onError(String tag, ScanError error) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + tag + " " + error;
            // A short toast (duration 0 is Toast.LENGTH_SHORT) that includes the failing tag.
            Toast.makeText(HomeFragment.this.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag + StringDecoder.decode(new byte[]{}, new byte[]{}), 0).show();
         }

         @Override
         public void onEmpty() {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            Toast.makeText(HomeFragment.this.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0).show();
            // An empty scan switches the screen to the no-Wi-Fi state.
            HomeFragment.this.noWifiUi();
         }

         @Override
         public void onRetry(String tag, boolean isScanSuc) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + tag + " " + isScanSuc;
            Toast.makeText(HomeFragment.this.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag + StringDecoder.decode(new byte[]{}, new byte[]{}), 0).show();
            // Every retry callback starts a new scan and adds the listener again; this code keeps
            // no retry count.
            HomeFragment.this.scanWifi();
         }

         @Override
         public void onScanResult(ScanType type, List<WiFiScanInfo> list) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(type).append(' ').append(list != null ? Integer.valueOf(list.size()) : null).toString();
            // Only results of type TYPE_SCAN update the list; all other ScanType values are
            // ignored here.
            if (type == ScanType.TYPE_SCAN) {
               HomeFragment.this.setWifiList(list);
               HomeFragment.this.refreshUI(list);
            }
         }
      });
      com.darklycoder.wifitool.lib.WifiTool.getInstance().scan(new WifiListListener() {
         @Override
         public void onScanResult(int scanStatus, List<WiFiScanInfo> list) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(scanStatus).append(' ').append(list != null ? Integer.valueOf(list.size()) : null).toString();
            // Applied whatever the scanStatus is; a null list is treated by refreshUI as empty.
            HomeFragment.this.setWifiList(list);
            HomeFragment.this.refreshUI(list);
         }

         public void onStart() {
         }
      });
   }

   /**
    * A non-empty password from SettingsCache for this SSID links at once without any dialog;
    * otherwise a password dialog is shown, provided the activity is alive. The link outcome
    * arrives through the view model's link LiveData, which then triggers a rescan.
    */
   private final void showDialog(final WiFiScanInfo scanInfo) {
      Activity activity = getActivity();
      if (activity != null) {
         String ssid = scanInfo.scanResult.SSID;
         String pwd = SettingsCache.getPrefixedString(ssid);
         if (pwd != null && pwd.length() != 0) {
            HomeViewModel homeViewModel = this.mHomeViewModel;
            if (homeViewModel != null) {
               homeViewModel.linkWiFi(scanInfo.scanResult.SSID, scanInfo.scanResult.BSSID, scanInfo.getCipherType(), pwd);
            }
            return;
         }

         // Checked only before showing the dialog, because a dialog needs a live activity window
         // while linking does not.
         if (activity.isDestroyed()) {
            return;
         }

         PasswordInputDialog dialog = new PasswordInputDialog(activity, scanInfo.scanResult.SSID);
         dialog.setDialogItemClickListener(new DialogItemClickListener() {
            @Override
            public void onItemClick(View view, String inputStr, int type) {
               // Only type 1 links, using the typed text as the password; other click types do
               // nothing.
               if (type == 1) {
                  HomeViewModel model = HomeFragment.this.mHomeViewModel;
                  if (model != null) {
                     model.linkWiFi(scanInfo.scanResult.SSID, scanInfo.scanResult.BSSID, scanInfo.getCipherType(), inputStr);
                  }
               }
            }
         });
         dialog.show();
      }
   }

   /**
    * Needs mContext; hides the list, binds the open button again (replacing any earlier listener)
    * and shows the inflated empty view.
    */
   private final void showEmptyLayout() {
      final Context context = this.mContext;
      if (context != null) {
         RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.recycle_view);
         if (recyclerView != null) {
            recyclerView.setVisibility(8);
         }

         ((TextView) getView().findViewById(R.id.tv_open)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               com.ixverex.toolstatics.AdStatistics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null, 16, null);
               // With the permission, whose name comes from StringDecoder, it animates and
               // rescans; without it, a LocationRequestEvent goes out on EventBus, and
               // locationEventBack rescans when a LocationEvent is posted back.
               if (PermissionUtils.hasPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                  HomeFragment.this.startIncreasingAnim();
                  HomeFragment.this.scanWifi();
               } else {
                  EventBus.getDefault().post(new LocationRequestEvent());
               }
            }
         });

         View stubView = this.viewStub;
         if (stubView != null) {
            stubView.setVisibility(0);
         }
      }
   }

   /**
    * Logs the tap and asks through ConnectDialog whether to link; a true answer continues in
    * showDialog, which may link with a saved password or open a second dialog for a password.
    */
   private final void showFreeWifiDialog(final WiFiScanInfo info) {
      com.ixverex.toolstatics.AdStatistics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null, 16, null);
      Activity activity = getActivity();
      if (activity != null) {
         if (activity.isDestroyed()) {
            return;
         }

         String ssid = info.scanResult.SSID;
         // Adapts the dialog's one-argument callback to Function1, returning Unit.
         final class LinkChoiceCallback extends ArityLambda implements Function1 {
            public final void onResult(boolean isToLink) {
               if (isToLink) {
                  HomeFragment.this.showDialog(info);
               }
            }

            @Override
            public Object invoke(Object value) {
               onResult((Boolean) value);
               return Unit.INSTANCE;
            }

            LinkChoiceCallback() {
               super(1);
            }
         }
         LinkChoiceCallback callback = new LinkChoiceCallback();
         new ConnectDialog(activity, ssid, callback).show();
      }
   }

   /**
    * Builds a fresh adapter from the list each time the shortcut LiveData emits and lays the items
    * out with Flexbox on the fbl_mid_list RecyclerView.
    */
   private final void showMiddleLayout(List<Triple<Integer, String, Integer>> middleItemInfos) {
      BaseRecycleViewAdapter rvAdapter = new BaseRecycleViewAdapter<Triple<? extends Integer, ? extends String, ? extends Integer>>() {
         @Override
         protected RecyclerView.ViewHolder createVHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(com.organdroids.iconcts.wifi.R.layout.ar, parent, false);
            return new BaseHolder(view);
         }

         @Override
         protected void showItemView(RecyclerView.ViewHolder holder, int position) {
            List data = getData();
            if (data != null) {
               final Triple item = (Triple) data.get(position);
               if (item != null) {
                  View itemView = holder.itemView;
                  // The title view is looked up twice and set twice with the same text, so the
                  // result is the same as one assignment.
                  TextView titleView = (TextView) itemView.findViewById(R.id.item_tv_mid_title);
                  titleView.setText((CharSequence) item.getSecond());
                  ImageView iconView = (ImageView) holder.itemView.findViewById(R.id.item_iv_icon);
                  TextView nameView = (TextView) holder.itemView.findViewById(R.id.item_tv_mid_title);
                  iconView.setImageResource(((Number) item.getFirst()).intValue());
                  nameView.setText((CharSequence) item.getSecond());
                  holder.itemView.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public final void onClick(View view) {
                        Router.INSTANCE.openRoute(HomeFragment.this.getContext(), ((Number) item.getThird()).intValue(), ((String) item.getSecond()).toString());
                     }
                  });
               }
            }
         }

         @Override
         public long getAdapterItemId(int position) {
            return position;
         }
      };
      RecyclerView rvList = (RecyclerView) getView().findViewById(R.id.fbl_mid_list);
      rvList.setAdapter(rvAdapter);
      // 0 is FlexDirection.ROW; below, 1 is FlexWrap.WRAP, 2 is AlignItems.CENTER and 3 is
      // JustifyContent.SPACE_BETWEEN.
      FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(rvList.getContext(), 0);
      layoutManager.setFlexWrap(1);
      layoutManager.setAlignItems(2);
      layoutManager.setJustifyContent(3);
      rvList.setLayoutManager(layoutManager);
      rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
         @Override
         public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            // Every item except the first gets a 15 px left gap; position 0 and
            // RecyclerView.NO_POSITION (-1) get none.
            if (position > 0) {
               outRect.left = 15;
            }
         }
      });
      // Data is set last, after the adapter, layout manager and decoration are in place.
      rvAdapter.setData(middleItemInfos);
   }

   /**
    * Runs on each visibility and each non-empty scan. Type -1 hides the banner; otherwise the
    * title is split on a separator, the first part is colored as the title, the second as the
    * description, and a click opens a route and logs which button text was shown.
    */
   private final void showTipLayout() {
      this.viewTipsLayout = getView().findViewById(R.id.view_tip_layout);
      final Triple tipItem = getCurTipType();
      if (((Number) tipItem.getFirst()).intValue() == -1) {
         View tipsLayout = this.viewTipsLayout;
         if (tipsLayout != null) {
            tipsLayout.setVisibility(8);
         }
      } else {
         String title = (String) tipItem.getSecond();
         // The separator comes from StringDecoder; matching is case-sensitive and has no limit on
         // the number of parts.
         List result = StringHelpers.split$default(StringHelpers.trim(title).toString(), new String[]{StringDecoder.decode(new byte[]{}, new byte[]{})}, false, 0, 6, null);
         // Drop trailing empty parts
         Collection parts = null;
         if (!result.isEmpty()) {
            // Walks back from the end to the last non-empty part and keeps everything up to it.
            // Example: ["a", "b", "", ""] gives "" at 3, "" at 2, then "b" at 1, where nextIndex
            // is 1, so take(2) yields ["a", "b"].
            ListIterator iterator = result.listIterator(result.size());

            while (iterator.hasPrevious()) {
               if (((String) iterator.previous()).length() != 0) {
                  parts = CollectionsKt.take(result, iterator.nextIndex() + 1);
                  break;
               }
            }
         }

         // Every part being empty leaves parts null, which becomes an empty list.
         if (parts == null) {
            parts = CollectionsKt.emptyList();
         }

         String[] desc = (String[]) parts.toArray(new String[0]);
         if (desc.length < 2) {
            // A title without the separator (the hidden titles read "") is shown whole
            desc = new String[]{desc.length > 0 ? desc[0] : title, ""};
         }
         SpanUtils spanUtils = SpanUtils.with((TextView) getView().findViewById(R.id.tv_tips_title));
         spanUtils.append(desc[0]);
         spanUtils.setForegroundColor(getResources().getColor(com.organdroids.iconcts.wifi.R.color.home_tip_title));
         // Two spaces separate the halves; only desc[0] and desc[1] are used, so a third part is
         // dropped.
         spanUtils.append("  " + desc[1]);
         spanUtils.setForegroundColor(getResources().getColor(com.organdroids.iconcts.wifi.R.color.home_tip_desc));
         // create applies the built spans to the TextView passed to with.
         spanUtils.create();
         TextView tipsButton = (TextView) getView().findViewById(R.id.tv_tips_btn);
         tipsButton.setText((CharSequence) tipItem.getThird());
         getView().findViewById(R.id.view_tip_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               // Type 0 and type 1 each pick their own route title; any other type, which from
               // getCurTipType can only be 2, takes the third one.
               int tipType = ((Number) tipItem.getFirst()).intValue();
               String routeTitle = tipType != 0
                       ? tipType != 1
                       ? StringDecoder.decode(new byte[]{}, new byte[]{})
                       : StringDecoder.decode(new byte[]{}, new byte[]{})
                       : StringDecoder.decode(new byte[]{}, new byte[]{});
               Router.INSTANCE.openRoute(HomeFragment.this.getContext(), ((Number) tipItem.getFirst()).intValue(), routeTitle);
               String buttonText = (String) tipItem.getThird();
               // The hash code is compared first and equals then confirms the match, so one of two
               // known button texts gets its own logged value and any other text gets the default.
               int hashCode = buttonText.hashCode();
               String outValue;
               if (hashCode != 957702535) {
                  if (hashCode == 957869203 && buttonText.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                     outValue = StringDecoder.decode(new byte[]{}, new byte[]{});
                  } else {
                     outValue = StringDecoder.decode(new byte[]{}, new byte[]{});
                  }
               } else if (buttonText.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                  outValue = StringDecoder.decode(new byte[]{}, new byte[]{});
               } else {
                  outValue = StringDecoder.decode(new byte[]{}, new byte[]{});
               }

               com.ixverex.toolstatics.AdStatistics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), outValue, StringDecoder.decode(new byte[]{}, new byte[]{}), null, 16, null);
            }
         });
         // Made visible only after its content and click handler are set.
         View tipsLayout = this.viewTipsLayout;
         if (tipsLayout != null) {
            tipsLayout.setVisibility(0);
         }
      }
   }

   /**
    * Restarts the existing animator if there is one; otherwise builds one on the refresh icon that
    * runs from 0 to 360 over 1000 ms. Example: the first call finds no animator, builds it and
    * starts it; later calls restart it and return before building.
    */
   private final void startIncreasingAnim() {
      ObjectAnimator existing = this.ringAnimator;
      if (existing != null) {
         existing.start();
      }

      if (this.ringAnimator != null) {
         return;
      }

      // The animated property name comes from StringDecoder.
      ObjectAnimator animator = ObjectAnimator.ofFloat((ImageView) getView().findViewById(R.id.img_refresh), StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{0.0F, 360.0F});
      animator.setDuration(1000L);
      // A repeat count of 2 plays the animation three times, 3000 ms in total.
      animator.setRepeatCount(2);
      animator.setInterpolator(new LinearInterpolator());
      // 1 is ValueAnimator.RESTART, so each repeat starts again at 0.
      animator.setRepeatMode(1);
      animator.addListener(new Animator.AnimatorListener() {
         @Override
         public void onAnimationEnd(Animator animation) {
            // The safe-result block appears once the animation ends, after the last repeat.
            LinearLayout safeResult = (LinearLayout) HomeFragment.this.getView().findViewById(R.id.ll_safe_result);
            if (safeResult != null) {
               safeResult.setVisibility(0);
            }
         }

         @Override
         public void onAnimationCancel(Animator animation) {
         }

         @Override
         public void onAnimationRepeat(Animator animation) {
         }

         @Override
         public void onAnimationStart(Animator animation) {
         }
      });
      this.ringAnimator = animator;
      if (animator != null) {
         animator.start();
      }
   }

   /**
    * Read by the list click handler to map a position to its scan entry.
    */
   public final List<WiFiScanInfo> getWifiList() {
      return this.wifiList;
   }

   @Subscribe(threadMode = ThreadMode.MAIN)
   public final void locationEventBack(LocationEvent event) {
      // Events can arrive while the fragment has no view, since registration spans onCreate to
      // onDestroy, and both calls below need getView.
      if (getView() == null) {
         return;
      }
      startIncreasingAnim();
      scanWifi();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // Kept for isWifiEnable and showEmptyLayout.
      this.mContext = context;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Paired with unregister in onDestroy, so the registration outlives individual views.
      EventBus.getDefault().register(this);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(com.organdroids.iconcts.wifi.R.layout.ai, container, false);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      EventBus.getDefault().unregister(this);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Cancelled and cleared so the next view builds an animator bound to its new refresh icon.
      ObjectAnimator animator = this.ringAnimator;
      if (animator != null) {
         animator.cancel();
      }
      this.ringAnimator = null;
      // The listener is removed by TAG before the tool is destroyed, then any pending WifiUtils
      // auto-connect is cancelled.
      com.darklycoder.wifitool.lib.WifiTool.getInstance().removeScanListener(TAG);
      com.darklycoder.wifitool.lib.WifiTool.getInstance().destroy();
      Context context = getContext();
      if (context != null) {
         WifiUtils.withContext(context).cancelAutoConnect();
      }
   }

   @Override
   public void onVisible() {
      super.onVisible();
      // Recomputes the tip on every visibility because its timestamps expire over time.
      showTipLayout();
   }

   @Override
   public void onVisibleFirst() {
      // Order matters: the config is set before init, the view model is obtained before
      // initObserver, and initUI runs before initObserver and startIncreasingAnim because both
      // depend on views and adapter it sets up.
      super.onVisibleFirst();
      com.darklycoder.wifitool.lib.WifiToolConfig.Builder builder = new com.darklycoder.wifitool.lib.WifiToolConfig.Builder();
      // Scan timeout of 20000 ms (20 s).
      builder.setTimeout(20000);
      com.darklycoder.wifitool.lib.WifiToolConfig options = builder.build();
      com.darklycoder.wifitool.lib.WifiTool wifiTool = com.darklycoder.wifitool.lib.WifiTool.getInstance();
      wifiTool.setConfig(options);
      wifiTool.init(getContext());
      // Turns on WifiUtils logging.
      WifiUtils.enableLog(true);
      this.mHomeViewModel = DensityUtil.getViewModel(this, HomeViewModel.class);
      initUI();
      initObserver();
      handleClick();
      startIncreasingAnim();
      isWifiEnable();
      this.hasInit = true;
   }

   /**
    * Called from both scan callbacks before refreshUI reads the field.
    */
   public final void setWifiList(List<WiFiScanInfo> wifiList) {
      this.wifiList = wifiList;
   }

   private final void handleClick() {
   }

   /**
    * Holds no state; the constructor taking the marker only delegates to the private one.
    */
   public static final class StaticHolder {
      private StaticHolder() {
      }

      public StaticHolder(DefaultConstructorMarker marker) {
         this();
      }
   }
}
