// Stand-in for PRDownloader's OnStartOrResumeListener (com.downloader), written from the app's calls.
package com.downloader;

public interface OnStartOrResumeListener {
    /** Called on the main thread when the download started or resumed. */
    void onStartOrResume();
}
