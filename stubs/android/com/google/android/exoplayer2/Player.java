// Stand-in for ExoPlayer 2's Player (com.google.android.exoplayer2), written from the app's calls:
// the state constants, the State annotation, EventListener and the getters the progress bars poll.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface Player {
    /** No media prepared. */
    int STATE_IDLE = 1;
    /** Media prepared; plays while playWhenReady is true. */
    int STATE_READY = 3;
    /** Played to the end. */
    int STATE_ENDED = 4;

    /** Marks an int holding one of the STATE_ constants. */
    @Retention(RetentionPolicy.SOURCE)
    @interface State {
    }

    /**
     * Player events; every callback has an empty default. The stand-in player calls
     * onPlayerStateChanged, onPositionDiscontinuity and onSeekProcessed.
     */
    interface EventListener {
        default void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        }

        default void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        }

        default void onLoadingChanged(boolean isLoading) {
        }

        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        default void onRepeatModeChanged(int repeatMode) {
        }

        default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        }

        default void onPlayerError(ExoPlaybackException error) {
        }

        default void onPositionDiscontinuity(int reason) {
        }

        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        default void onSeekProcessed() {
        }
    }

    void addListener(EventListener listener);

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    @State
    int getPlaybackState();

    /** Milliseconds; 0 while the length is not known. */
    long getDuration();

    /** Milliseconds. */
    long getCurrentPosition();

    /** Milliseconds. */
    long getBufferedPosition();
}
