// Stand-in for PRDownloader's DownloadRequest (com.downloader), written from the app's calls: the
// four listener setters and start(OnDownloadListener), which returns the id PRDownloader.cancel
// takes. The transfer runs on a background thread; every listener is called on the main thread.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadRequest {
    private static final long PROGRESS_INTERVAL_MS = 100;

    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Handler main = new Handler(Looper.getMainLooper());

    private OnStartOrResumeListener onStartOrResumeListener;
    private OnPauseListener onPauseListener;
    private OnCancelListener onCancelListener;
    private OnProgressListener onProgressListener;

    private int downloadId;
    private volatile boolean cancelled;
    private volatile Call call;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    /** Kept for the app's chain; this stand-in has no pause, so the listener is never called. */
    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        onPauseListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    /** Starts the download and returns its id. */
    public int start(OnDownloadListener listener) {
        // Ids here come from a rising counter, so each start gets a new one. PRDownloader itself
        // derives the id from url, dirPath and fileName, so starting the same file twice gives the
        // same id there.
        downloadId = PRDownloader.register(this);
        PRDownloader.WORKERS.execute(() -> run(listener));
        return downloadId;
    }

    void cancel() {
        cancelled = true;
        Call c = call;
        if (c != null) {
            c.cancel();
        }
    }

    private void run(OnDownloadListener listener) {
        boolean keepPartial = PRDownloader.config().isDatabaseEnabled();
        File dir = new File(dirPath);
        File target = new File(dir, fileName);
        File temp = new File(dir, fileName + ".temp");
        try {
            dir.mkdirs();
            long existing = keepPartial && temp.isFile() ? temp.length() : 0;
            if (!keepPartial) {
                temp.delete();
            }
            Request.Builder request = new Request.Builder().url(url);
            if (existing > 0) {
                request.header("Range", "bytes=" + existing + "-");
            }
            if (onStartOrResumeListener != null) {
                main.post(() -> onStartOrResumeListener.onStartOrResume());
            }
            call = PRDownloader.client().newCall(request.build());
            if (cancelled) {
                call.cancel();
            }
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    fail(listener, new Error(true, response.code(), response.message()));
                    return;
                }
                // A server that ignores Range sends the whole file again.
                boolean append = existing > 0 && response.code() == 206;
                long done = append ? existing : 0;
                ResponseBody body = response.body();
                long length = body.contentLength();
                long total = length < 0 ? -1 : done + length;
                long lastReport = 0;
                try (InputStream in = body.byteStream();
                     OutputStream out = new FileOutputStream(temp, append)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        if (cancelled) {
                            throw new IOException("Canceled");
                        }
                        out.write(buffer, 0, read);
                        done += read;
                        long now = System.currentTimeMillis();
                        if (onProgressListener != null && now - lastReport >= PROGRESS_INTERVAL_MS) {
                            lastReport = now;
                            progress(done, total);
                        }
                    }
                }
                if (onProgressListener != null) {
                    progress(done, total);
                }
            }
            if (cancelled) {
                throw new IOException("Canceled");
            }
            if (target.exists() && !target.delete() || !temp.renameTo(target)) {
                throw new IOException("Cannot move the download to " + target);
            }
            PRDownloader.finished(downloadId);
            main.post(listener::onDownloadComplete);
        } catch (IOException | RuntimeException e) {
            if (cancelled) {
                PRDownloader.finished(downloadId);
                // With the database enabled, a cancelled download keeps its ".temp" file here so
                // that a later start can resume it. PRDownloader itself deletes the temp file and
                // its database entry on cancel, and only a pause keeps the partial file there.
                if (!keepPartial) {
                    temp.delete();
                }
                if (onCancelListener != null) {
                    main.post(() -> onCancelListener.onCancel());
                }
            } else {
                if (!keepPartial) {
                    temp.delete();
                }
                fail(listener, new Error(false, 0, String.valueOf(e.getMessage())));
            }
        }
    }

    private void progress(long done, long total) {
        Progress progress = new Progress(done, total);
        main.post(() -> onProgressListener.onProgress(progress));
    }

    private void fail(OnDownloadListener listener, Error error) {
        PRDownloader.finished(downloadId);
        main.post(() -> listener.onError(error));
    }
}
