/*
 * Stand-in for the android-pdf-viewer library (com.github.barteksc.pdfviewer), whose renderer needs
 * the native pdfium libraries that the JVM host (Robolectric) cannot load. Written for this app.
 */
package com.github.barteksc.pdfviewer.listener;

/** Told once a document is opened, with its number of pages. */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
