/*
 * Stand-in for the android-pdf-viewer library (com.github.barteksc.pdfviewer.PDFView). The real
 * view renders through the native pdfium libraries, which the JVM host (Robolectric) cannot load,
 * so it can never open a document there. This plain view opens the file, checks that it is a PDF,
 * counts its pages and reports them to the listeners the app sets; it draws no pages. Written for
 * this app with only the members the app calls.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {

    private static final String TAG = "PDFView";
    private static final Pattern PAGES_COUNT =
            Pattern.compile("/Type\\s*/Pages\\b[^>]*?/Count\\s+(\\d+)|/Count\\s+(\\d+)[^>]*?/Type\\s*/Pages\\b");
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    private int pageCount;
    private int currentPage;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    /** Starts the configuration of a document read from a file; load() opens it. */
    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /**
     * Counts the pages of a PDF: the largest /Count of the page-tree nodes (the root), or, when the
     * tree sits in compressed object streams, the number of page objects that can be seen.
     */
    static int countPages(byte[] bytes) throws IOException {
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) {
            throw new IOException("Not a PDF file");
        }
        int count = 0;
        Matcher tree = PAGES_COUNT.matcher(text);
        while (tree.find()) {
            String n = tree.group(1) != null ? tree.group(1) : tree.group(2);
            count = Math.max(count, Integer.parseInt(n));
        }
        if (count == 0) {
            Matcher page = PAGE.matcher(text);
            while (page.find()) count++;
        }
        if (count == 0) {
            throw new IOException("PDF file has no pages");
        }
        return count;
    }

    /** Options for one document; the display options are accepted and have no effect here. */
    public class Configurator {
        private final File file;
        private int defaultPage = 0;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageChangeListener onPageChangeListener;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enableSwipe) { return this; }

        public Configurator swipeHorizontal(boolean swipeHorizontal) { return this; }

        public Configurator enableDoubletap(boolean enableDoubletap) { return this; }

        public Configurator enableAnnotationRendering(boolean annotationRendering) { return this; }

        public Configurator password(String password) { return this; }

        public Configurator scrollHandle(DefaultScrollHandle scrollHandle) { return this; }

        public Configurator enableAntialiasing(boolean antialiasing) { return this; }

        public Configurator spacing(int spacing) { return this; }

        public Configurator pageFling(boolean pageFling) { return this; }

        public Configurator nightMode(boolean nightMode) { return this; }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.onLoadCompleteListener = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            this.onPageChangeListener = listener;
            return this;
        }

        /**
         * Reads the file now (so the caller may delete it once loadComplete arrives) and reports
         * the page count, then the opening page, on the main thread as the real view does after
         * decoding. A file that can't be read or isn't a PDF is only logged.
         */
        public void load() {
            final int pages;
            try {
                pages = countPages(Files.readAllBytes(file.toPath()));
            } catch (IOException | RuntimeException e) {
                Log.e(TAG, "load pdf error", e);
                return;
            }
            pageCount = pages;
            currentPage = Math.max(0, Math.min(defaultPage, pages - 1));
            final OnLoadCompleteListener onLoad = onLoadCompleteListener;
            final OnPageChangeListener onPageChange = onPageChangeListener;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (onLoad != null) onLoad.loadComplete(pageCount);
                    if (onPageChange != null) onPageChange.onPageChanged(currentPage, pageCount);
                }
            });
        }
    }
}
