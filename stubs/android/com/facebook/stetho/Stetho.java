// Stand-in for Facebook's Stetho (com.facebook.stetho), written from the app's calls. The real
// library opens a debug bridge for Chrome DevTools, which needs a device; here it does nothing.
package com.facebook.stetho;

import android.content.Context;

public final class Stetho {
    private Stetho() {
    }

    /** Called once from Application.onCreate; there is no inspector to start here. */
    public static void initializeWithDefaults(Context context) {
    }
}
