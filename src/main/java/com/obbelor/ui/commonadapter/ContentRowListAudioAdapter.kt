/*
 * Lists audio items and plays them through one shared ExoPlayer that the list owns. The play
 * button toggles the item's isPlaying flag and swaps its icon. If the tapped row is already the
 * current one, the player is only paused or resumed. Otherwise playback switches: the old row's
 * flag is cleared, the new file is prepared and played, and the old row is rebound. The player is
 * created in init, released when the adapter is detached from its RecyclerView, and created again
 * on the next attach. A playing row that scrolls out of the window is paused.
 */
package com.obbelor.ui.commonadapter

import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.obbelor.R
import com.obbelor.model.story.trending.Content
import com.obbelor.model.story.trending.Data

class ContentRowListAudioAdapter(
    val list: Data,
    private val mainViewHolder: MainViewHolder
) :
    RecyclerView.Adapter<ContentRowListAudioViewHolder>() {
    /**
     * playWhenReady, currentWindow and playbackPosition are never changed in this class, so every
     * new player starts paused at window 0, position 0.
     */
    private var playWhenReady: Boolean = false
    private var currentWindow: Int = 0
    /**
     * Reassigned on every bind, so it holds the progress bar of the row bound most recently.
     */
    lateinit var progressBar: ProgressBar
    private var playbackPosition: Long = 0
    /**
     * -1 means no row; getOrNull(-1) returns null, so clearing a flag at -1 touches no item.
     */
    private var previousPlayingPosition: Int = -1
    private var currentlyPlayingPosition: Int = -1
    private var player: SimpleExoPlayer? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ContentRowListAudioViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.recommended_audio_single_item, parent, false)
        return ContentRowListAudioViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.contents.size
    }

    init {
        // One player is shared by all rows of this list.
        player = ExoPlayerFactory.newSimpleInstance(
            DefaultRenderersFactory(mainViewHolder.context),
            DefaultTrackSelector(), DefaultLoadControl()
        )
        player?.playWhenReady = playWhenReady
        player?.seekTo(currentWindow, playbackPosition)
    }

    override fun onBindViewHolder(holder: ContentRowListAudioViewHolder, position: Int) {
        val data = list.contents[position]

        holder.setData(data, currentlyPlayingPosition)
        progressBar =
            holder.itemView.findViewById(R.id.progressBar)

        // The tag carries this row's Content so that both the click handler and
        // onViewDetachedFromWindow can reach the item shown by this holder.
        holder.itemView.findViewById<FloatingActionButton>(R.id.fab_audio_play).tag = data
        holder.itemView.findViewById<FloatingActionButton>(R.id.fab_audio_play)
            .setOnClickListener { v ->
                val mData = v.tag as Content
                // The flag is toggled first; both the icon and the playback choice below follow
                // the new value.
                mData.isPlaying = !mData.isPlaying
                if (mData.isPlaying) {
                    holder.itemView.findViewById<FloatingActionButton>(R.id.fab_audio_play)
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                holder.itemView.context,
                                R.drawable.pause
                            )
                        )
                } else {
                    holder.itemView.findViewById<FloatingActionButton>(R.id.fab_audio_play)
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                holder.itemView.context,
                                R.drawable.ic_play
                            )
                        )
                }
                // For the current row, only playWhenReady changes, so playback resumes from where
                // it was paused rather than restarting.
                if (currentlyPlayingPosition == position) {
                    player?.playWhenReady = mData.isPlaying
                } else {
                    if (mData.isPlaying) {
                        // Switch playback to this row and refresh the row that was playing before.
                        previousPlayingPosition = currentlyPlayingPosition
                        // Example: row 2 is playing and row 5 is tapped. previous becomes 2 and
                        // current becomes 5, contents[2].isPlaying is cleared, row 5's file is
                        // prepared, and row 2 is rebound to show its play icon.
                        currentlyPlayingPosition = position
                        list.contents.getOrNull(previousPlayingPosition)?.isPlaying = false
                        initContentAndPlay(mData)
                        this.notifyItemChanged(previousPlayingPosition)
                        Log.d(
                            "beta",
                            "previousPlayingPosition: $previousPlayingPosition currentlyPlayingPosition: $currentlyPlayingPosition"
                        )
                        holder.updateProgressBar()
                    } else {
                        // A row that is not the current one was toggled off, so the player is
                        // simply stopped.
                        player?.playWhenReady = false
                    }
                }
            }
        // Needs a non-null player; it is set in init and set again by onAttachedToRecyclerView
        // after a detach released it.
        holder.setPlayerData(player!!)
        holder.click(data, mainViewHolder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Recreate the shared player if it was released when the adapter was last detached.
        if (player == null) {
            player = ExoPlayerFactory.newSimpleInstance(
                DefaultRenderersFactory(mainViewHolder.context),
                DefaultTrackSelector(), DefaultLoadControl()
            )
            player?.playWhenReady = playWhenReady
            player?.seekTo(currentWindow, playbackPosition)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // The playing item's flag is cleared before the index is reset to -1, because the index is
        // needed to find that item.
        list.contents.getOrNull(currentlyPlayingPosition)?.isPlaying = false
        previousPlayingPosition = -1
        currentlyPlayingPosition = -1
        // Releasing frees the player's resources; setting it to null is what tells
        // onAttachedToRecyclerView to build a new one.
        player?.release()
        player = null
    }

    override fun onViewDetachedFromWindow(holder: ContentRowListAudioViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // currentlyPlayingPosition is left unchanged, so if this row returns and is tapped again,
        // the same-row branch resumes playback from the paused point.
        if (currentlyPlayingPosition == holder.adapterPosition) {
            holder.itemView.findViewById<FloatingActionButton>(R.id.fab_audio_play)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.drawable.ic_play
                    )
                )
            player?.playWhenReady = false
            (holder.itemView.findViewById<FloatingActionButton>(R.id.fab_audio_play).tag as? Content)
                ?.isPlaying = false
            Log.d(
                "beta",
                "clear vh cpp: $currentlyPlayingPosition vhp: ${holder.adapterPosition}"
            )

        }

        Log.d("beta", "onViewDetachedFromWindow vhp: ${holder.adapterPosition}")
    }

    private fun initContentAndPlay(data: Content) {
        val mediaSource =
            buildMediaSource(Uri.parse("https://audio.tales.example/uploads/" + data.audio_file))
        // resetPosition true starts the new file from its beginning; playWhenReady true begins
        // playback once enough is buffered.
        player?.prepare(mediaSource, true, false)
        player?.playWhenReady = true
    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        // The string is the user agent that the HTTP data source sends with each request.
        val dataSourceFactory: DataSource.Factory = DefaultHttpDataSourceFactory("exoplayer-codelab")
        return ExtractorMediaSource.Factory(dataSourceFactory)
            .createMediaSource(uri)
    }
}
