// Stand-in for ExoPlayer 2's MediaSource (com.google.android.exoplayer2.source), written from the
// app's calls: the type SimpleExoPlayer.prepare takes.
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
