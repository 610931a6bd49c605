/*
 * Shows one of several result screens picked by the injected pageType, with a native ad below it.
 * onCreate sets the layout and titles the navigation bar. For each known type it stores a
 * timestamp in SettingsCache, inflates one of four ViewStubs and fills it, partly with random
 * figures, and then starts the ad load. Ad callbacks show the ad once it has loaded, reveal its
 * container and report clicks and impressions through AdStatistics. When SettingsCache.isReady()
 * is true, pages of type 2 and 3 ignore the back key and, on finish, start a component and open
 * BaseTabActivity; otherwise finish posts a ResultEvent.
 */
package com.ixverex.wifi_fast.module.result;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ads.nativead.AdContainer;
import com.ads.nativead.AdEventListener;
import com.ads.nativead.AdPlacement;
import kotlin.random.Random;
import com.ads.nativead.DensityUtil;
import com.ads.nativead.IntProgressionKt;
import kotlin.ranges.IntRange;
import com.ads.nativead.NativeAdRenderer;
import com.nativead.ResultEvent;
import com.ads.nativead.SettingsCache;
import com.ads.nativead.StatusBar;
import com.ads.nativead.StatusBarConfig;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.ixverex.base.BaseEvent;
import com.ixverex.base.utils.Router;
import com.ixverex.base.utils.FileSizeFormatter;
import com.ixverex.gromore.model.AdInfo;
import com.ixverex.gromore.model.AdLoader;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.toolstatics.ComponentShell;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.base.BaseActivity;
import com.ixverex.wifi_fast.base.BaseNavicationBar;
import com.ixverex.wifi_fast.base.BaseTabActivity;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/main/activity/ResultPageActivity")
public final class ResultPageActivity extends BaseActivity {
    /**
     * Picks the page in onCreate: 0 is the speed test, 1 detect, 2 speed-up, 3 to 6 the common
     * page with per-type texts, and any other value falls back to the speed test. It also selects
     * the ad placement and the type 2 and 3 cases in finish and onBackPressed.
     */
    @Autowired(name = "KEY_PAGE_TYPE")
    public int pageType;

    @Autowired(name = "KEY_PAGE_TITLE")
    public String titleName = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Only showResultSpeedTest reads this; when it is null that page keeps its layout texts and no
     * random percentage is set.
     */
    @Autowired(name = "KEY_PAGE_OBJECT")
    public Bundle pageSpeedTestData;
    /**
     * Created in loadAd and released in onDestroy; it stays null when loadAd returns early, and
     * every use checks for that.
     */
    private AdLoader mAdHolder;

    /**
     * Each of these four holds its page's ViewStub reference after inflation, not the inflated
     * layout.
     */
    private View vsResultSpeedtest;
    private View vsResultDetect;
    private View vsResultCommon;
    private View vsResultSpeedup;

    /**
     * Must run after setContentView because it looks up nav_bar. The back arrow calls finish, so
     * it gets the extra steps in finish below.
     */
    private void initBar() {
        ((BaseNavicationBar)findViewById(R.id.nav_bar)).setTitle(titleName);
        ((BaseNavicationBar)findViewById(R.id.nav_bar)).setBackPress(view -> finish());

        // The status bar settings are collected on one config object and applied together by the
        // final call.
        StatusBarConfig config = StatusBar.with(this);
        config.setTransparent();
        config.setDarkMode(false);
        config.setFullScreen(true);
        config.apply();
    }

