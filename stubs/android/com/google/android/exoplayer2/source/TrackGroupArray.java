// Stand-in for ExoPlayer 2's TrackGroupArray (com.google.android.exoplayer2.source), written from
// the app's calls: the app only names the type, in Player.EventListener.onTracksChanged.
package com.google.android.exoplayer2.source;

public class TrackGroupArray {
}
