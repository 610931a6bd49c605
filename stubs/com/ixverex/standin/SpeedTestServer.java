/*
 * Stand-in for the speed-test host (its address is a hidden string in PeriodicFetcher.FetcherBuilder): a small
 * HTTP server on loopback that serves real bytes, so the speed test's figures come from a real transfer.
 * Point the app at it with the system property wifi_fast.speedtest.host (PeriodicFetcher.FetcherBuilder
 * .HOST_SETTING), e.g. -Dwifi_fast.speedtest.host=http://127.0.0.1:8090; without the setting the hidden
 * address stands.
 *
 *   GET /ping      a few bytes (the delay check times this round trip)
 *   GET /download  downloadBytes bytes of data, sent at bytesPerSecond (0: as fast as loopback goes)
 *
 * Start it by hand: java ... com.ixverex.standin.SpeedTestServer [port] [downloadBytes] [bytesPerSecond]
 * or from a test: SpeedTestServer.start(0, 2 << 20, 1 << 20).useAsSpeedTestHost().
 */
package com.ixverex.standin;

import com.ads.nativead.PeriodicFetcher;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SpeedTestServer {

    public static final String HOST_SETTING = PeriodicFetcher.FetcherBuilder.HOST_SETTING;
    public static final String PING_PATH = "/ping";
    public static final String DOWNLOAD_PATH = "/download";
    public static final int DEFAULT_PORT = 8090;
    public static final long DEFAULT_DOWNLOAD_BYTES = 8L << 20;
    public static final long DEFAULT_BYTES_PER_SECOND = 2L << 20;

    private static final int CHUNK = 16 * 1024;

    private final HttpServer server;
    private final ExecutorService executor;
    private final long downloadBytes;
    private final long bytesPerSecond;
    private volatile boolean stopped;

    private SpeedTestServer(int port, long downloadBytes, long bytesPerSecond) throws IOException {
        this.downloadBytes = downloadBytes;
        this.bytesPerSecond = bytesPerSecond;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "speedtest-standin");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext(PING_PATH, this::ping);
        server.createContext(DOWNLOAD_PATH, this::download);
    }

    /** Starts a server on the given port (0: any free port). */
    public static SpeedTestServer start(int port, long downloadBytes, long bytesPerSecond) throws IOException {
        SpeedTestServer standIn = new SpeedTestServer(port, downloadBytes, bytesPerSecond);
        standIn.server.start();
        return standIn;
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Sets the app's speed-test host setting to this server. */
    public SpeedTestServer useAsSpeedTestHost() {
        System.setProperty(HOST_SETTING, getBaseUrl());
        return this;
    }

    public void stop() {
        stopped = true;
        if (getBaseUrl().equals(System.getProperty(HOST_SETTING))) {
            System.clearProperty(HOST_SETTING);
        }
        server.stop(0);
        executor.shutdownNow();
    }

    private void ping(HttpExchange exchange) throws IOException {
        byte[] body = "pong".getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "text/plain");
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private void download(HttpExchange exchange) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(200, downloadBytes);
        byte[] chunk = new byte[CHUNK];
        new Random(7).nextBytes(chunk);
        long start = System.nanoTime();
        long sent = 0;
        try (OutputStream out = exchange.getResponseBody()) {
            while (sent < downloadBytes && !stopped) {
                int n = (int) Math.min(chunk.length, downloadBytes - sent);
                out.write(chunk, 0, n);
                sent += n;
                if (bytesPerSecond > 0) {
                    long dueNanos = sent * 1000000000L / bytesPerSecond;
                    long waitMs = (dueNanos - (System.nanoTime() - start)) / 1000000L;
                    if (waitMs > 0) {
                        out.flush();
                        Thread.sleep(waitMs);
                    }
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (IOException e) {
            // the client went away (cancelled test)
        } finally {
            exchange.close();
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        long bytes = args.length > 1 ? Long.parseLong(args[1]) : DEFAULT_DOWNLOAD_BYTES;
        long rate = args.length > 2 ? Long.parseLong(args[2]) : DEFAULT_BYTES_PER_SECOND;
        SpeedTestServer standIn = start(port, bytes, rate);
        System.out.println("speed-test stand-in on " + standIn.getBaseUrl() + " (" + bytes + " bytes at "
                + (rate > 0 ? rate + " bytes/s" : "full speed") + ")");
        System.out.println("run the app with -D" + HOST_SETTING + "=" + standIn.getBaseUrl());
    }
}