    private void loadAd() {
        // With SettingsCache.isSynced() true no ad is requested and mAdHolder stays null.
        if (SettingsCache.isSynced()) return;

        mAdHolder = new AdLoader();
        AdContainer container = new AdContainer();
        // Asks slot 331 for a count of 2 ads of type 2 and renders them into fl_ad_container.
        container.setSlotId(331);
        container.setCount(2);
        container.setAdType(2);
        container.setContainer(findViewById(R.id.fl_ad_container));
        // Each ad is drawn by a NativeAdRenderer bound to this activity and the template the
        // loader passes in; the context and ad model arguments are ignored.
        container.setRenderFactory((context, template, adModel) -> new NativeAdRenderer(ResultPageActivity.this, template));

        if (mAdHolder != null) {
            // The placement is derived from pageType, so each result type asks for its own
            // placement.
            mAdHolder.load(this, AdPlacement.forType(pageType), container, new AdEventListener(){
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    if (mAdHolder != null) {
                        // A click is reported with flag true and code 64, together with the ad's
                        // unit id, network platform id, network rit id and pre-eCPM; the event
                        // name passed is chosen by SettingsCache.isReady().
                        AdInfo adInfo = mAdHolder.getAdInfo();
                        if (adInfo != null) {
                            if (SettingsCache.isReady()) {
                                AdStatistics.reportAd(true, StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdUnitId(), adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), null, 64, null);
                            } else {
                                AdStatistics.reportAd(true, StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdUnitId(), adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), null, 64, null);
                            }
                        }
                    }
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    if (mAdHolder != null) {
                        // The ad is shown only from the load callback, never right after load is
                        // called.
                        mAdHolder.show(ResultPageActivity.this);
                    }
                }

                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    // The container is made visible here, once an ad has actually been shown.
                    FrameLayout frameLayout = findViewById(R.id.fl_ad_container);
                    frameLayout.setVisibility(View.VISIBLE);

                    if (mAdHolder != null) {
                        // The impression report matches the click report but passes flag false and
                        // code 65.
                        AdInfo adInfo = mAdHolder.getAdInfo();
                        if (adInfo != null) {
                            if (SettingsCache.isReady()) {
                                AdStatistics.reportAd(false, StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdUnitId(), adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), null, 65, null);
                            } else {
                                AdStatistics.reportAd(false, StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdUnitId(), adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), null, 65, null);
                            }
                        }
                    }
                }
            });
        }
    }

    private void showResultCommon() {
        // Once a stub is inflated it leaves the view tree and findViewById returns null, so the
        // check keeps a second call from crashing on inflate.
        ViewStub stub = findViewById(R.id.vs_result_common);
        if (stub != null) {
            stub.inflate();
        }
        vsResultCommon = stub;
        // After inflation, ViewStub.setVisibility is passed on to the inflated layout.
        if (vsResultCommon != null) {
            vsResultCommon.setVisibility(View.VISIBLE);
        }

        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String defaultValue = IntProgressionKt.nextValue(new IntRange(10, 20),
                Random.Default) + "%";

        String resultText;
        String contentText;
        String figureText;
        // Picks a headline, a label and a highlighted figure per type. Each figure is a random
        // draw from the given range, not a measurement: for example, type 3 may draw 14 and show
        // "14%".
        switch (pageType) {
            case 3: {
                resultText = StringDecoder.decode(new byte[]{}, new byte[]{});
                contentText = StringDecoder.decode(new byte[]{}, new byte[]{});
                figureText = (IntProgressionKt.nextValue(new IntRange(10,20),
                        Random.Default)+"") + "%";
                break;
            }
            case 4: {
                resultText = StringDecoder.decode(new byte[]{}, new byte[]{});
                contentText = StringDecoder.decode(new byte[]{}, new byte[]{});
                // Type 4 draws a count between 222213 and 71083913, widened to long, and
                // FileSizeFormatter turns it into a size string.
                long value = IntProgressionKt.nextValue(new IntRange(222213, 71083913),
                        Random.Default);
                figureText = FileSizeFormatter.INSTANCE.formatSize(value);
                break;
            }
            case 5: {
                resultText = StringDecoder.decode(new byte[]{}, new byte[]{});
                contentText = StringDecoder.decode(new byte[]{}, new byte[]{});
                // Type 5 appends a StringDecoder suffix to a draw from 12 to 38 instead of a
                // percent sign.
                figureText = (IntProgressionKt.nextValue(new IntRange(12, 38),
                        Random.Default)+ "")+ StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            }
            case 6: {
                resultText = StringDecoder.decode(new byte[]{}, new byte[]{});
                contentText = StringDecoder.decode(new byte[]{}, new byte[]{});
                // Type 6 shows a bare number from 3 to 10 with no unit.
                figureText = (IntProgressionKt.nextValue(new IntRange(3, 10),
                        Random.Default)+ "");
                break;
            }
            default: {
                resultText = StringDecoder.decode(new byte[]{}, new byte[]{});
                contentText = StringDecoder.decode(new byte[]{}, new byte[]{});
                figureText = (IntProgressionKt.nextValue(new IntRange(10,20),
                        Random.Default)+ "") + "%";
                break;
            }
        }

        TextView tvTimeUnit = (TextView)findViewById(R.id.tv_result_common);
        tvTimeUnit.setText(resultText);

        // Label and figure form one spanned text: the label in white at 15dp and the figure in the
        // figure color at 21dp. Each color and size setter styles the piece appended just before
        // it, and create() puts the result into tv_content_common.
        SpanUtils spanUtils = SpanUtils.with((TextView)findViewById(R.id.tv_content_common));
        spanUtils.append(contentText);
        spanUtils.setForegroundColor(ColorUtils.getColor(com.vivo.didils.R.color.white));
        spanUtils.setFontSize(DensityUtil.dp2px(15));
        spanUtils.append(figureText);
        spanUtils.setForegroundColor(ColorUtils.getColor(com.organdroids.iconcts.wifi.R.color.pages_result_figure));
        spanUtils.setFontSize(DensityUtil.dp2px(21));
        spanUtils.create();
    }

    private void showResultDetect() {
        // Page for type 1; see showResultCommon for the stub handling.
        ViewStub stub = findViewById(R.id.vs_result_detect);
        if (stub != null) {
            stub.inflate();
        }
        vsResultDetect = stub;
        if (vsResultDetect != null) {
            vsResultDetect.setVisibility(View.VISIBLE);
        }

        // Records the moment this page was shown through setPollInterval.
        SettingsCache.setPollInterval(System.currentTimeMillis());
        TextView mTvScanAgain = findViewById(R.id.tv_again);
        if (mTvScanAgain != null) {
            // The rescan button opens route 1 with a string argument and then closes this page, so
            // the result screen does not stay behind it.
            mTvScanAgain.setOnClickListener(v -> {
                Router.instance.openRoute(ResultPageActivity.this, 1,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                finish();
            });
        }
    }

    private void showResultSpeedTest() {
        // Page for type 0 and for any type onCreate does not list.
        ViewStub stub = findViewById(R.id.vs_result_speedtest);
        if (stub != null) {
            stub.inflate();
        }
        vsResultSpeedtest = stub;
        if (vsResultSpeedtest != null) {
            vsResultSpeedtest.setVisibility(View.VISIBLE);
        }

        // Records the time of this speed-test result through setLastCheck.
        SettingsCache.setLastCheck(System.currentTimeMillis());

        Bundle bundle = pageSpeedTestData;
        // Download, upload and delay texts are copied from the bundle as given; getString returns
        // null for a missing key, and TextView shows null as empty text.
        if (bundle != null) {
            TextView mTvDownDesc = findViewById(R.id.tv_download_desc);
            mTvDownDesc.setText(bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{})));

            TextView mTvUpDesc = findViewById(R.id.tv_upload_desc);
            mTvUpDesc.setText(bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{})));

            TextView mTvDelay = findViewById(R.id.tv_delay_desc);
            mTvDelay.setText(bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{})));

            TextView mTvNumValue = findViewById(R.id.tv_num);
            // The tv_num percentage is a random draw from 61 to 86 (for example 73 shows "73%")
            // and is only set when the bundle is present.
            mTvNumValue.setText((IntProgressionKt.nextValue(new IntRange(61, 86),
                    Random.Default) + "") + "%");
        }
    }

    private void showResultSpeedUp() {
        ViewStub stub = findViewById(R.id.vs_result_speedup);
        if (stub != null) {
            stub.inflate();
        }
        vsResultSpeedup = stub;
        if (vsResultSpeedup != null) {
            vsResultSpeedup.setVisibility(View.VISIBLE);
        }

        // isExpired gets the stored next-run time and 300000 ms, which is five minutes. When it
        // returns true, the page shows a label plus a random 10 to 20 percent figure; otherwise it
        // shows a single label in the done color.
        boolean isExpired = SettingsCache.instance.isExpired(SettingsCache.getNextRun(), 300000L);
        if (isExpired) {
            SpanUtils spanUtils = SpanUtils.with((TextView)findViewById(R.id.tv_speed_data));
            spanUtils.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            spanUtils.setForegroundColor(ColorUtils.getColor(com.vivo.didils.R.color.white));
            spanUtils.setFontSize(DensityUtil.dp2px(15));
            spanUtils.append((IntProgressionKt.nextValue(new IntRange(10,20),
                    Random.Default)+ "") + "%");
            spanUtils.setForegroundColor(ColorUtils.getColor(com.organdroids.iconcts.wifi.R.color.pages_result_figure));
            spanUtils.setFontSize(DensityUtil.dp2px(21));
            spanUtils.create();
        } else {
            SpanUtils spanUtils = SpanUtils.with((TextView)findViewById(R.id.tv_speed_data));
            spanUtils.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            spanUtils.setForegroundColor(ColorUtils.getColor(com.organdroids.iconcts.wifi.R.color.pages_result_done));
            spanUtils.setFontSize(DensityUtil.dp2px(15));
            spanUtils.create();
        }

        // The time is stored only after the check, so the next visit compares against this visit.
        // For example, two visits in a row pass the first visit's time to isExpired on the second.
        SettingsCache.setNextRun(System.currentTimeMillis());
    }

    @Override
    public void finish() {
        // super.finish runs first; the steps below only start activities or post events and do not
        // need the page to stay open.
        super.finish();

        if (SettingsCache.isReady()) {
            // For a ready type 2 or 3 page, closing also starts the same component and reports the
            // same event as onCreate, and it opens BaseTabActivity.
            if (pageType == 2 || pageType == 3) {
                ComponentShell.startComponent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                startActivity(new Intent(this, BaseTabActivity.class));
                AdStatistics.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null, 2, null);
            }
        }

        if (!SettingsCache.isReady()) {
            // When not ready, a ResultEvent carrying the default placement is posted on the
            // default EventBus for any registered subscriber.
            BaseEvent<AdPlacement> eventLock = new ResultEvent();
            AdPlacement placement = AdPlacement.defaultPlacement();
            eventLock.setPlacement(placement);
            EventBus.getDefault().post(eventLock);
        }
    }

    @Override
    public void onBackPressed() {
        if (SettingsCache.isReady()) {
            // When ready, the back key does nothing on type 2 and 3 pages, so they close only
            // through finish, for example by the navigation bar's back arrow.
            if (pageType == 2 || pageType == 3) return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the title and the type share one (hidden) extra key: a route that carries the type leaves no title
        if (titleName == null) {
            // An empty title keeps initBar from passing null to setTitle.
            titleName = "";
        }
        // The layout has to be set before initBar, the show methods and loadAd, because they all
        // look up views in it.
        setContentView(com.organdroids.iconcts.wifi.R.layout.k);

        initBar();
        BarUtils.setStatusBarLightMode(this, false);
        // Each listed type stores the current time with putPrefixedLong before filling its page;
        // the default branch stores nothing.
        switch (pageType) {
            case 0: {
                SettingsCache.putPrefixedLong(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        System.currentTimeMillis());
                showResultSpeedTest();
                break;
            }
            case 1: {
                SettingsCache.putPrefixedLong(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        System.currentTimeMillis());
                showResultDetect();
                break;
            }
            case 2: {
                SettingsCache.putPrefixedLong(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        System.currentTimeMillis());
                showResultSpeedUp();
                break;
            }
            case 3: {
                SettingsCache.putPrefixedLong(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        System.currentTimeMillis());
                showResultCommon();
                break;
            }
            case 4: {
                SettingsCache.putPrefixedLong(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        System.currentTimeMillis());
                showResultCommon();
                break;
            }
            case 5: {
                SettingsCache.putPrefixedLong(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        System.currentTimeMillis());
                showResultCommon();
                break;
            }
            case 6: {
                SettingsCache.putPrefixedLong(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        System.currentTimeMillis());
                showResultCommon();
                break;
            }
            default: {
                showResultSpeedTest();
                break;
            }
        }

        // For a ready type 2 or 3 page, starts the same component and reports the same event that
        // finish repeats, but without opening BaseTabActivity.
        if (SettingsCache.isReady()) {
            if (pageType == 2 || pageType == 3) {
                ComponentShell.startComponent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdStatistics.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        null, 2, null);
            }
        }

        // The ad load comes last, after the page's views are inflated and the ad container exists.
        loadAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the loader only if loadAd created one; the field is not set back to null
        // afterwards.
        if (mAdHolder != null) {
            mAdHolder.destroy();
        }
    }
}
