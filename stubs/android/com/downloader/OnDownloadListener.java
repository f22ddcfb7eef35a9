// Stand-in for PRDownloader's OnDownloadListener (com.downloader), written from the app's calls.
package com.downloader;

public interface OnDownloadListener {
    /** Called on the main thread once the whole file is in place. */
    void onDownloadComplete();

    /** Called on the main thread when the download failed. */
    void onError(Error error);
}
