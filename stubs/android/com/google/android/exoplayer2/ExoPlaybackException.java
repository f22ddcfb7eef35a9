// Stand-in for ExoPlayer 2's ExoPlaybackException (com.google.android.exoplayer2), written from the app's calls:
// the app only names the type: a playback failure, passed to Player.EventListener.onPlayerError.
package com.google.android.exoplayer2;

public class ExoPlaybackException extends Exception {
}
