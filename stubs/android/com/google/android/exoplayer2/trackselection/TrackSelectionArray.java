// Stand-in for ExoPlayer 2's TrackSelectionArray (com.google.android.exoplayer2.trackselection),
// written from the app's calls: the app only names the type, in
// Player.EventListener.onTracksChanged.
package com.google.android.exoplayer2.trackselection;

public class TrackSelectionArray {
}
