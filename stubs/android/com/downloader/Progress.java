// Stand-in for PRDownloader's Progress (com.downloader), written from the app's calls: the app
// reads currentBytes.
package com.downloader;

public class Progress {
    /** Bytes of the file on disk so far, including those of an earlier, resumed attempt. */
    public final long currentBytes;
    /** The whole file's size, or -1 when the server did not say. */
    public final long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }

    @Override
    public String toString() {
        return "Progress{currentBytes=" + currentBytes + ", totalBytes=" + totalBytes + "}";
    }
}
