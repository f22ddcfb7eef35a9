/*
 * A RecyclerView adapter for a list of audio items in which every row shares one ExoPlayer
 * instance. Binding fills a row, hands it the shared player, routes author taps to the main view
 * holder, and wires the play button to start, pause or switch playback. Playback state is kept in
 * two places: the isPlaying flag on each Content and the currentlyPlayingPosition index. Starting
 * a different item clears the previous item's flag and rebinds its row so its icon resets. The
 * player is created in init, recreated in onAttachedToRecyclerView if it was released, and
 * released in onDetachedFromRecyclerView.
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
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.obbelor.R
import com.obbelor.model.story.trending.Content
import com.obbelor.model.story.trending.Data
import com.obbelor.ui.commonadapter.commonviewholder.ClickEventToMainAdapter
import kotlinx.android.synthetic.main.audio_single_item_view.view.*

class ContentListAudioAdapter(
    val list: Data,
    private val mainViewHolder: MainViewHolder
) : RecyclerView.Adapter<ContentListAudioViewHolder>() {

    // Reassigned on every bind, so it ends up holding the progress bar of the most recently bound
    // row.
    lateinit var progressBar: ProgressBar
    // These three starting values are applied to the player in init, so it starts paused at window
    // 0, position 0.
    private var playWhenReady = false
    private var currentWindow = 0
    private var playbackPosition: Long = 0

    // Index of the item that was loaded before the current one, or -1; it is used only to reset
    // that row after a switch.
    private var previousPlayingPosition = -1
    // Index of the row whose audio is loaded in the shared player, with -1 when nothing is loaded;
    // setData compares each row's position against it to pick the icon.
    private var currentlyPlayingPosition = -1

    // Nullable because onDetachedFromRecyclerView releases the player and clears it, and
    // onAttachedToRecyclerView builds a new one.
    private var player: SimpleExoPlayer? = null


    // Builds the shared player with default renderers, track selector and load control, using the
    // main view holder's context.
    init {
        player = ExoPlayerFactory.newSimpleInstance(
            DefaultRenderersFactory(mainViewHolder.context),
            DefaultTrackSelector(), DefaultLoadControl()
        )
        player?.playWhenReady = playWhenReady
        player?.seekTo(currentWindow, playbackPosition)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentListAudioViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.audio_single_item_view, parent, false)
        return ContentListAudioViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.contents.size
    }

    override fun onBindViewHolder(holder: ContentListAudioViewHolder, position: Int) {

        val data: Content = list.contents[position]
        holder.setData(data, currentlyPlayingPosition)
        progressBar = holder.itemView.findViewById(com.obbelor.R.id.progressBar)
        // Needs a live player: it is null only between onDetachedFromRecyclerView and the next
        // onAttachedToRecyclerView.
        holder.setPlayerData(player!!)
        holder.click(data, mainViewHolder as ClickEventToMainAdapter)
        // The tag carries the bound Content, so the click handler reads the item from the button
        // itself.
        holder.itemView.fab_audio_play.tag = data

        holder.itemView.fab_audio_play.setOnClickListener {
            val currentContent = it.tag as Content
            // The flag is flipped first, and the icon and the branch below both follow its new
            // value.
            currentContent.isPlaying = !currentContent.isPlaying
            if (currentContent.isPlaying) {
                holder.itemView.fab_audio_play.setImageDrawable(
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        com.obbelor.R.drawable.pause
                    )
                )
            } else {
                holder.itemView.fab_audio_play.setImageDrawable(
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        com.obbelor.R.drawable.ic_play
                    )
                )
            }
            // Same row: toggle playback without reloading. Another row being started: switch.
            // Otherwise: pause. Example: row 2 is playing and row 5 is tapped; previous becomes 2
            // and current becomes 5. Then contents[2] is cleared, row 5's audio is loaded, and row
            // 2 is rebound to show the play icon.
            if (currentlyPlayingPosition == position) {
                player?.playWhenReady = currentContent.isPlaying
            } else if (currentContent.isPlaying) {
                previousPlayingPosition = currentlyPlayingPosition
                currentlyPlayingPosition = position
                // On the first start previous is -1, so getOrNull returns null and nothing is
                // cleared.
                list.contents.getOrNull(previousPlayingPosition)?.isPlaying = false
                initContentAndPlay(currentContent)
                notifyItemChanged(previousPlayingPosition)
                Log.d(
                    "beta",
                    "previousPlayingPosition: $previousPlayingPosition " +
                            "currentlyPlayingPosition: $currentlyPlayingPosition"
                )

                // Starts the holder's self-rescheduling progress updates.
                holder.updateProgressBar()

            } else {
                player?.playWhenReady = false
            }

        }
    }

    // When the playing row scrolls out, playback pauses and its flag clears, but
    // currentlyPlayingPosition is kept. Tapping that row again later flips the flag back to true
    // and takes the same-row branch, resuming without reloading.
    override fun onViewDetachedFromWindow(holder: ContentListAudioViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (currentlyPlayingPosition == holder.adapterPosition) {
            holder.itemView.fab_audio_play.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.ic_play
                )
            )
            player?.playWhenReady = false
            list.contents.getOrNull(currentlyPlayingPosition)?.isPlaying = false
            Log.d(
                "beta",
                "clear vh cpp: $currentlyPlayingPosition vhp: ${holder.adapterPosition}"
            )
        }
        Log.d("beta", "onViewDetachedFromWindow vhp: ${holder.adapterPosition}")
    }

    // Restores a player after an earlier detach released it; the new one starts paused and has no
    // media loaded.
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (player == null) {
            player = ExoPlayerFactory.newSimpleInstance(
                DefaultRenderersFactory(mainViewHolder.context),
                DefaultTrackSelector(), DefaultLoadControl()
            )
            player?.playWhenReady = false
        }
    }

    // Clears the playing flag and index before releasing, so a later reattach starts with no row
    // marked as playing.
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        list.contents.getOrNull(currentlyPlayingPosition)?.isPlaying = false
        currentlyPlayingPosition = -1
        player?.release()
        player = null
    }

    // Appends the item's audio_file to a fixed base path. prepare resets the position but keeps
    // state, and playWhenReady starts playback once enough is buffered.
    private fun initContentAndPlay(data: Content) {
        val mediaSource = buildMediaSource(Uri.parse("https://media-host.example/uploads/" + data.audio_file))
        player?.prepare(mediaSource, true, false)
        player?.playWhenReady = true
    }

    // Builds a progressive, extractor-based source fetched over HTTP; the string passed in is the
    // user agent for requests.
    private fun buildMediaSource(uri: Uri): MediaSource {
        return ExtractorMediaSource.Factory(DefaultHttpDataSourceFactory("exoplayer-codelab"))
            .createMediaSource(uri)
    }

}
