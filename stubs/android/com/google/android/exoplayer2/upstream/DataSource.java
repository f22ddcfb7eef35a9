// Stand-in for ExoPlayer 2's DataSource (com.google.android.exoplayer2.upstream), written from the
// app's calls: the app names DataSource.Factory, the type of what ExtractorMediaSource.Factory
// reads media through.
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}
