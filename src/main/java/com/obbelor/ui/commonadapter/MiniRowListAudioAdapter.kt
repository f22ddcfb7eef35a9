/*
 * Shows a row for each audio Content and plays one item at a time through a single SimpleExoPlayer
 * that the adapter owns and hands to every view holder. Each play/pause tap flips the item's
 * isPlaying flag and icon. The tap then pauses or resumes the current item, or prepares the tapped
 * item's audio from its URL and redraws the previously playing row. currentlyPlayingPosition and
 * the items' isPlaying flags are the shared state that the bind, tap and detach callbacks read and
 * reset. The player is released when the adapter leaves its RecyclerView and rebuilt when it is
 * attached again.
 */
package com.obbelor.ui.commonadapter

import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.obbelor.R
import com.obbelor.model.story.trending.Content
import com.obbelor.model.story.trending.Data
import com.obbelor.ui.commonadapter.commonviewholder.ClickEventToMainAdapter

class MiniRowListAudioAdapter(
    val list: Data,
    private val mainViewHolder: MainViewHolder
) : RecyclerView.Adapter<MiniRowListAudioViewHolder>() {

    /**
     * These hold the positions of the previously and currently playing items; -1 means none, and
     * getOrNull returns null for it, so flag lookups are skipped.
     */
    private var previousPlayingPosition = -1
    private var currentlyPlayingPosition = -1

    /**
     * The player is built once per adapter with the main holder's context. It is nullable because
     * onDetachedFromRecyclerView releases and clears it.
     */
    private var player: SimpleExoPlayer? =
        ExoPlayerFactory.newSimpleInstance(
            DefaultRenderersFactory(mainViewHolder.context),
            DefaultTrackSelector(), DefaultLoadControl()
        )

    /**
     * These are the start state applied in init; playWhenReady is also reused when
     * onAttachedToRecyclerView rebuilds the player.
     */
    private var playbackPosition: Long = 0
    private var currentWindow: Int = 0
    private var playWhenReady: Boolean = false

    init {
        // One shared player for all rows, initially paused at the start
        player?.playWhenReady = playWhenReady
        player?.seekTo(currentWindow, playbackPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MiniRowListAudioViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.audio_content_single_item_layout, parent, false)

        return MiniRowListAudioViewHolder((v))
    }

    override fun getItemCount(): Int {
        return list.contents.size
    }

    override fun onBindViewHolder(holder: MiniRowListAudioViewHolder, position: Int) {
        val content = list.contents[position]
        holder.setData(content, currentlyPlayingPosition)
        // player!! relies on the player existing, which holds from construction or attach until
        // detach.
        holder.setPlayerData(player!!)
        // mainViewHolder must implement ClickEventToMainAdapter, or this cast throws
        // ClassCastException.
        holder.click(content, mainViewHolder as ClickEventToMainAdapter)

        holder.itemView.findViewById<ImageView>(R.id.iv_play_pause)
            .apply {
                // The bound item is kept in the button's tag so the click handler below reads the
                // item currently shown by this view.
                this.tag = content
            }
        // A View keeps only one OnClickListener, so this replaces the play/pause listener that
        // holder.click set just above.
        holder.itemView.findViewById<ImageView>(R.id.iv_play_pause)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val content = view.tag as Content
                    content.isPlaying = !content.isPlaying
                    if (content.isPlaying) {
                        holder.itemView.findViewById<ImageView>(R.id.iv_play_pause)
                            .setImageDrawable(
                                ContextCompat.getDrawable(
                                    holder.itemView.context,
                                    R.drawable.pause
                                )
                            )
                    } else holder.itemView.findViewById<ImageView>(R.id.iv_play_pause)
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                holder.itemView.context,
                                R.drawable.ic_play
                            )
                        )

                    // position is the value captured at bind time. When the same item is tapped
                    // again, the code only pauses or resumes the shared player, which keeps its
                    // playback position.
                    if (currentlyPlayingPosition == position)
                        player?.playWhenReady = content.isPlaying
                    else {
                        // When switching items, for example from current 2 to a tap on 5, previous
                        // becomes 2 and current becomes 5. Item 2's flag is then cleared, item 5
                        // starts from the beginning, and row 2 is rebound to show the play icon.
                        if (content.isPlaying) {
                            previousPlayingPosition = currentlyPlayingPosition
                            currentlyPlayingPosition = position
                            list.contents.getOrNull(previousPlayingPosition)?.isPlaying = false
                            initContentAndPlay(content)
                            notifyItemChanged(previousPlayingPosition)
                            Log.d(
                                "beta", "previousPlayingPosition: $previousPlayingPosition" +
                                        " currentlyPlayingPosition: $currentlyPlayingPosition"
                            )
                        } else player?.playWhenReady = false
                    }
                }
            })
    }

    /**
     * prepare with resetPosition true and resetState false starts the new source from its start.
     * Setting playWhenReady makes it play as soon as enough is buffered.
     */
    private fun initContentAndPlay(data: Content) {
        player?.apply {
            prepare(
                buildMediaSource(Uri.parse("https://audio-cdn.example/uploads/" + data.audio_file)),
                true, false
            )
            playWhenReady = true
        }
    }

    /**
     * This builds a progressive extractor source fetched over HTTP, sending the given string as
     * its user agent.
     */
    private fun buildMediaSource(uri: Uri): MediaSource {
        return ExtractorMediaSource
            .Factory(DefaultHttpDataSourceFactory("exoplayer-codelab"))
            .createMediaSource(uri)
    }

    override fun onViewDetachedFromWindow(holder: MiniRowListAudioViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // When the playing row scrolls off screen, playback pauses and its flag and icon reset,
        // but currentlyPlayingPosition is kept. Tapping that item again therefore takes the
        // same-item branch and resumes the prepared source where it stopped, instead of preparing
        // it anew.
        if (currentlyPlayingPosition == holder.adapterPosition) {
            holder.itemView.findViewById<ImageView>(R.id.iv_play_pause)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.drawable.ic_play
                    )
                )
            player?.playWhenReady = false
            (holder.itemView.findViewById<ImageView>(R.id.iv_play_pause).tag as? Content)
                ?.isPlaying = false
            Log.d(
                "beta",
                "clear vh cpp: $currentlyPlayingPosition vhp: ${holder.adapterPosition}"
            )
        }
        Log.d("beta", "onViewDetachedFromWindow vhp: ${holder.adapterPosition}")
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // This rebuilds the player after a release in onDetachedFromRecyclerView; unlike init, it
        // applies no seek.
        if (player == null) {
            player = ExoPlayerFactory.newSimpleInstance(
                DefaultRenderersFactory(mainViewHolder.context),
                DefaultTrackSelector(), DefaultLoadControl()
            )
            player?.playWhenReady = playWhenReady
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // The playing flag and position are cleared before the release, so a later reattach does
        // not show the old item as playing.
        list.contents.getOrNull(currentlyPlayingPosition)?.isPlaying = false
        currentlyPlayingPosition = -1
        player?.release()
        player = null
    }
}
