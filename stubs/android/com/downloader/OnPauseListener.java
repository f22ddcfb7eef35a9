// Stand-in for PRDownloader's OnPauseListener (com.downloader), written from the app's calls.
package com.downloader;

public interface OnPauseListener {
    /** Called on the main thread when the download was paused. */
    void onPause();
}
