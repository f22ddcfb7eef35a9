// Stand-in for PRDownloader's OnProgressListener (com.downloader), written from the app's calls.
package com.downloader;

public interface OnProgressListener {
    /** Called on the main thread while bytes arrive. */
    void onProgress(Progress progress);
}
