/*
 * Stand-in for the android-pdf-viewer library (com.github.barteksc.pdfviewer), whose renderer needs
 * the native pdfium libraries that the JVM host (Robolectric) cannot load. Written for this app.
 */
package com.github.barteksc.pdfviewer.listener;

/** Told whenever the shown page changes (0-based page, total pages). */
public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
