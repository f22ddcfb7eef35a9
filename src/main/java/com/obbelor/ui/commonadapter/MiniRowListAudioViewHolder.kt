/*
 * Fills an audio row with its title, cover image, formatted duration and author, and shows the
 * pause icon only for the item the adapter reports as playing. click wires three listeners: a
 * play/pause toggle on the button, plus a row click and an author click that both forward to the
 * ClickEventToMainAdapter. setPlayerData keeps the adapter's shared player and registers this
 * holder as its event listener, whose callbacks are all empty.
 */
package com.obbelor.ui.commonadapter

import android.os.Handler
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
import com.obbelor.R
import com.obbelor.model.story.trending.Content
import com.obbelor.ui.commonadapter.commonviewholder.ClickEventToMainAdapter
import com.obbelor.utils.setImageViaGlide
import com.obbelor.utils.toTimeFormat

class MiniRowListAudioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    Player.EventListener {
    private val handler = Handler()
    /**
     * This is the adapter's shared player, set again on each bind.
     */
    private var player: Player? = null

    fun setData(data: Content, currentlyPlayingPosition: Int) {
        itemView.findViewById<TextView>(R.id.tv_audio_title).text = data.title
        itemView.findViewById<ImageView>(R.id.iv_audio_image)
            .setImageViaGlide(data.cover_image_url)
        itemView.findViewById<TextView>(R.id.tv_audio_duration).text =
            data.duration.toTimeFormat()
        // A null author shows as an empty label.
        itemView.findViewById<TextView>(R.id.tv_author_name).text = data.written_by ?: ""

        // The icon comes from the adapter's playing position and data.isPlaying.
        if (adapterPosition == currentlyPlayingPosition && data.isPlaying)
            // adapterPosition is read at bind time. For example, a row at position 3 with
            // currentlyPlayingPosition 3 but isPlaying false still shows the play icon.
            itemView.findViewById<ImageView>(R.id.iv_play_pause)
                .setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.pause))
        else itemView.findViewById<ImageView>(R.id.iv_play_pause)
            .setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_play))
    }

    fun click(data: Content, listener: ClickEventToMainAdapter) {

        itemView.findViewById<ImageView>(R.id.iv_play_pause)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // This flips isPlaying together with the icon and changes no player state by
                    // itself.
                    if (data.isPlaying) {
                        itemView.findViewById<ImageView>(R.id.iv_play_pause)
                            .setImageDrawable(
                                ContextCompat.getDrawable(
                                    itemView.context,
                                    R.drawable.ic_play
                                )
                            )
                        data.isPlaying = false
                    } else {
                        itemView.findViewById<ImageView>(R.id.iv_play_pause)
                            .setImageDrawable(
                                ContextCompat.getDrawable(
                                    itemView.context,
                                    R.drawable.pause
                                )
                            )
                        data.isPlaying = true
                    }
                }
            })

        // A tap on the row body hands the whole item to the listener.
        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) = listener.onClick(data)
        })

        itemView.findViewById<TextView>(R.id.tv_author_name).setOnClickListener {
            // A tap on the author does nothing when written_by is null.
            data.written_by?.let { listener.onAuthorClicked(it) }
        }
    }

    fun setPlayerData(playerref: Player) {
        player = playerref
        // The holder registers itself as an event listener of the passed player.
        player?.addListener(this)
    }

    /**
     * Every Player.EventListener callback in this class is empty, so the registration has no
     * effect on the row.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        //Stub
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters?) {
        //Stub
    }

    override fun onPlayerError(error: ExoPlaybackException?) {
        //Stub
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        //Stub
    }

    override fun onPositionDiscontinuity(reason: Int) {
        //Stub
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        //Stub
    }

    override fun onSeekProcessed() {
        //Stub
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        //Stub
    }

    override fun onTimelineChanged(
        timeline: Timeline?,
        manifest: Any?,
        reason: Int
    ) {
        //Stub
    }

    override fun onTracksChanged(
        trackGroups: TrackGroupArray?,
        trackSelections: TrackSelectionArray?
    ) {
        //Stub
    }

}
