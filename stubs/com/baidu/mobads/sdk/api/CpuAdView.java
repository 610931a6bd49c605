// Stand-in for the Baidu content SDK (com.baidu.mobads.sdk.api), which is not served by any registry: only the
// members this app calls. There is no content here: every request answers "no content".
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import java.util.Map;

/**
 * A view that shows a channel's news feed. The stand-in shows nothing: requestData() answers "no content"
 * through the listener's loadDataError, on the main thread after the caller has returned.
 */
public class CpuAdView extends RelativeLayout {
    private final CpuAdViewInternalStatusListener listener;
    private final int channelId;
    private boolean destroyed;

    /**
     * appId and param are dropped, unlike the SDK, which needs them to load a channel's feed.
     */
    public CpuAdView(Context context, String appId, int channelId, CPUWebAdRequestParam param,
            CpuAdViewInternalStatusListener listener) {
        super(context);
        this.channelId = channelId;
        this.listener = listener;
    }

    public void requestData() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.loadDataError(NativeCPUManager.NO_CONTENT);
                }
            }
        });
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        // Only stops a still-pending no-content answer; nothing else is released here.
        destroyed = true;
    }

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String error);

        void onAdClick();

        void onAdImpression(String impressionId);

        void onContentClick();

        void onContentImpression(String impressionId);

        void onExitLp();

        void onLpContentStatus(Map<String, Object> status);
    }
}
