/*
 * Measures download speed by fetching a URL and averaging per-sample timings, and separately
 * fetches a base URL on a background thread whose result goes to a ResultCallback. reset() starts
 * a run: it launches the background fetch and, when a ProgressListener is set, an OkHttp download
 * whose listener feeds recordSample and finishTiming. All results reach the caller through
 * Handlers bound to the building thread. The run ends through finishTiming, which calls cancel().
 * cancel() sets the shared cancelled flag, which stops the stream drain, the deadline message and
 * any posted callbacks.
 */
package com.ads.nativead;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;

import com.ixverex.wifi_fast.StringDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class PeriodicFetcher {
    private final OkHttpClient client;
    private String baseUrl;
    private String url;
    /**
     * Cap on stored samples, copied from the builder's timeoutMs; at zero no sample is ever
     * recorded.
     */
    private int maxEntries;
    private int entryCount;
    /**
     * Samples keyed 0..entryCount-1 with no gaps, so finishTiming can read them by index; reset()
     * replaces the array rather than clearing it.
     */
    private SparseArray<Long> timings;
    private long lastSample;
    /**
     * Set by cancel() and cleared only by reset(); every reporting path checks it first.
     */
    private boolean cancelled;
    private Call activeCall;
    private final Handler pollHandler;

    private ResultCallback callback;

    private ProgressListener progressListener;

    private long minIntervalMs;
    /**
     * Bound to the constructing thread's Looper, so build() must run on a thread that has one; all
     * result callbacks run there.
     */
    private final Handler callbackHandler;

    // A cancelled run (the user stopped it or left the page) reports nothing more, even what was already posted
    private void finishTiming(long elapsed, boolean success) {
        if (!success || this.cancelled) {
            return;
        }
        // Cancelling first makes a second call with success a no-op, so onFinish fires at most
        // once per run.
        cancel();
        int size = this.timings.size();
        long sum = 0;
        for (int i = 0; i < size; i++) {
            SparseArray<Long> sparseArray = this.timings;
            Object valueOf = sparseArray.get(i);
            sum += ((Number) valueOf).longValue();
        }
        if (this.progressListener != null) {
            // Average of stored samples, upload shown as a quarter: samples 800 and 1200 sum to
            // 2000, giving onFinish(1000, 250).
            if (this.timings.size() > 0) {
                this.progressListener.onFinish(sum / this.timings.size(), sum / this.timings.size() / 4);
            } else if (0 != elapsed) {

                this.progressListener.onFinish(elapsed, elapsed / 4);
            } else {
                this.progressListener.onFinish(0, 0);
            }
            // Dropping the listener also means a later reset() skips startRequest, since reset()
            // only downloads when a listener is present.
            this.progressListener = null;
            HandlerHelper.instance.removeMessages(this.pollHandler, 1000);
        }
    }

    private PeriodicFetcher() {
        // Connect 5 s, read 30 s, write 2 s; a read timeout reaches onFailure and ends the run
        // with what was collected.
        this.client = new OkHttpClient.Builder().connectTimeout(5L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(2L, TimeUnit.SECONDS).build();
        this.timings = new SparseArray<>();
        this.pollHandler = new Handler() {
            @Override
            public void handleMessage(Message Msg) {
                super.handleMessage(Msg);
                // Message 1000 is the run's deadline: when it fires before a cancel, the run ends
                // with the average of whatever samples exist.
                if (Msg.what == 1000 && !PeriodicFetcher.this.cancelled) {
                    PeriodicFetcher.this.finishTiming(0, true);
                }
            }
        };
        this.callbackHandler = new Handler();
    }

    private void startRequest() {
        // Schedule message 1000 on pollHandler
        HandlerHelper.instance.sendMessage(this.pollHandler, 1000, this.minIntervalMs);

        // The interceptor installed below drives these hooks: onProgress records a sample and
        // onFinish closes the run.
        SampleListener listener = new SampleListener() {
            @Override
            public void onStart(int sample, long collectIndex, long total, boolean doAnalysis) {
                super.onStart(sample, collectIndex, total, doAnalysis);

                if (PeriodicFetcher.this.progressListener != null) {
                    PeriodicFetcher.this.progressListener.onStart();
                }
            }

            @Override
            public void onFinish(int sample, long collectIndex, long total, boolean doAnalysis) {
                super.onFinish(sample, collectIndex, total, doAnalysis);
                PeriodicFetcher.this.finishTiming(collectIndex, doAnalysis);
            }

            @Override
            public void onProgress(int sample, long collectIndex, long total, boolean doAnalysis) {
                PeriodicFetcher.this.recordSample(collectIndex, doAnalysis);
            }
        };

        // FORCE_NETWORK bypasses any cache so the timing reflects a real transfer.
        Request request = new Request.Builder()
                .url(this.url)
                .cacheControl(CacheControl.FORCE_NETWORK)
                .build();

        // activeCall is kept so cancel() can abort the in-flight download.
        Call call = ClientInterceptorInstaller.instance.installInterceptor(this.client, listener).newCall(request);
        this.activeCall = call;
        call.enqueue(new Callback() {
            @Override // okhttp3.Callback
            public void onFailure(Call call2, IOException e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // the run ends with what was measured (nothing: 0), unless the user cancelled it
                PeriodicFetcher.this.callbackHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!PeriodicFetcher.this.cancelled) {
                            PeriodicFetcher.this.finishTiming(0, true);
                        }
                    }
                });
            }

            @Override // okhttp3.Callback
            public void onResponse(Call call2, Response response) throws IOException {
                // try-with-resources closes the body even if the drain throws or stops early on
                // cancel.
                try (ResponseBody body = response.body()) {
                    InputStream byteStream = body.byteStream();
                    PeriodicFetcher.this.drainStream(byteStream);
                }
            }
        });
    }

    /**
     * Reads and discards 1 KB chunks; the download's only purpose is to drive the progress hooks.
     */
    private void drainStream(InputStream inputStream) throws IOException {
        byte[] bArr = new byte[1024];
        while (!this.cancelled) {
            int read = inputStream.read(bArr, 0, 1024);
            if (read == -1) {
                return;
            }
            // A second check after each read stops a cancelled run within one chunk instead of
            // waiting for the next loop test.
            if (this.cancelled) {
                return;
            }
        }
    }

    private void recordSample(long elapsed, boolean success) {
        if (this.cancelled) {
            return;
        }
        boolean doAnalysis = true;
        if (this.entryCount < this.maxEntries) {
            // Elapsed time is divided by the sample's 1-based position: elapsed 3000 with two
            // samples stored gives 1000, stored at index 2.
            this.lastSample = elapsed / (this.entryCount + 1);
            this.timings.put(this.entryCount, Long.valueOf(this.lastSample));
            this.entryCount++;
            if (this.progressListener != null) {
                this.progressListener.onProgress(this.lastSample, this.lastSample / 4);
            }
        }
        // The run continues only when the cap is not yet reached and the sample was unsuccessful;
        // otherwise finishTiming closes it, so a full cap ends the run even after failures.
        if (this.entryCount < this.maxEntries && !success) {
            doAnalysis = false;
        }
        finishTiming(elapsed, doAnalysis);
    }

    private void fetchAsync(String endpoint) {
        try {
            // A null base URL throws here and is caught below, so the callback is simply never
            // called.
            Objects.requireNonNull(endpoint);
            FetchTask fetchTask = new FetchTask(endpoint) {
                @Override
                public void run() {
                    super.run();
                    // The result is posted so ResultCallback runs on the handler thread, and
                    // cancel() can remove it before delivery.
                    PeriodicFetcher.this.callbackHandler.post(new Runnable() {
                        @Override // java.lang.Runnable
                        public final void run() {
                            if (PeriodicFetcher.this.callback != null) {
                                ResultCallback resultCallback = PeriodicFetcher.this.callback;
                                resultCallback.onResult(getResult());
                            }
                        }
                    });
                }
            };
            new Thread(fetchTask).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void reset() {
        // Counters and the sample array must be fresh, or averages would mix with the previous
        // run.
        this.entryCount = 0;
        this.lastSample = 0;
        this.cancelled = false;
        this.timings = new SparseArray<>();
        fetchAsync(this.baseUrl);
        if (this.progressListener != null) {
            startRequest();
        }
    }

    public final void cancel() {
        Call call = this.activeCall;
        if (call != null) {
            call.cancel();
        }
        // The flag is set after the call is cancelled but before queued messages are removed, so
        // any handler code that still runs sees it.
        this.cancelled = true;
        HandlerHelper.instance.removeMessages(this.pollHandler, 1000);
        this.callbackHandler.removeCallbacksAndMessages(null);
    }

    public static final class FetcherBuilder {

        private String prefix;
        private String url;
        private int timeoutMs;
        private ResultCallback callback;
        private ProgressListener progressListener;

        private long minIntervalMs ;

        static {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public FetcherBuilder() {
            byte[] bArr = new byte[0];
            this.prefix = StringDecoder.decode(bArr, bArr);
            this.url = StringDecoder.decode(bArr, bArr);
            // Defaults: a cap of 1000 samples and a deadline of 1005000 ms unless the setters
            // change them.
            this.timeoutMs = 1000;
            minIntervalMs = 1005000;
        }

        public final FetcherBuilder setTimeoutMs(int milliseconds) {
            this.timeoutMs = milliseconds;
            return this;
        }

        public final FetcherBuilder setProgressListener(ProgressListener listener) {
            this.progressListener = listener;
            return this;
        }

        // The speed-test host is a hidden string: this setting (a base URL such as http://127.0.0.1:8090)
        // points the delay check at <host>/ping and the download at <host>/download of a stand-in server.
        public static final String HOST_SETTING = "wifi_fast.speedtest.host";

        public final PeriodicFetcher build()  {
            PeriodicFetcher fetcher = new PeriodicFetcher();
            applyTo(fetcher);
            return fetcher;
        }

        private void applyTo(PeriodicFetcher fetcher) {
            // An empty prefix leaves baseUrl unset, which the null check in fetchAsync turns into
            // a skipped fetch.
            if (!TextUtils.isEmpty(this.prefix)) {
                fetcher.baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.prefix;
            }
            if (!TextUtils.isEmpty(this.url)) {
                fetcher.url = this.url;
            }
            // Read after prefix and url, so a non-empty setting overrides both.
            String host = System.getProperty(HOST_SETTING);
            if (!TextUtils.isEmpty(host)) {
                fetcher.baseUrl = host + "/ping";
                fetcher.url = host + "/download";
            }
            // Zero values are not copied, leaving the fetcher's own field at zero.
            if (0 != this.timeoutMs) {
                fetcher.maxEntries = this.timeoutMs;
            }
            if (0 != this.minIntervalMs) {
                fetcher.minIntervalMs = this.minIntervalMs;
            }
            if (this.callback != null) {
                fetcher.callback = this.callback;
            }
            if (this.progressListener != null) {
                fetcher.progressListener = this.progressListener;
            }
        }

        public final FetcherBuilder setCallback(ResultCallback callback) {
            this.callback = callback;
            return this;
        }

        public final FetcherBuilder setMinIntervalMs(long milliseconds) {
            this.minIntervalMs = milliseconds;
            return this;
        }
    }

    public interface ProgressListener {
        void onStart();

        /**
         * The second value is always the first divided by four, as computed in recordSample and
         * finishTiming.
         */
        void onProgress(long downSpeed, long upSpeed);

        void onFinish(long downSpeed, long upSpeed);
    }

    public interface ResultCallback {
        /**
         * Called on the handler thread with whatever the background fetch produced.
         */
        void onResult(String result);
    }
}
