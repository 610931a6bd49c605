/*
 * Runs a network speed test screen: a button starts or stops a PeriodicFetcher, and its callbacks
 * fill in the delay text, the download and upload speeds and a meter. When the test finishes, the
 * results go to a routed result page and the hosting activity is finished. Unless SettingsCache
 * reports synced, a video ad starts loading when the view is created and is shown between the
 * finished test and the result page. Two flags, detectFinished and loadFailed, let the ad
 * callbacks and the test's finish callback meet in either order. Every view lookup goes through
 * getView(), so callbacks must not arrive after onDestroyView, which cancels the fetcher.
 */
package com.ixverex.wifi_fast.module.speed.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ads.nativead.AdContainer;
import com.ads.nativead.AdEventListener;
import com.ads.nativead.AdPlacement;
import com.nativead.Base64Util;
import com.ads.nativead.PeriodicFetcher;
import com.ads.nativead.SettingsCache;
import com.nativead.SpeedFormatter;
import kotlin.Triple;
import com.ixverex.base.utils.Router;
import com.ixverex.base.view.textview.MediumTextView;
import com.ixverex.gromore.bean.ErrorInfo;
import com.ixverex.gromore.model.AdInfo;
import com.ixverex.gromore.model.AdLoader;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.module.speed.view.SpeedMeterViewNew;

import es.dmoral.toasty.Toasty;

import java.util.Arrays;
import java.util.Locale;

public final class SpeedTestFragment extends Fragment {

  /**
   * Current test run; it is replaced on each start and cancelled on stop, on restart and when the
   * view is torn down.
   */
  private PeriodicFetcher mSpeedManager;

  /**
   * True while a test is running; it decides whether a tap stops or starts a test and which label
   * the button shows.
   */
  private boolean isSpeeding;
  /**
   * Decoded delay text from the latest onResult, passed on as the third value to the result page.
   */
  private String mDelayDesc = "";

  /**
   * Used only to drop pending callbacks before a new run starts.
   */
  private Handler mHandler;
  private boolean isFinishTest;
  /**
   * -1 means no final value yet; both are set together in onFinish and read by showResultPage.
   */
  private long mFinalDownSpeed = -1, mFinalUpSpeed = -1;

  /**
   * Set when a test finishes with results while ads are in play; it lets onAdLoaded show the ad
   * late and lets ad failures go straight to the results.
   */
  private boolean detectFinished;
  /**
   * Set by either ad failure callback; if it is true when the test finishes, the ad is skipped.
   */
  private boolean loadFailed;

  /**
   * Stays null when SettingsCache is synced or the fragment had no activity at load time.
   */
  private AdLoader mMAdHolder;

  public static final Companion Companion = new Companion();

