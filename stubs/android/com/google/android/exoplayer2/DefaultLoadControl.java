// Stand-in for ExoPlayer 2's DefaultLoadControl (com.google.android.exoplayer2), written from the
// app's calls: only constructed and handed to ExoPlayerFactory.
package com.google.android.exoplayer2;

public class DefaultLoadControl {
    public DefaultLoadControl() {
    }
}
