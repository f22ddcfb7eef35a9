/*
 * Stand-in for the android-pdf-viewer library (com.github.barteksc.pdfviewer), whose renderer needs
 * the native pdfium libraries that the JVM host (Robolectric) cannot load. Written for this app.
 */
package com.github.barteksc.pdfviewer.listener;

/** Told when a page cannot be shown. */
public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
