/*
 * Converts raw read callbacks from the reading thread into one start, one callback per elapsed
 * whole second and one finish, each posted to the main thread. The state (start time, next sample
 * index, started and finished flags) is kept in plain fields. Because of that, calls to
 * onProgress(long, long, boolean) must come from one thread at a time.
 */
package com.ads.nativead;

import android.os.Handler;
import android.os.Looper;

/**
 * Turns the byte counts of a ProgressResponseBody into timed samples on the main thread: onStart when the
 * first bytes arrive, onProgress at the end of each one-second sample with the bytes read since the start
 * (so sample n's rate is collectIndex / (n + 1) bytes per second), and onFinish once the body has been read
 * to its end, with the whole transfer's average rate in bytes per second as collectIndex and doAnalysis set.
 */
public abstract class SampleListener implements ProgressListener {

    public static final long SAMPLE_INTERVAL_MS = 1000L;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private long startNanos;
    private int sample;
    private boolean started;
    private boolean finished;

    @Override
    public final void onProgress(final long bytesRead, final long contentLength, boolean done) {
        // Reads that arrive after done are ignored, so onFinish is posted only once.
        if (finished) {
            return;
        }
        long now = System.nanoTime();
        if (!started) {
            started = true;
            startNanos = now;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onStart(0, 0L, contentLength, false);
                }
            });
        }
        long elapsedMs = (now - startNanos) / 1000000L;
        // Several samples can be posted in one call when reads are sparse. For example, at 2500 ms
        // with sample at 0, samples 0 and 1 are both posted with the same byte count, leaving
        // sample at 2.
        while (!done && elapsedMs >= (sample + 1) * SAMPLE_INTERVAL_MS) {
            final int index = sample++;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onProgress(index, bytesRead, contentLength, false);
                }
            });
        }
        if (done) {
            finished = true;
            final int index = sample;
            // Averages over the whole transfer, with elapsed time clamped to at least 1 ms so the
            // division is never by zero. For example, 3,000,000 bytes in 1500 ms give 2,000,000
            // bytes per second.
            final long bytesPerSecond = bytesRead * 1000L / Math.max(1L, elapsedMs);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onFinish(index, bytesPerSecond, contentLength, true);
                }
            });
        }
    }

    public void onStart(int sample, long collectIndex, long total, boolean doAnalysis) {
    }

    public abstract void onProgress(int sample, long collectIndex, long total, boolean doAnalysis);

    public void onFinish(int sample, long collectIndex, long total, boolean doAnalysis) {
    }
}
