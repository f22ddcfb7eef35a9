// Stand-in for PRDownloader's OnCancelListener (com.downloader), written from the app's calls.
package com.downloader;

public interface OnCancelListener {
    /** Called on the main thread when the download was cancelled. */
    void onCancel();
}
