// Stand-in for ExoPlayer 2's ExoPlayerFactory (com.google.android.exoplayer2), written from the
// app's calls: newSimpleInstance(renderers factory, track selector, load control). The three
// arguments configure decoding, which the stand-in player does not do.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(DefaultRenderersFactory renderersFactory,
                                                    DefaultTrackSelector trackSelector,
                                                    DefaultLoadControl loadControl) {
        return new SimpleExoPlayer();
    }
}
