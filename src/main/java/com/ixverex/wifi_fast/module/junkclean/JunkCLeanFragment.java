/*
 * Runs a junk-clean screen: it lists scan results, keeps a running total of the entries still
 * ticked, and then sends the user on to a result page, showing a video ad first when one is ready.
 * onViewCreated sets things up in order: it fetches the view model, builds the list and starts a
 * countdown, subscribes to junk data and starts the scan, then begins loading the ad. The
 * countdown, the submit button and the ad callbacks all end in showVideoAd or showResultPage. They
 * share the timeFinished, loadFailed, showingAd and isShowResult flags, so the result page opens
 * at most once and never while an ad is on screen.
 */
package com.ixverex.wifi_fast.module.junkclean;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.nativead.AdContainer;
import com.ads.nativead.AdEventListener;
import com.ads.nativead.AdPlacement;
import com.ads.nativead.ByteSizeFormatter;
import com.ads.nativead.ArityLambda;
import com.ads.nativead.ChannelUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.ads.nativead.DensityUtil;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.ads.nativead.Initializer;
import com.ads.nativead.JunkNode;
import com.ads.nativead.Preconditions;
import com.ads.nativead.RecyclerConfig;
import kotlin.ResultKt;
import com.ads.nativead.JunkEntry;
import com.ads.nativead.SettingsCache;
import com.nativead.SuspendLambda;
import com.airbnb.lottie.LottieAnimationView;
import com.ixverex.base.utils.Router;
import com.ixverex.base.utils.TimePulse;
import com.ixverex.gromore.bean.ErrorInfo;
import com.ixverex.gromore.model.AdInfo;
import com.ixverex.gromore.model.AdLoader;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.module.junkclean.adapter.JunkAdapter;
import com.ixverex.wifi_fast.module.junkclean.viewmodel.JunkCLeanVIewModel;
import com.ixverex.wifi_fast.module.speed.SecondPageActivity;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class JunkCLeanFragment extends Fragment {
   /**
    * Never assigned in this class; onDestroyView still releases it if set.
    */
   private AdLoader mMAdHolder;
   private JunkAdapter mAdapter;
   private JunkCLeanVIewModel mJunkCLeanVIewModel;
   /**
    * True from onAdShowed until onAdClosed; while set, showResultPage returns early, so the result
    * page waits for the ad to close.
    */
   private boolean showingAd;
   /**
    * Stays null when SettingsCache.isSynced() is true at load time, and showVideoAd then goes
    * straight to the result page.
    */
   private AdLoader mVideoHolder;
   /**
    * Kept in a field so onDestroyView can stop the countdown.
    */
   private TimePulse mTimer;
   /**
    * Set once the countdown ends or submit is tapped. Ad callbacks that come earlier only record
    * their outcome and leave the next step to the timeout path.
    */
   private boolean timeFinished;
   private boolean isDirectlyShowResult;
   /**
    * One-shot latch: the first showResultPage call to pass the checks sets it, and every later
    * call does nothing.
    */
   private boolean isShowResult;
   /**
    * Set by onAdFailed or onAdShowFailed; the timeout and submit paths then skip the ad and open
    * the result page.
    */
   private boolean loadFailed;
   private boolean isFinish;
   /**
    * Static factory holder, used as JunkCLeanFragment.Companion.newInstance().
    */
   public static final JunkCLeanFragment.FragmentFactory Companion = new JunkCLeanFragment.FragmentFactory((DefaultConstructorMarker)null);

   /**
    * Cancels the Lottie animation and hides it with View.GONE (8), so it no longer takes up layout
    * space.
    */
   private final void hideAnim() {
      LottieAnimationView lottieView = (LottieAnimationView)this.getView().findViewById(R.id.lottie_view);
      if (lottieView != null) {
         lottieView.cancelAnimation();
         lottieView.setVisibility(8);
      }

   }

   /**
    * Wires the list to two sources: the view model's LiveData, observed for the view's lifetime,
    * and a one-off JunkScanner scan whose callback refreshes the adapter.
    */
   private final void initData() {
      JunkCLeanVIewModel vm = this.mJunkCLeanVIewModel;
      if (vm != null) {
         LiveData junkData = vm.getJunkData();
         if (junkData != null) {
            junkData.observe(this.getViewLifecycleOwner(), new Observer<List<JunkNode>>() {
               public final void onChanged(List<JunkNode> jcInfos) {
                  // A null or empty list is ignored, so the adapter keeps what it already shows
                  // instead of being cleared.
                  boolean isEmpty = jcInfos == null || jcInfos.isEmpty();
                  if (!isEmpty) {
                     JunkAdapter adapter = mAdapter;
                     if (adapter != null) {
                        adapter.setData(jcInfos);
                     }

                  }
               }

            });
         }
      }

      vm = this.mJunkCLeanVIewModel;
      if (vm != null) {
         vm.getDefaultJunkGroupList();
      }

      // Callback given to JunkScanner; invoke casts its single argument to a list and returns
      // RecyclerConfig.INSTANCE once handleJunkList has scheduled the refresh.
      class JunkListCallback extends ArityLambda implements Function1 {
         /**
          * The list argument is only null-checked here; the refresh below works from the adapter
          * and JunkScanner.
          */
         public void handleJunkList(List<JunkEntry> junkGroupList) {
            Preconditions.checkNotNullParameter(junkGroupList, StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Refreshes the junk list on the main thread once scanning has finished.
            final class AdapterRefresh extends SuspendLambda implements Function2 {
               int label;

               AdapterRefresh(Continuation completion) {
                  super(2, completion);
               }

               /**
                * A single-state coroutine body: label 0 runs everything without suspending, so any
                * other label is an invalid resume and throws.
                */
               public final Object invokeSuspend(Object result) {
                  ChannelUtilsKt.getCoroutineSuspended();
                  switch(this.label) {
                  case 0:
                     ResultKt.throwOnFailure(result);
                     // Adding entries and clearing the loading flag happen before
                     // notifyDataSetChanged, so one redraw shows both changes. The total is
                     // recomputed last, so it counts the new entries.
                     JunkAdapter adapter = mAdapter;
                     if (adapter != null) {
                        adapter.addJunk();
                     }

                     adapter = mAdapter;
                     if (adapter != null) {
                        adapter.setLoading(false);
                     }

                     adapter = mAdapter;
                     if (adapter != null) {
                        adapter.notifyDataSetChanged();
                     }
                     reSetCheckSize();

                     return RecyclerConfig.INSTANCE;
                  default:
                     throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }
               }

               /**
                * Each launch builds a fresh instance, so label always starts at 0.
                */
               public final Continuation create(Object value, Continuation<?> completion) {
                  Preconditions.checkNotNullParameter(completion, StringDecoder.decode(new byte[]{}, new byte[]{}));
                  return (Continuation<RecyclerConfig>)(Continuation)(new AdapterRefresh(completion));
               }

               /**
                * Entry point used by launch: it creates a new instance for the completion and runs
                * it at once with a placeholder result.
                */
               public final Object invoke(Object value, Object completion) {
                  return ((AdapterRefresh)(Object)this.create(value, (Continuation)completion)).invokeSuspend(RecyclerConfig.INSTANCE);
               }
            }

            // Runs on the main dispatcher, so adapter and view updates happen on the main thread
            // whatever thread the scanner calls back on. The scope belongs to the fragment, not
            // its view, which is why reSetCheckSize checks getView for null.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(JunkCLeanFragment.this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new AdapterRefresh(null));
         }

         public Object invoke(Object p1) {
            this.handleJunkList((List)p1);
            return RecyclerConfig.INSTANCE;
         }

         JunkListCallback() {
            super(1);
         }
      }

      JunkScanner.INSTANCE.scanJunk(new JunkListCallback());
   }

   private final void initView() {
      this.showAnim();
      // Every toggle is stored as an ignore flag, the opposite of the tick. Unticking a group
      // (isCheck false) calls ignoreJunkType(type, true) for the whole type; unticking a file
      // calls ignoreJunkFile(code, true). Either way the total is then recomputed.
      this.mAdapter = new JunkAdapter(new Function2() {
         public void onJunkItemToggled(JunkNode junkGroup, boolean isCheck) {
            Preconditions.checkNotNullParameter(junkGroup, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (junkGroup.isGroup()) {
               JunkCLeanVIewModel model = mJunkCLeanVIewModel;
               if (model != null) {
                  model.ignoreJunkType(junkGroup.getType(), !isCheck);
               }

               reSetCheckSize();
            } else {
               JunkCLeanVIewModel model = mJunkCLeanVIewModel;
               if (model != null) {
                  model.ignoreJunkFile(junkGroup.getCode(), !isCheck);
               }

               reSetCheckSize();
            }

         }

         public Object invoke(Object p1, Object p2) {
            this.onJunkItemToggled((JunkNode)p1, (Boolean)p2);
            return RecyclerConfig.INSTANCE;
         }
      });
      RecyclerView recyclerView = (RecyclerView)this.getView().findViewById(R.id.rv_junk_clean);
      if (recyclerView != null) {
         LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
         // 1 is the vertical orientation.
         layoutManager.setOrientation(1);
         recyclerView.setLayoutManager(layoutManager);
         recyclerView.setAdapter(this.mAdapter);
      }

      // Timeout handler passed to TimePulse; it marks the countdown as finished and then tries the
      // ad unless loading has already failed.
      class TimeoutAction extends ArityLambda implements Initializer {
         public final void onTimeout() {
            timeFinished = true;
            // If the ad is still loading here, onAdLoaded later sees timeFinished and shows it,
            // and onAdFailed later opens the result page.
            if (!loadFailed) {
               JunkCLeanFragment.this.showVideoAd();
            } else {
               JunkCLeanFragment.this.showResultPage();
            }

         }

         public Object invoke() {
            this.onTimeout();
            return RecyclerConfig.INSTANCE;
         }

         TimeoutAction() {
            super(0);
         }
      }

      // After 3 seconds show the video ad, or the result page if the ad failed to load.
      Initializer timeoutAction = new TimeoutAction();
      // Started before the ad begins loading, so the countdown runs whether or not an ad ever
      // arrives.
      final TimePulse timer = this.mTimer = new TimePulse(0L, 3000L, null, null, false, 1, timeoutAction, 28, null);
      timer.start();
      ((TextView)this.getView().findViewById(R.id.tv_submit)).setOnClickListener(new View.OnClickListener() {
         // When SettingsCache.isSynced() holds, the result page opens at once, since loadVideoAd
         // loads no ad in that state. Otherwise the countdown is cut short, so it cannot fire a
         // second time, and the same choice as on timeout is made.
         public final void onClick(View o) {
            if (SettingsCache.isSynced()) {
               JunkCLeanFragment.this.showResultPage();
            } else {
               TimePulse pulse = timer;
               if (pulse != null) {
                  pulse.stop();
               }

               timeFinished = true;
               if (!loadFailed) {
                  JunkCLeanFragment.this.showVideoAd();
               } else {
                  JunkCLeanFragment.this.showResultPage();
               }
            }

         }
      });
   }

   /**
    * Creates the video loader and starts loading, but only when SettingsCache.isSynced() is false
    * and an activity is attached. The listener below turns load and show events into the shared
    * flags and into the next step.
    */
   private final void loadVideoAd() {
      if (!SettingsCache.isSynced()) {
         FragmentActivity activity = this.getActivity();
         if (activity != null) {
            Preconditions.checkNotNullExpressionValue(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.mVideoHolder = new AdLoader();
            AdContainer adContainer = new AdContainer();
            adContainer.setType(6);
            AdLoader videoHolder = this.mVideoHolder;
            if (videoHolder != null) {
               videoHolder.load(activity, AdPlacement.forType(2), adContainer, new AdEventListener() {
                  // Sends click statistics built from the loaded ad's unit id, network platform,
                  // rit id and pre-eCPM; nothing is sent if the loader or its ad info is null.
                  public void onAdClicked() {
                     super.onAdClicked();
                     AdLoader holder = mVideoHolder;
                     if (holder != null) {
                        AdInfo adInfo = holder.getAdInfo();
                        if (adInfo != null) {
                           AdInfo info = adInfo;
                           Preconditions.checkNotNullExpressionValue(info, StringDecoder.decode(new byte[]{}, new byte[]{}));
                           if (SettingsCache.isReady()) {
                              String eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                              String adUnitId = info.getAdUnitId();
                              Preconditions.checkNotNullExpressionValue(adUnitId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                              String platformId = info.getAdNetworkPlatformId();
                              String ritId = info.getAdNetworkRitId();
                              String preEcpm = info.getPreEcpm();
                              Preconditions.checkNotNullExpressionValue(preEcpm, StringDecoder.decode(new byte[]{}, new byte[]{}));
                              AdStatistics.reportAd(true, eventName, adUnitId, platformId, ritId, preEcpm, (String)null, 64, (Object)null);
                           } else {
                              String eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                              String adUnitId = info.getAdUnitId();
                              Preconditions.checkNotNullExpressionValue(adUnitId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                              String platformId = info.getAdNetworkPlatformId();
                              String ritId = info.getAdNetworkRitId();
                              String preEcpm = info.getPreEcpm();
                              Preconditions.checkNotNullExpressionValue(preEcpm, StringDecoder.decode(new byte[]{}, new byte[]{}));
                              AdStatistics.reportAd(true, eventName, adUnitId, platformId, ritId, preEcpm, (String)null, 64, (Object)null);
                           }
                        }
                     }
                  }

                  // showingAd is cleared first, because showResultPage returns early while it is
                  // set.
                  public void onAdClosed() {
                     super.onAdClosed();
                     showingAd = false;
                     showResultPage();
                  }

                  // Before the countdown ends this only records the failure; after it ends nobody
                  // else will move on, so the result page opens here.
                  public void onAdFailed(String msg) {
                     super.onAdFailed(msg);
                     loadFailed = true;
                     if (timeFinished) {
                        JunkCLeanFragment.this.showResultPage();
                     }

                  }

                  // A load that finishes after the countdown shows at once; an earlier one waits
                  // for the timeout or submit path to call showVideoAd.
                  public void onAdLoaded() {
                     super.onAdLoaded();
                     if (timeFinished) {
                        JunkCLeanFragment.this.showVideoAd();
                     }

                  }

                  // The showingAd check stops the result page from opening over an ad that is
                  // still on screen; onAdClosed handles that case.
                  public void onAdShowFailed(ErrorInfo msg) {
                     super.onAdShowFailed(msg);
                     loadFailed = true;
                     if (timeFinished && !showingAd) {
                        JunkCLeanFragment.this.showResultPage();
                     }

                  }

                  // Marks the ad as on screen, then reports a show event and impression statistics
                  // from the ad info.
                  public void onAdShowed() {
                     super.onAdShowed();
                     showingAd = true;
                     AdStatistics.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), (Object)null, 2, (Object)null);
                     AdLoader holder = mVideoHolder;
                     if (holder != null) {
                        AdInfo adInfo = holder.getAdInfo();
                        if (adInfo != null) {
                           AdInfo info = adInfo;
                           Preconditions.checkNotNullExpressionValue(info, StringDecoder.decode(new byte[]{}, new byte[]{}));
                           if (SettingsCache.isReady()) {
                              String eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                              String adUnitId = info.getAdUnitId();
                              Preconditions.checkNotNullExpressionValue(adUnitId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                              String platformId = info.getAdNetworkPlatformId();
                              String ritId = info.getAdNetworkRitId();
                              String preEcpm = info.getPreEcpm();
                              Preconditions.checkNotNullExpressionValue(preEcpm, StringDecoder.decode(new byte[]{}, new byte[]{}));
                              AdStatistics.reportAd(false, eventName, adUnitId, platformId, ritId, preEcpm, (String)null, 65, (Object)null);
                           } else {
                              String eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                              String adUnitId = info.getAdUnitId();
                              Preconditions.checkNotNullExpressionValue(adUnitId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                              String platformId = info.getAdNetworkPlatformId();
                              String ritId = info.getAdNetworkRitId();
                              String preEcpm = info.getPreEcpm();
                              Preconditions.checkNotNullExpressionValue(preEcpm, StringDecoder.decode(new byte[]{}, new byte[]{}));
                              AdStatistics.reportAd(false, eventName, adUnitId, platformId, ritId, preEcpm, (String)null, 65, (Object)null);
                           }
                        }
                     }

                  }
               });
            }
         }

      }
   }

   private final void showAnim() {
      LottieAnimationView lottieView = (LottieAnimationView)this.getView().findViewById(R.id.lottie_view);
      if (lottieView != null) {
         lottieView.setVisibility(0);
      }

   }

   /**
    * Does nothing if it already ran or an ad is showing. Otherwise it latches isShowResult,
    * navigates through Router, and finishes the host activity so the user cannot go back to the
    * scan.
    */
   private final void showResultPage() {
      if (!this.isShowResult) {
         if (!this.showingAd) {
            this.isShowResult = true;
            Router.navigate$default(Router.INSTANCE, 4, StringDecoder.decode(new byte[]{}, new byte[]{}), null, 4, null);
            Context context = this.getContext();
            // The context is finished only when it is a SecondPageActivity; the activity from
            // getActivity is then finished only if it is not yet destroyed.
            SecondPageActivity secondPage = (SecondPageActivity)(context instanceof SecondPageActivity ? context : null);
            if (secondPage != null) {
               secondPage.finish();
            }

            Activity activity = this.getActivity();
            if (activity != null) {
               Activity it = activity;
               Preconditions.checkNotNullExpressionValue(it, StringDecoder.decode(new byte[]{}, new byte[]{}));
               if (!it.isDestroyed()) {
                  it.finish();
               }
            }

         }
      }
   }

   /**
    * With no loader, for example when SettingsCache.isSynced() was true, the user goes straight to
    * the result page.
    */
   private final void showVideoAd() {
      AdLoader videoHolder = this.mVideoHolder;
      if (videoHolder != null) {
         videoHolder.show(this.getActivity());
      } else {
         this.showResultPage();
      }

   }

   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Preconditions.checkNotNullParameter(inflater, StringDecoder.decode(new byte[]{}, new byte[]{}));
      return inflater.inflate(com.organdroids.iconcts.wifi.R.layout.aj, container, false);
   }

   /**
    * Stops the countdown so TimeoutAction cannot run after the view is gone, then releases both ad
    * loaders.
    */
   public void onDestroyView() {
      super.onDestroyView();
      this.hideAnim();
      if (this.mTimer != null) {
         this.mTimer.stop();
      }
      AdLoader holder = this.mVideoHolder;
      if (holder != null) {
         holder.destroy();
      }

      holder = this.mMAdHolder;
      if (holder != null) {
         holder.destroy();
      }

   }

   /**
    * initView must run before initData: the observer and the scan callback write into mAdapter,
    * which initView creates, and their null checks would silently drop data that arrived earlier.
    */
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Preconditions.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
      super.onViewCreated(view, savedInstanceState);
      this.mJunkCLeanVIewModel = (JunkCLeanVIewModel)DensityUtil.getViewModel((Fragment)this, (Class)JunkCLeanVIewModel.class);
      this.initView();
      this.initData();
      this.loadVideoAd();
   }

   // Shows the total of the entries still ticked: what the clean removes.
   private final void reSetCheckSize() {
      // getView can be null here, because the refresh coroutine can outlive the view.
      View view = this.getView();
      TextView totalView = view != null ? (TextView)view.findViewById(R.id.text_view1) : null;
      if (totalView != null) {
         totalView.setText(ByteSizeFormatter.formatSize(JunkScanner.INSTANCE.sizeOfSelected()));
      }
   }

   /**
    * Builds fragments with an empty arguments Bundle.
    */
   public static final class FragmentFactory {
      private FragmentFactory() {
      }

      public final JunkCLeanFragment newInstance() {
         Bundle arguments = new Bundle();
         JunkCLeanFragment fragment = new JunkCLeanFragment();
         fragment.setArguments(arguments);
         return fragment;
      }

      /**
       * Extra constructor taking a DefaultConstructorMarker; it delegates to the private
       * constructor so the static Companion field can be created.
       */
      public FragmentFactory(DefaultConstructorMarker marker) {
         this();
      }
   }
}
