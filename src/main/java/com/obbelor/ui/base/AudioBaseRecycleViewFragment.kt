package com.obbelor.ui.base

import android.media.AudioManager

/**
 * Base of the audio list fragments: a BaseRecycleViewFragment whose initAudioView sets up the
 * screen for listening.
 */
abstract class AudioBaseRecycleViewFragment : BaseRecycleViewFragment() {

    /**
     * Called from initViews. While this screen is shown the volume keys set the media volume, so
     * they change the loudness of the audio played from the list.
     */
    fun initAudioView() {
        requireActivity().volumeControlStream = AudioManager.STREAM_MUSIC
    }
}
