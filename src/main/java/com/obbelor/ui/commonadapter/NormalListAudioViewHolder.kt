/*
 * Binds one audio row's text, cover image and play or pause icon, and forwards taps to a
 * ClickEventToMainAdapter. On each bind the adapter calls setData, setPlayerData and click in that
 * order, then replaces the play-button listener that click set with its own. The holder registers
 * itself as a listener on the shared player, but every callback is empty, so it does not react to
 * player events.
 */
package com.obbelor.ui.commonadapter

import android.view.View
import android.widget.ImageView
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
import com.obbelor.utils.toTimeFormat

class NormalListAudioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    Player.EventListener {
    /**
     * lateinit: it is set by setPlayerData, and reading it before that throws.
     */
    private lateinit var player:Player

    fun setData(data: Content, currentlyPlayingPosition: Int) {
        itemView.findViewById<TextView>(R.id.tv_audio_title).text = data.title
        itemView.findViewById<TextView>(R.id.tv_audio_duration).text = data.duration.toTimeFormat()
        itemView.findViewById<TextView>(R.id.tv_audio_author_name).text = data.writer_name.toString()
        itemView.findViewById<ImageView>(R.id.iv_audio_image).setImageViaGlide(data.cover_image_url)

        // The icon follows the adapter's current position, not data.isPlaying; the adapter
        // corrects the icon afterwards when the item has been stopped.
        if (adapterPosition == currentlyPlayingPosition){
            itemView.findViewById<FloatingActionButton>(R.id.fab_audio_play).setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.pause))
        }else{
            itemView.findViewById<FloatingActionButton>(R.id.fab_audio_play).setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_play))
        }

    }

    /**
     * Called on every bind, and each call adds this holder to the player's listeners.
     */
    fun setPlayerData(playerref: Player) {
        this.player = playerref
        player.addListener(this)
    }


    /**
     * The play button toggles the item's isPlaying flag and swaps the icon without touching the
     * player. Tapping the row goes to onClick, and tapping the author name goes to
     * onAuthorClicked.
     */
    fun click(data: Content, listener: ClickEventToMainAdapter) {
        val play_button = itemView.findViewById<FloatingActionButton>(R.id.fab_audio_play)
        play_button.setOnClickListener {
            // The flag and the icon change together, so a later rebind shows the same state the
            // user saw.
            if (data.isPlaying){
                itemView.findViewById<FloatingActionButton>(R.id.fab_audio_play).setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_play))
                data.isPlaying = false
            }else{
                itemView.findViewById<FloatingActionButton>(R.id.fab_audio_play).setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.pause))
                data.isPlaying = true
            }
        }
        itemView.setOnClickListener {
            listener.onClick(data)
        }
        itemView.findViewById<TextView>(R.id.tv_audio_author_name).setOnClickListener {
            // Items without an author id ignore this tap.
            data.written_by?.let { listener.onAuthorClicked(it) }
        }
    }
    /**
     * These are Player.EventListener callbacks, and each one has an empty body.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onSeekProcessed() {
    }

    override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
    }

    override fun onPlayerError(error: ExoPlaybackException) {
    }

    override fun onPositionDiscontinuity(reason: Int) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
    }



}
