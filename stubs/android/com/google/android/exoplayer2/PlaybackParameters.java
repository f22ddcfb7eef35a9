// Stand-in for ExoPlayer 2's PlaybackParameters (com.google.android.exoplayer2), written from the app's calls:
// the app only names the type: playback speed and pitch, passed to Player.EventListener.onPlaybackParametersChanged.
package com.google.android.exoplayer2;

public class PlaybackParameters {
}
