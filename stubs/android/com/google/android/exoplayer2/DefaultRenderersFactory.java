// Stand-in for ExoPlayer 2's DefaultRenderersFactory (com.google.android.exoplayer2), written from
// the app's calls: only constructed with a Context and handed to ExoPlayerFactory.
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory {
    public DefaultRenderersFactory(Context context) {
    }
}
