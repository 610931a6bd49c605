/*
 * Runnable that times one GET to a fixed endpoint and leaves the outcome in a volatile field for
 * another thread to read once run has returned. Timing starts before the connection is opened and
 * ends after the body is drained, so connecting, waiting and downloading all count. Any non-2xx
 * code or exception leaves the result null.
 */
package com.ads.nativead;

import com.nativead.Base64Util;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Measures the delay to the speed-test host: one small GET to the endpoint, timed from the request to the
 * end of the answer. The result is the delay text ("23ms") in Base64, the form PeriodicFetcher's
 * ResultCallback receives and decodes; null when the host could not be reached.
 */
public class FetchTask implements Runnable {

    /**
     * Applied to connect and to read separately, so each phase can stall up to 5 s before failing;
     * the whole run may take longer.
     */
    private static final int TIMEOUT_MS = 5000;

    private final String endpoint;
    /**
     * Null until a run succeeds, and reset to null by any failing run, so a task that is run again
     * never shows an earlier value.
     */
    private volatile String result;

    public FetchTask(String endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            long start = System.nanoTime();
            connection = (HttpURLConnection) new URL(endpoint).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setUseCaches(false);
            // getResponseCode sends the request and waits for the status line; connection failures
            // usually throw here.
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                result = null;
                return;
            }
            InputStream in = connection.getInputStream();
            byte[] buffer = new byte[256];
            while (in.read(buffer) != -1) {
                // the answer is read only to time it
            }
            in.close();
            // Nanoseconds are truncated to whole ms, with a floor of 1: 23,400,000 ns gives 23,
            // hence "23ms". An answer under a millisecond gives 1, not 0.
            long delayMs = Math.max(1L, (System.nanoTime() - start) / 1000000L);
            result = Base64Util.instance.encode(delayMs + "ms", 0);
        } catch (Exception e) {
            result = null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public final String getResult() {
        return result;
    }
}
