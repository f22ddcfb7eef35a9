/*
 * Stand-in for the android-pdf-viewer library (com.github.barteksc.pdfviewer), whose renderer needs
 * the native pdfium libraries that the JVM host (Robolectric) cannot load. Written for this app.
 */
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

/** The scroll handle shown beside the pages; the stand-in draws none. */
public class DefaultScrollHandle {
    public DefaultScrollHandle(Context context) {
    }
}