  @Override // androidx.fragment.app.Fragment
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    this.mHandler = new Handler();
  }

  @Override // androidx.fragment.app.Fragment
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    return layoutInflater.inflate(com.organdroids.iconcts.wifi.R.layout.an, viewGroup, false);
  }

  @Override // androidx.fragment.app.Fragment
  public void onDestroy() {
    super.onDestroy();
    AdLoader adLoader = this.mMAdHolder;
    if (adLoader != null) {
      adLoader.destroy();
    }
  }

  @Override // androidx.fragment.app.Fragment
  public void onDestroyView() {
    super.onDestroyView();
    AdLoader adLoader = this.mMAdHolder;
    if (adLoader != null) {
      adLoader.destroy();
    }
    // Cancelling here stops the progress and result callbacks, which call getView(); that returns
    // null once the view is destroyed.
    PeriodicFetcher periodicFetcher = this.mSpeedManager;
    if (periodicFetcher != null) {
      periodicFetcher.cancel();
    }
  }

  @Override // androidx.fragment.app.Fragment
  public void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
    ((TextView) getView().findViewById(R.id.tv_start_speed)).setOnClickListener(new View.OnClickListener() {
      @Override // android.view.View.OnClickListener
      public final void onClick(View v) {
        SpeedTestFragment.this.onSpeedBtnClick();
      }
    });
    // The ad starts loading with the view, so it may be ready by the time the test ends.
    loadVideoAd();
  }

  private final void setSpeedBtn(boolean speeding) {
    TextView textView = (TextView) getView().findViewById(R.id.tv_start_speed);
    if (textView == null) {
      return;
    }
    textView.setText(speeding ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  /**
   * Clears the delay, download, upload and current-speed texts and zeroes the meter, both before a
   * new run and when progress reports both speeds as -1.
   */
  private final void resetDescShow() {
    TextView delayView = (MediumTextView) getView().findViewById(R.id.tv_delay_desc);
    delayView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    TextView downloadView = (MediumTextView) getView().findViewById(R.id.tv_download_desc);
    downloadView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    TextView uploadView = (MediumTextView) getView().findViewById(R.id.tv_upload_desc);
    uploadView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    TextView speedView = (TextView) getView().findViewById(R.id.tv_cur_speed);
    speedView.setText(" ");
    ((SpeedMeterViewNew) getView().findViewById(R.id.view_speed_meter)).resetProgress();
  }

  private final void onSpeedBtnClick() {
    // A tap while running stops the test: the fetcher is cancelled, the flag cleared and the meter
    // reset, while the result texts stay as they are.
    if (this.isSpeeding) {
      this.isSpeeding = false;
      PeriodicFetcher periodicFetcher = this.mSpeedManager;
      if (periodicFetcher != null) {
        periodicFetcher.cancel();
      }
      setSpeedBtn(this.isSpeeding);
      ((SpeedMeterViewNew) getView().findViewById(R.id.view_speed_meter)).resetProgress();
      return;
    }
    // Starting clears the old texts before the new fetcher is built, then switches the label.
    this.isSpeeding = true;
    resetDescShow();
    startSpeed();
    setSpeedBtn(this.isSpeeding);
  }

  private final void startSpeed() {
    // Any earlier run is torn down first, so two fetchers never report into the same views.
    Handler handler = this.mHandler;
    if (handler != null) {
      handler.removeCallbacksAndMessages(null);
    }
    PeriodicFetcher periodicFetcher = this.mSpeedManager;
    if (periodicFetcher != null) {
      periodicFetcher.cancel();
    }
    PeriodicFetcher.FetcherBuilder fetcherBuilder = new PeriodicFetcher.FetcherBuilder();
    fetcherBuilder.setCallback(new PeriodicFetcher.ResultCallback() {
      @Override // com.ads.nativead.PeriodicFetcher.ResultCallback
      public void onResult(String result) {
        // A null result counts as a failed test: an error toast appears, a message goes into the
        // delay text and the button returns to idle; the fetcher itself is not cancelled here.
        if (result == null) {
          Context context = SpeedTestFragment.this.getContext();
          Toasty.error(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, true).show();
          TextView textView = (MediumTextView) SpeedTestFragment.this.getView().findViewById(R.id.tv_delay_desc);
          if (textView != null) {
            textView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          SpeedTestFragment.this.isSpeeding = false;
          SpeedTestFragment.this.setSpeedBtn(SpeedTestFragment.this.isSpeeding);
          return;
        }
        // A non-null result is Base64-decoded with flag 0; the text is shown and kept for the
        // result page.
        String decode = Base64Util.instance.decode(result.toString(), 0);
        TextView delayView = (MediumTextView) SpeedTestFragment.this.getView().findViewById(R.id.tv_delay_desc);
        if (delayView != null) {
          delayView.setText(decode);
        }
        SpeedTestFragment.this.mDelayDesc = decode;
      }
    });
    fetcherBuilder.setProgressListener(new PeriodicFetcher.ProgressListener() {
      @Override // com.ads.nativead.PeriodicFetcher.ProgressCallback
      public void onProgress(long downSpeed, long upSpeed) {
        SpeedTestFragment.this.formatSpeed(downSpeed, upSpeed);
      }

      @Override // com.ads.nativead.PeriodicFetcher.ProgressCallback
      public void onFinish(long downSpeed, long upSpeed) {
        // Both values at -1 mean no measurement and no result page. Otherwise the values are
        // stored and isFinishTest is set before any path reaches showResultPage, which checks
        // them.
        if (downSpeed != -1 || upSpeed != -1) {
          SpeedTestFragment.this.mFinalDownSpeed = downSpeed;
          SpeedTestFragment.this.mFinalUpSpeed = upSpeed;
          SpeedTestFragment.this.isFinishTest = true;
          // With SettingsCache synced, no ad was loaded, so the results show at once; otherwise
          // the ad is shown unless loading already failed.
          if (SettingsCache.isSynced()) {
            SpeedTestFragment.this.showResultPage();
          } else {
            SpeedTestFragment.this.detectFinished = true;
            if (SpeedTestFragment.this.loadFailed) {
              SpeedTestFragment.this.showResultPage();
            } else {
              SpeedTestFragment.this.showVideoAd();
            }
          }
        }
        // Whatever the outcome, the button returns to its idle label.
        SpeedTestFragment.this.isSpeeding = false;
        SpeedTestFragment.this.setSpeedBtn(SpeedTestFragment.this.isSpeeding);
      }

      @Override // com.ads.nativead.PeriodicFetcher.ProgressCallback
      public void onStart() {
      }
    });
    fetcherBuilder.setTimeoutMs(30);
    fetcherBuilder.setMinIntervalMs(10000L);
    PeriodicFetcher speedManager = fetcherBuilder.build();
    // Stored before reset() so that a stop tap or onDestroyView can cancel this run.
    this.mSpeedManager = speedManager;
    speedManager.reset();
  }

  private final void loadVideoAd() {
    // No ad is loaded when SettingsCache is synced; onFinish checks the same flag and skips the
    // ad.
    if (SettingsCache.isSynced()) {
      return;
    }
    FragmentActivity activity = getActivity();
    if (activity == null) {
      return;
    }
    this.mMAdHolder = new AdLoader();
    AdContainer adContainer = new AdContainer();
    adContainer.setType(6);
    AdLoader adLoader = this.mMAdHolder;
    if (adLoader == null) {
      return;
    }
    adLoader.loadAd(activity, AdPlacement.of(0), adContainer, new AdEventListener() {
      @Override // com.ads.nativead.AdEventListener
      public void onAdClicked() {
        super.onAdClicked();
        // Click and show events report the ad unit, network platform id, network rit id and
        // pre-eCPM of the loaded ad; reporting is skipped when no ad info is available.
        AdLoader holder = SpeedTestFragment.this.mMAdHolder;
        if (holder == null) {
          return;
        }
        AdInfo adInfo = holder.getAdInfo();
        if (adInfo == null) {
          return;
        }
        AdStatistics.report(true, StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdUnitId(), adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), null, 64, null);
      }

      @Override // com.ads.nativead.AdEventListener
      public void onAdShowed() {
        super.onAdShowed();
        AdLoader holder = SpeedTestFragment.this.mMAdHolder;
        if (holder == null) {
          return;
        }
        AdInfo adInfo = holder.getAdInfo();
        if (adInfo == null) {
          return;
        }
        AdStatistics.report(false, StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdUnitId(), adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), null, 65, null);
      }

      @Override // com.ads.nativead.AdEventListener
      public void onAdClosed() {
        super.onAdClosed();
        // Closing the ad is the normal route to the result page.
        SpeedTestFragment.this.showResultPage();
      }

      @Override // com.ads.nativead.AdEventListener
      public void onAdFailed(String str) {
        super.onAdFailed(str);
        // A failure before the test ends only sets loadFailed; a failure after it goes straight to
        // the results, so the user is not left waiting on an ad.
        SpeedTestFragment.this.loadFailed = true;
        if (SpeedTestFragment.this.detectFinished) {
          SpeedTestFragment.this.showResultPage();
        }
      }

      @Override // com.ads.nativead.AdEventListener
      public void onAdShowFailed(ErrorInfo errorInfo) {
        super.onAdShowFailed(errorInfo);
        SpeedTestFragment.this.loadFailed = true;
        if (SpeedTestFragment.this.detectFinished) {
          SpeedTestFragment.this.showResultPage();
        }
      }

      @Override // com.ads.nativead.AdEventListener
      public void onAdLoaded() {
        super.onAdLoaded();
        // If the test has already finished, the ad is shown as soon as it loads; otherwise
        // onFinish shows it later.
        if (SpeedTestFragment.this.detectFinished) {
          SpeedTestFragment.this.showVideoAd();
        }
      }
    });
  }

  private final void showVideoAd() {
    AdLoader adLoader = this.mMAdHolder;
    if (adLoader == null) {
      return;
    }
    adLoader.show(getActivity());
  }

  private final Triple<String, String, String> formatSpeed(long downSpeed, long upSpeed) {
    // Both speeds at -1 mean there is nothing to show: the display is reset and three decoded
    // strings are returned instead of formatted values.
    if (downSpeed == -1 && upSpeed == -1) {
      resetDescShow();
      return new Triple<>(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
    }
    // Only the first element of formatParts is displayed and returned.
    String[] downloadParts = SpeedFormatter.instance.formatParts(downSpeed);
    TextView downloadView = (MediumTextView) getView().findViewById(R.id.tv_download_desc);
    if (downloadView != null) {
      downloadView.setText(downloadParts[0]);
    }
    // Meter value: downSpeed times 8 (long arithmetic), divided by 1024 and then by 128. For
    // 1310720 that gives 10485760 / 1024 = 10240, then / 128 = 80.0, and the meter receives 80.0 /
    // 100 = 0.8.
    double d = downSpeed * 8 / 1024.0d / 128;
    SpeedMeterViewNew speedMeter = (SpeedMeterViewNew) getView().findViewById(R.id.view_speed_meter);
    if (speedMeter != null) {
      speedMeter.setProgress((float) d / 100.0F);
    }
    String[] uploadParts = SpeedFormatter.instance.formatParts(upSpeed);
    TextView uploadView = (MediumTextView) getView().findViewById(R.id.tv_upload_desc);
    if (uploadView != null) {
      uploadView.setText(uploadParts[0]);
    }
    TextView speedView = (TextView) getView().findViewById(R.id.tv_cur_speed);
    if (speedView != null) {
      // The same value d is formatted into the current-speed text using the China locale.
      Locale locale = Locale.CHINA;
      String format = String.format(locale, StringDecoder.decode(new byte[]{}, new byte[]{}), Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
      speedView.setText(format);
    }
    // Returns the download text, the upload text and the last delay text, in that order;
    // showResultPage puts them into the bundle in the same order.
    return new Triple<>(downloadParts[0], uploadParts[0], this.mDelayDesc);
  }

  private final void showResultPage() {
    // Returns early only when mFinalUpSpeed is -1 and either the test has not finished or
    // mFinalDownSpeed is -1. Both the test and the ad callbacks call this, so it has to tolerate
    // missing results.
    if (!this.isFinishTest || this.mFinalDownSpeed == -1) {
      if (this.mFinalUpSpeed == -1) {
        return;
      }
    }
    // Reformatting the final values also refreshes the on-screen texts and meter with them.
    Triple<String, String, String> formatSpeed = formatSpeed(this.mFinalDownSpeed, this.mFinalUpSpeed);
    Bundle bundle = new Bundle();
    bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), formatSpeed.getFirst());
    bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), formatSpeed.getSecond());
    bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), formatSpeed.getThird());
    Router.instance.navigate(0, StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
    // After navigating, the hosting activity is finished if the fragment is still attached.
    Activity activity = getActivity();
    if (activity == null) {
      return;
    }
    activity.finish();
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public final SpeedTestFragment newInstance() {
      Bundle bundle = new Bundle();
      SpeedTestFragment speedTestFragment = new SpeedTestFragment();
      speedTestFragment.setArguments(bundle);
      return speedTestFragment;
    }
  }
}
