// Stand-in for ExoPlayer 2's Timeline (com.google.android.exoplayer2), written from the app's calls:
// the app only names the type: the media's structure, passed to Player.EventListener.onTimelineChanged.
package com.google.android.exoplayer2;

public class Timeline {
}
