/*
 * Binds one audio content row: title, author and duration text, cover and author images, and a
 * play or pause icon chosen from the playing position the adapter passes in. The holder also
 * registers itself as a listener on a Player handed over by setPlayerData. It keeps the row's
 * progress bar in step with that player through a runnable that reposts itself on a Handler.
 * setPlayerData must run before updateProgressBar, because the player field is lateinit. click
 * wires author and bookmark taps to the adapter's callback interface.
 */
package com.obbelor.ui.commonadapter

import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.obbelor.R
import com.obbelor.model.story.trending.Content
import com.obbelor.ui.commonadapter.commonviewholder.ClickEventToMainAdapter
import com.obbelor.utils.setImageViaGlide
import com.obbelor.utils.setProfileImageViaGlideFromAuthorId
import com.obbelor.utils.toTimeFormat

class ContentRowListAudioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), Player.EventListener {

    /**
     * Set only by setPlayerData; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var player: Player
    /**
     * The no-argument Handler posts to the Looper of the thread that builds the holder.
     */
    private val handler = Handler()
    /**
     * A single Runnable instance is kept so that removeCallbacks can match and cancel it; a fresh
     * lambda on each post could never be removed.
     */
    private val updateProgressAction = Runnable { updateProgressBar() }

    fun setData(data: Content, currentlyPlayingPosition: Int) {
        val title = itemView.findViewById<TextView>(R.id.tv_audio_title)
        title.text = data.title
        val authorName = itemView.findViewById<TextView>(R.id.tv_author_name)
        authorName.text = data.writer_name
        val duration = itemView.findViewById<TextView>(R.id.tv_audio_duration)
        duration.text = data.duration.toTimeFormat()

        val audioImage = itemView.findViewById<ImageView>(R.id.iv_audio_image)
        audioImage.setImageViaGlide(data.cover_image_url)
        val authorImage = itemView.findViewById<ImageView>(R.id.iv_author_pic)
        authorImage.setProfileImageViaGlideFromAuthorId(data.written_by)
        Log.d("beta","adapterPos: $adapterPosition currentlyPlaying: $currentlyPlayingPosition")
        // Holders are recycled, so every bind sets the icon. Only the row at the playing position
        // shows pause while it plays, and all others are reset to play.
        if (adapterPosition == currentlyPlayingPosition && data.isPlaying) {
            val playButton = itemView.findViewById<FloatingActionButton>(R.id.fab_audio_play)
            playButton.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.pause))
        } else {
            val playButton = itemView.findViewById<FloatingActionButton>(R.id.fab_audio_play)
            playButton.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_play))
        }
    }

    /**
     * Replaces the player reference and adds this holder as a listener. It also cancels any
     * pending progress tick, so no update queued before the switch runs afterwards.
     */
    fun setPlayerData(playerref: Player) {
        player = playerref
        playerref.addListener(this)
        handler.removeCallbacks(updateProgressAction)
    }

    /**
     * The author tap does nothing when written_by is null; the bookmark tap always passes the
     * whole Content.
     */
    fun click(data: Content, listener: ClickEventToMainAdapter) {
        itemView.findViewById<TextView>(R.id.tv_author_name).setOnClickListener { data.written_by?.let { listener.onAuthorClicked(it) } }
        itemView.findViewById<ImageView>(R.id.iv_bookmark).setOnClickListener { listener.onBookmarkContent(data) }
    }

    /**
     * Every Player.EventListener callback in this holder is empty, so player events change nothing
     * here; progress is driven only by updateProgressBar.
     */
    override fun onLoadingChanged(isLoading: Boolean) {}

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters?) {}

    override fun onPlayerError(error: ExoPlaybackException?) {}

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}

    override fun onPositionDiscontinuity(reason: Int) {}

    override fun onRepeatModeChanged(repeatMode: Int) {}

    override fun onSeekProcessed() {}

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

    override fun onTimelineChanged(timeline: Timeline?, manifest: Any?, reason: Int) {}

    override fun onTracksChanged(trackGroups: TrackGroupArray?, trackSelections: TrackSelectionArray?) {}

    /**
     * Reads duration and position in milliseconds and narrows them to Int for the bar's max and
     * progress. Each call then cancels the queued tick and may queue exactly one new one, so ticks
     * never pile up.
     */
    fun updateProgressBar() {
        val duration = player.duration
        val position = player.currentPosition
        val progressBar = itemView.findViewById<ProgressBar>(R.id.progressBar)
        progressBar.max = duration.toInt()
        itemView.findViewById<ProgressBar>(R.id.progressBar).progress = position.toInt()
        val bufferedPosition = player.bufferedPosition
        // Remove scheduled updates.
        handler.removeCallbacks(updateProgressAction)
        // Schedule an update if necessary.
        val playbackState = player.playbackState
        // In IDLE or ENDED no tick is posted, and the loop stops until updateProgressBar is called
        // again.
        if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
            // One second is the default while paused or buffering.
            var delayMs: Long = 1000
            // While playing, align the next update with the next full second of playback.
            if (player.playWhenReady && playbackState == Player.STATE_READY) {
                delayMs = 1000 - position % 1000
                // A gap under 200 ms is pushed a second later. At position 12850 the delay is 1000
                // - 850 = 150, which becomes 1150. At position 12300 it stays 700.
                if (delayMs < 200) {
                    delayMs += 1000
                }
            }
            handler.postDelayed(updateProgressAction, delayMs)
        }
    }

}
