/*
 * A row holder for one audio item: it fills the title, author, duration and images from a Content,
 * and shows a play or pause icon. It drives the row's progress bar from the shared player through
 * a Handler runnable that reschedules itself about once per second. It registers as a
 * Player.EventListener when given the player, but every callback is empty. setPlayerData must run
 * before updateProgressBar, because the player is lateinit.
 */
package com.obbelor.ui.commonadapter

import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.obbelor.R
import com.obbelor.model.story.trending.Content
import com.obbelor.ui.commonadapter.commonviewholder.ClickEventToMainAdapter
import com.obbelor.utils.setImageViaGlide
import com.obbelor.utils.setProfileImageViaGlideFromAuthorId
import com.obbelor.utils.toTimeFormat
import kotlinx.android.synthetic.main.audio_single_item_view.view.*

class ContentListAudioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    Player.EventListener {

    // A no-argument Handler binds to the looper of the thread that builds the holder, so progress
    // updates run on that thread.
    private val handler = Handler()
    // Set by setPlayerData; reading it before then throws UninitializedPropertyAccessException.
    private lateinit var player: Player

    fun setData(data: Content, currentlyPlayingPosition: Int) {
        itemView.tv_audio_title.text = data.title
        itemView.tv_author_name.text = data.writer_name
        itemView.tv_audio_duration.text = data.duration.toTimeFormat()
        itemView.iv_audio_image.setImageViaGlide(data.cover_image_url)
        itemView.iv_author_pic.setProfileImageViaGlideFromAuthorId(data.written_by)

        Log.d(
            "beta",
            "adapterPos: $adapterPosition currentlyPlaying: $currentlyPlayingPosition"
        )
        // The icon shows pause only for the row that owns the shared player while it plays; the
        // default of -1 matches no row.
        if (adapterPosition == currentlyPlayingPosition && data.isPlaying) {
            itemView.fab_audio_play.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.pause
                )
            )
        } else {
            itemView.fab_audio_play.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_play
                )
            )
        }
    }

    // Also cancels any pending progress update, so a recycled row stops ticking until
    // updateProgressBar is called again.
    fun setPlayerData(playerref: Player) {
        this.player = playerref
        player.addListener(this)
        handler.removeCallbacks(updateProgressAction)
    }

    // Copies duration and position, both in milliseconds, into the bar, then schedules the next
    // call of itself.
    fun updateProgressBar() {
        val duration = player.duration
        val position = player.currentPosition
        itemView.progressBar.max = duration.toInt()
        itemView.progressBar.progress = position.toInt()
        val bufferedPosition = player.bufferedPosition

        // Removing first keeps at most one update queued per holder.
        handler.removeCallbacks(updateProgressAction)
        // Schedule an update if necessary.
        val playbackState: Int = player.playbackState
        // The loop stops once the player is idle or has ended.
        if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
            var delayMs: Long
            if (player.playWhenReady && playbackState == Player.STATE_READY) {
                // Aims the next tick at the next whole second of playback. At position 12350 the
                // delay is 650 ms. At 12900 it would be 100 ms, which is under 200, so it becomes
                // 1100 ms.
                delayMs = 1000 - position % 1000
                if (delayMs < 200) {
                    delayMs += 1000
                }
            } else {
                // When paused or buffering, the holder polls once a second.
                delayMs = 1000
            }
            handler.postDelayed(updateProgressAction, delayMs)
        }
    }

    // This Runnable calls back into updateProgressBar, which closes the update loop.
    private val updateProgressAction = Runnable { updateProgressBar() }

    // Taps on the author name pass written_by to the listener.
    fun click(data: Content, listener: ClickEventToMainAdapter) {
        itemView.findViewById<TextView>(R.id.tv_author_name).setOnClickListener {
            // Items without an author id ignore this tap.
            data.written_by?.let { listener.onAuthorClicked(it) }
        }
    }

    // This and the following callbacks are empty: registering gives no reaction to player events.
    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onPlayerError(error: ExoPlaybackException?) {
    }

    override fun onPositionDiscontinuity(reason: Int) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters?) {
    }

    override fun onSeekProcessed() {

    }

    override fun onTracksChanged(
        trackGroups: TrackGroupArray?,
        trackSelections: TrackSelectionArray?
    ) {

    }

    override fun onTimelineChanged(
        timeline: Timeline?,
        manifest: Any?,
        reason: Int
    ) {

    }

}
