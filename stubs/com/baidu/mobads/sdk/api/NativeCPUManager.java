// Stand-in for the Baidu content SDK (com.baidu.mobads.sdk.api), which is not served by any registry: only the
// members this app calls. There is no content here: every request answers "no content".
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;

/** Loads pages of native news/content items for a channel. The stand-in answers every load with "no content". */
public class NativeCPUManager {
    public static final String NO_CONTENT = "no content";

    private final CPUAdListener listener;
    private CPUAdRequest request;
    private int timeoutMillis;

    /**
     * context and appId are dropped.
     */
    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
        this.request = request;
    }

    public void setRequestTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    /** Answers on the main thread, after the caller has returned, as the SDK does. */
    public void loadAd(int pageIndex, int channelId, boolean showAd) {
        // pageIndex, channelId and showAd are ignored, as are the stored request and timeout, and
        // onAdLoaded is never called: every call gets the same no-content error with code 0.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdError(NO_CONTENT, 0);
                }
            }
        });
    }

    public interface CPUAdListener {
        void onAdLoaded(List<? extends IBasicCPUData> list);

        void onAdError(String message, int code);

        void onDisLikeAdClick(int position, String reason);

        void onExitLp();

        void onLpCustomEventCallBack(HashMap<String, Object> data, DataPostBackListener listener);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }

    public interface DataPostBackListener {
        void postback(JSONObject data);
    }
}
