/*
 * Drives a list of audio rows that share one ExoPlayer instance owned by the adapter. Each bind
 * hands that player to the view holder and installs a play-button listener that either pauses or
 * resumes the current item, or loads a new item's audio and marks the previous row stopped.
 * currentlyPlayingPosition and each Content's isPlaying flag together hold the play state, and
 * binding reads both to pick the play or pause icon. The player is released when the adapter
 * leaves its RecyclerView and is recreated when it is attached again.
 */
package com.obbelor.ui.commonadapter

import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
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
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.obbelor.R
import com.obbelor.model.story.trending.Content
import com.obbelor.model.story.trending.Data
import com.obbelor.ui.commonadapter.commonviewholder.ClickEventToMainAdapter

class NormalListAudioAdapter(val list: Data, private val mainViewHolder: MainViewHolder) : RecyclerView.Adapter<NormalListAudioViewHolder>() {
    private var playWhenReady = false
    private var currentWindow = 0
    private var playbackPosition = 0L
    /**
     * -1 means no row; it is used only to reset the earlier row after playback switches to another
     * one.
     */
    private var previousPlayingPosition = -1
    /**
     * Position of the row whose audio is loaded in the player; it is -1 until the first play and
     * again after the adapter is detached.
     */
    private var currentlyPlayingPosition = -1
    private var player: SimpleExoPlayer?
    init {
        // The player starts idle, with playWhenReady false and positioned at 0 in window 0, so
        // nothing sounds until a row is tapped.
        player = ExoPlayerFactory.newSimpleInstance(
                DefaultRenderersFactory(mainViewHolder.context),
                DefaultTrackSelector(),
                DefaultLoadControl()
        )
        player?.playWhenReady = playWhenReady
        player?.seekTo(currentWindow, playbackPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NormalListAudioViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.editor_choice_audio_single_item_layout, parent, false)
        return NormalListAudioViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return list.contents.size
    }

    override fun onBindViewHolder(holder: NormalListAudioViewHolder, position: Int) {
        val data:Content = list.contents[position]

        holder.setData(data,currentlyPlayingPosition)
        // setData shows pause for the row at currentlyPlayingPosition, and this line switches it
        // back to play when that row's Content has been stopped, for example after it scrolled off
        // and was paused in onViewDetachedFromWindow.
        if (position == currentlyPlayingPosition && !data.isPlaying) holder.itemView.findViewById<FloatingActionButton>(R.id.fab_audio_play).setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_play))
        // The !! relies on the player existing, which holds between onAttachedToRecyclerView and
        // onDetachedFromRecyclerView.
        holder.setPlayerData(player!!)

        holder.click(data, mainViewHolder as ClickEventToMainAdapter)

        // The Content is stored in the button's tag, so the listener and onViewDetachedFromWindow
        // read the item currently bound to this view.
        holder.itemView.findViewById<FloatingActionButton>(R.id.fab_audio_play).tag = data
        // This is set after holder.click, so it replaces the listener that click put on the same
        // button, and only this one runs.
        holder.itemView.findViewById<FloatingActionButton>(R.id.fab_audio_play).setOnClickListener{
            val c = it.tag as Content
            c.isPlaying = !c.isPlaying
            if (c.isPlaying){
                holder.itemView.findViewById<FloatingActionButton>(R.id.fab_audio_play).setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.pause))
            }else{
                holder.itemView.findViewById<FloatingActionButton>(R.id.fab_audio_play).setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_play))
            }

            // position is the value captured at this bind. Example: with nothing playing, tapping
            // row 2 loads its audio and sets current to 2. Tapping row 5 then clears row 2's flag
            // and rebinds row 2 with the play icon. Tapping row 5 again only toggles playWhenReady
            // and does not reload.
            if (currentlyPlayingPosition == position){
                player?.playWhenReady = c.isPlaying
            }else{
                // a different item was started: load its audio and refresh the previous one
                if (c.isPlaying){
                    previousPlayingPosition = currentlyPlayingPosition
                    currentlyPlayingPosition = position
                    initContentAndPlay(c)
                    if (previousPlayingPosition != -1) list.contents[previousPlayingPosition].isPlaying = false
                    notifyItemChanged(previousPlayingPosition)
                    Log.d("beta","previousPlayingPosition: "+previousPlayingPosition+" currentlyPlayingPosition: "+currentlyPlayingPosition)
                }else{
                    // This is reached when a row other than the current one is toggled off, so it
                    // only stops playback.
                    player?.playWhenReady = false
                }
            }
        }
    }

    private fun initContentAndPlay(data: Content) {
        // The audio URL is the fixed upload path with the item's audio_file appended as is.
        val audioUrl = "https://audio.example/uploads/${data.audio_file}"
        val uri = Uri.parse(audioUrl)
        val mediaSource:MediaSource = buildMediaSource(uri)
        // resetPosition true starts the new source from its beginning, and the new source replaces
        // the one loaded before.
        player?.prepare(mediaSource, true, false)
        player?.playWhenReady = true
    }
    private fun buildMediaSource(uri: Uri): MediaSource {
        // Builds a progressive HTTP source; the string argument is the user agent.
        return ExtractorMediaSource.Factory(
                DefaultHttpDataSourceFactory("exoplayer-codelab")).
                createMediaSource(uri)
    }
     override fun onViewDetachedFromWindow(holder: NormalListAudioViewHolder) {
        super.onViewDetachedFromWindow(holder)
         // Only the row holding the loaded audio pauses when it leaves the screen.
         // currentlyPlayingPosition is kept, so a later tap on the same row resumes playback
         // instead of reloading.
         if (currentlyPlayingPosition == holder.adapterPosition){
             holder.itemView.findViewById<FloatingActionButton>(R.id.fab_audio_play).setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_play))
             player?.playWhenReady = false
             (holder.itemView.findViewById<FloatingActionButton>(R.id.fab_audio_play).tag as? Content)?.isPlaying = false
             Log.d("beta","clear vh cpp: "+currentlyPlayingPosition+" vhp: "+holder.adapterPosition)
         }
         Log.d("beta","onViewDetachedFromWindow vhp: "+holder.adapterPosition)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Recreates the player released by onDetachedFromRecyclerView; on the first attach the
        // init block has already created one.
        if (player == null) {
            player = ExoPlayerFactory.newSimpleInstance(
                    DefaultRenderersFactory(mainViewHolder.context),
                    DefaultTrackSelector(),
                    DefaultLoadControl()
            )
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // The bounds check covers a list that has shrunk. Clearing the flag makes the next bind of
        // this item show the play icon.
        if (currentlyPlayingPosition >= 0 && currentlyPlayingPosition < list.contents.size) {
            list.contents[currentlyPlayingPosition].isPlaying = false
        }
        currentlyPlayingPosition = -1
        player?.release()
        // Set to null so that onAttachedToRecyclerView builds a fresh player.
        player = null
    }
}
