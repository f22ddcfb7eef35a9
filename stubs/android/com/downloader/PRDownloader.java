// Stand-in for PRDownloader (com.downloader), written from the app's calls: initialize(Context,
// PRDownloaderConfig), download(url, dirPath, fileName).build()...start(listener) and cancel(id).
// It downloads over OkHttp on a background thread into dirPath/fileName (through a ".temp" file
// renamed at the end) and reports to the listeners on the main thread. The system property
// obbelor.backend (a base URL) sends every download to that server instead, keeping path and query
// and naming the original host in X-Original-Host, as di/AppModule.kt does for the app's API client.
package com.downloader;

import android.content.Context;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class PRDownloader {
    private static volatile PRDownloaderConfig config = PRDownloaderConfig.newBuilder().build();
    private static volatile OkHttpClient client;

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final Map<Integer, DownloadRequest> RUNNING = new ConcurrentHashMap<>();
    static final ExecutorService WORKERS = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "PRDownloader");
        t.setDaemon(true);
        return t;
    });

    private PRDownloader() {
    }

    public static void initialize(Context context, PRDownloaderConfig downloaderConfig) {
        config = downloaderConfig;
        client = null;
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    /** Stops the download with this id, if it is still running; unknown ids are ignored. */
    public static void cancel(int downloadId) {
        DownloadRequest request = RUNNING.get(downloadId);
        if (request != null) {
            request.cancel();
        }
    }

    static PRDownloaderConfig config() {
        return config;
    }

    static int register(DownloadRequest request) {
        int id = NEXT_ID.getAndIncrement();
        RUNNING.put(id, request);
        return id;
    }

    static void finished(int downloadId) {
        RUNNING.remove(downloadId);
    }

    static OkHttpClient client() {
        OkHttpClient c = client;
        if (c == null) {
            PRDownloaderConfig cfg = config;
            c = new OkHttpClient.Builder()
                    .readTimeout(cfg.getReadTimeout(), TimeUnit.MILLISECONDS)
                    .connectTimeout(cfg.getConnectTimeout(), TimeUnit.MILLISECONDS)
                    .addInterceptor(chain -> chain.proceed(redirect(chain.request())))
                    .build();
            client = c;
        }
        return c;
    }

    private static Request redirect(Request request) throws IOException {
        String setting = System.getProperty("obbelor.backend");
        HttpUrl backend = setting == null ? null : HttpUrl.parse(setting);
        if (backend == null) {
            return request;
        }
        HttpUrl url = request.url();
        return request.newBuilder()
                .header("X-Original-Host", url.host())
                .url(url.newBuilder().scheme(backend.scheme()).host(backend.host()).port(backend.port()).build())
                .build();
    }
}
