// Stand-in for EasyCrypt's result listener (com.pvryan.easycrypt), written from the app's calls:
// the app overrides all three callbacks. ECSymmetric calls them on the main thread.
package com.pvryan.easycrypt;

public interface ECResultListener {
    /** newBytes were just processed; processedBytes of totalBytes are done so far. */
    void onProgress(int newBytes, long processedBytes, long totalBytes);

    /** The operation finished; for file operations the result is the output File. */
    <T> void onSuccess(T result);

    /** The operation failed: a wrong password, a damaged file or an I/O error. */
    void onFailure(String message, Exception e);
}
