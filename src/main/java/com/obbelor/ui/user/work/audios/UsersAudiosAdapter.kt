/*
 * Shows a user's audio items in a RecyclerView and plays one of them at a time through a single
 * ExoPlayer owned by the adapter. replaceItems swaps in the list; onBindViewHolder fills each row
 * through the holder's bind, wires its play/pause button and hands the shared player to the
 * holder. Tapping play on a new row clears the old row's flag, prepares the new stream and starts
 * the holder's progress loop, which reposts itself on a Handler while the row stays on screen. A
 * playing row that leaves the screen pauses playback; detaching the adapter releases the player,
 * and attaching it again creates a new one if none exists.
 */
package com.obbelor.ui.user.work.audios

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.text.Html
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.obbelor.R
import com.obbelor.model.story.trending.Content
import com.obbelor.ui.comment.CommentActivity
import com.obbelor.ui.commonadapter.commonviewholder.ContentListener
import com.obbelor.utils.Methods
import com.obbelor.utils.gone
import com.obbelor.utils.inflate
import com.obbelor.utils.invisible
import com.obbelor.utils.setImageViaGlide
import com.obbelor.utils.toTimeFormat
import com.obbelor.utils.visible
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.android.synthetic.main.audio_single_item_view.view.*
import org.ocpsoft.prettytime.PrettyTime

/**
 * The context is used only by init to build the first player; the listener is passed to every
 * row's bind and receives bookmark toggles.
 */
class UsersAudiosAdapter(
    private val listener: ContentListener,
    context: Context
) :
    RecyclerView.Adapter<UsersAudiosAdapter.UsersAudiosHolder>() {
    /**
     * Replaced as a whole by replaceItems; the isPlaying flags are changed in place on the Content
     * objects themselves.
     */
    private var audios: List<Content> = emptyList()
    /**
     * Reassigned on every bind, so it holds the progress bar of whichever row was bound most
     * recently.
     */
    lateinit var progressBar: ProgressBar
    /**
     * Kept so the row that lost playback can be rebound through notifyItemChanged; it is -1 when
     * the first row is played.
     */
    private var previousPlayingPosition: Int = -1
    /**
     * -1 means no row has been played in the current player yet.
     */
    private var currentlyPlayingPosition: Int = -1
    private var player: SimpleExoPlayer? = null
    /**
     * Together with currentWindow and playbackPosition, it is read only by init to set the new
     * player's starting state.
     */
    private var playWhenReady: Boolean = false
    private var currentWindow: Int = 0
    private var playbackPosition: Long = 0

    /**
     * One player at a time serves the whole adapter; it is released when the adapter leaves its
     * list and made again when the adapter is attached. It starts paused at window 0, position 0,
     * and receives a source only when a row is first played.
     */
    init {
        player = ExoPlayerFactory.newSimpleInstance(
            DefaultRenderersFactory(context),
            DefaultTrackSelector(),
            DefaultLoadControl()
        )
        player?.playWhenReady = playWhenReady
        player?.seekTo(currentWindow, playbackPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UsersAudiosHolder {
        return UsersAudiosHolder(parent.inflate(R.layout.audio_single_item_view))
    }

    override fun getItemCount() = audios.size

    override fun onBindViewHolder(holder: UsersAudiosHolder, position: Int) {
        val content = audios[position]

        holder.bind(content, currentlyPlayingPosition, listener)

        progressBar = holder.itemView.progressBar

        // The button tag carries this row's Content, so the click handler and
        // onViewDetachedFromWindow can read and clear the item's isPlaying flag.
        holder.itemView.fab_audio_play.tag = content
        holder.itemView.fab_audio_play.setOnClickListener {
            val data = it.tag as Content
            // The flag is flipped first, and the icon then follows the new value: pause while
            // playing, play otherwise.
            data.isPlaying = !data.isPlaying
            if (data.isPlaying) holder.itemView.fab_audio_play.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.pause
                )
            ) else holder.itemView.fab_audio_play.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.ic_play
                )
            )
            // Same row as the prepared source: only pause or resume, so playback continues from
            // where it stopped.
            if (currentlyPlayingPosition == position) {
                player?.playWhenReady = data.isPlaying
            } else {
                // Switching rows, e.g. row 2 playing and row 5 tapped: previous becomes 2, item
                // 2's flag is cleared, current becomes 5, the new stream starts, and row 2 is
                // rebound so that its bind shows the play icon.
                if (data.isPlaying) {
                    previousPlayingPosition = currentlyPlayingPosition
                    // getOrNull tolerates the -1 value when nothing has played yet.
                    audios.getOrNull(previousPlayingPosition)?.isPlaying = false
                    currentlyPlayingPosition = position
                    initContentAndPlay(data)
                    notifyItemChanged(previousPlayingPosition)
                    Log.d(
                        "beta",
                        "previousPlayingPosition: $previousPlayingPosition currentlyPlayingPosition: $currentlyPlayingPosition"
                    )
                    // Starts the polling loop on the tapped row's holder.
                    holder.updateProgressBar()
                } else {
                    // The flag was turned off on a row that is not the current one, so the player
                    // is simply paused.
                    player?.playWhenReady = false
                }
            }
        }
        // All rows share the adapter's current player, and each bound holder registers itself as its
        // listener.
        holder.setPlayerData(player!!)
    }

    override fun onViewAttachedToWindow(holder: UsersAudiosHolder) {
        super.onViewAttachedToWindow(holder)
        // RecyclerView.NO_POSITION is -1, the same value as "nothing played yet", so this check
        // keeps a holder without a position from matching. When the playing row scrolls back into
        // view, its progress loop restarts.
        if (holder.adapterPosition != RecyclerView.NO_POSITION && currentlyPlayingPosition == holder.adapterPosition) {
            holder.updateProgressBar()
        }
    }

    override fun onViewDetachedFromWindow(holder: UsersAudiosHolder) {
        super.onViewDetachedFromWindow(holder)
        // currentlyPlayingPosition is left unchanged and the source stays prepared, so tapping
        // this row again takes the same-row branch and resumes from the paused spot.
        if (currentlyPlayingPosition == holder.adapterPosition) {
            holder.itemView.fab_audio_play.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.ic_play
                )
            )
            player?.playWhenReady = false
            (holder.itemView.fab_audio_play.tag as? Content)?.isPlaying = false
            Log.d("beta", "clear vh cpp: $currentlyPlayingPosition vhp: ${holder.adapterPosition}")
        }
        Log.d("beta", "onViewDetachedFromWindow vhp: ${holder.adapterPosition}")
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // A player is made only after onDetachedFromRecyclerView has released the old one; unlike
        // init, no start state is set here.
        if (player == null) {
            player = ExoPlayerFactory.newSimpleInstance(DefaultRenderersFactory(recyclerView.context), DefaultTrackSelector(), DefaultLoadControl())
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // The playing state is cleared before release, so a later attach starts with no row marked
        // as playing.
        audios.getOrNull(currentlyPlayingPosition)?.isPlaying = false
        currentlyPlayingPosition = -1
        player?.release()
        player = null
    }

    /**
     * Registers as a Player.EventListener, but every callback is empty; progress is driven by
     * Handler polling instead.
     */
    class UsersAudiosHolder(itemView: View) : RecyclerView.ViewHolder(itemView), Player.EventListener {
        /**
         * Bound to the looper of the thread that creates the holder, so posted progress updates
         * run on that thread.
         */
        private val handler = Handler()
        private lateinit var player: Player


        /**
         * currentlyPlayingPosition is compared with this holder's adapterPosition to pick the play
         * or pause icon.
         */
        fun bind(content: Content, currentlyPlayingPosition: Int, listener: ContentListener) {
            itemView.tv_audio_title.text = content.title
            itemView.tv_audio_duration.text = content.duration.toTimeFormat()
            itemView.iv_audio_image.setImageViaGlide("https://cdn.audiostories.example" + content.cover?.thumbnail)
            itemView.tv_like_count.text = content.likeCount.toString()
            itemView.tv_view_count.text = content.viewCount.toString()
            itemView.tv_share_count.text = content.shareCount.toString()

            itemView.cl_author_layout.gone()

            // Only the first genre is shown; invisible rather than gone keeps the label's space in
            // the layout.
            if (!content.genre.isNullOrEmpty()) {
                itemView.tv_audio_genre.visible()
                itemView.tv_audio_genre.text = content.genre?.get(0)
            } else {
                itemView.tv_audio_genre.invisible()
            }

            if (content.contentRating != null) {
                itemView.ratingBar.visible()
                itemView.ratingBar.rating = content.contentRating!!.average!!.toFloat()
            } else {
                itemView.ratingBar.invisible()
            }
            // The icon is chosen from the old flag before it is flipped, e.g. a bookmarked item
            // shows the plain icon, then becomes unbookmarked and is sent to the listener.
            itemView.iv_audio_bookmark.setOnClickListener {
                if (content.isBookMarkedByUser) {
                    itemView.iv_audio_bookmark.setImageDrawable(
                        ContextCompat.getDrawable(itemView.context, R.drawable.ic_bookmark)
                    )
                } else
                    itemView.iv_audio_bookmark.setImageDrawable(
                        ContextCompat.getDrawable(itemView.context, R.drawable.ic_bookmarked)
                    )
                content.isBookMarkedByUser = !content.isBookMarkedByUser
                listener.onBookmarkContent(content)
            }
            // Preview of up to two recent comments as HTML
            val commentcount = StringBuilder()
            // The first recent comment is shown only when commentCount is positive and at least one
            // recent comment exists. The second is
            // added on a new line only when at least two recent comments exist.
            if (content.commentCount > 0 && !content.recent_comments.isNullOrEmpty()) {
                itemView.comment_text.visibility = View.VISIBLE
                // escapeHtml keeps user names and comment text from being read as tags when the
                // string is later passed through fromHtml.
                commentcount.append("<b>").append(Html.escapeHtml(content.recent_comments?.get(0)?.user?.user_name?.trim().toString())).append("</b>").append(" ")
                    .append(Html.escapeHtml(content.recent_comments?.get(0)?.commentContent?.trim().toString()))
            } else {
                itemView.comment_text.visibility = View.GONE
            }
            if ((content.recent_comments?.size ?: 0) > 1) {
                commentcount.append("<br><b>").append(Html.escapeHtml(content.recent_comments?.get(1)?.user?.user_name?.trim().toString())).append("</b>").append(" ")
                    .append(Html.escapeHtml(content.recent_comments?.get(1)?.commentContent?.trim().toString()))
            }
            // API 24 and up use the overload that takes a mode; older versions use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                itemView.comment_text.text =
                        Html.fromHtml(commentcount.toString(), Html.FROM_HTML_MODE_COMPACT)
            } else itemView.comment_text.text = Html.fromHtml(commentcount.toString())

            // Both the icon and the comment preview open the same comment screen; a missing id
            // becomes an empty string and a missing language id becomes 0.
            itemView.iv_comment.setOnClickListener {
                itemView.context.startActivity(
                    CommentActivity.getInstance(
                        itemView.context,
                        content.contentId ?: "",
                        "audio",
                        Methods.getLanguagefromLangID(content.language_id ?: 0)
                    )
                )
            }
            itemView.comment_text.setOnClickListener {
                itemView.context.startActivity(
                    CommentActivity.getInstance(
                        itemView.context,
                        content.contentId ?: "",
                        "audio",
                        Methods.getLanguagefromLangID(content.language_id ?: 0)
                    )
                )
            }
            try {
                val df = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    Locale.getDefault()
                )
                // The timestamp ends in a literal 'Z', so it is read as GMT rather than the device
                // zone. If parsing fails, the exception is swallowed and the posted-time label is
                // cleared.
                df.timeZone = TimeZone.getTimeZone("GMT")
                // e.g. a time three hours in the past becomes "Posted 3 hours ago in audio"
                // through PrettyTime's relative wording.
                val date = df.parse(content.publishedDate)
                val p = PrettyTime()
                itemView.tv_posted_time_user_audio.text =
                    "Posted ${p.format(date)} in audio"
            } catch (e: Exception) {
                itemView.tv_posted_time_user_audio.text = ""
            }
            // The item's permalink is appended to the site base, and the resulting link is shared
            // as plain text through a system chooser.
            val shareUrl = "https://audiostories.example" + content.permalink
            itemView.iv_share_user_audio.setOnClickListener {
                val i = Intent()
                i.action = Intent.ACTION_SEND
                i.putExtra(Intent.EXTRA_TEXT, shareUrl)
                i.type = "text/plain"
                val shareIntent = Intent.createChooser(i, null)
                itemView.context.startActivity(shareIntent)
            }
            Log.d("beta", "adapterPos: $adapterPosition currentlyPlaying: $currentlyPlayingPosition")

            // This check is how the rebind triggered by notifyItemChanged turns the previously
            // playing row back to the play icon.
            if (adapterPosition == currentlyPlayingPosition) {
                itemView.fab_audio_play.setImageDrawable(
                    ContextCompat.getDrawable(itemView.context, R.drawable.pause)
                )
            } else {
                itemView.fab_audio_play.setImageDrawable(
                    ContextCompat.getDrawable(itemView.context, R.drawable.ic_play)
                )
            }
        }

        /**
         * Called on every bind with the adapter's current player; cancelling pending updates stops
         * a recycled holder from still polling for the row it showed before.
         */
        fun setPlayerData(playerref: Player) {
            player = playerref
            player.addListener(this)
            handler.removeCallbacks(updateProgressAction)
        }

        /**
         * Calls updateProgressBar again, which reposts this same Runnable, forming the polling
         * loop.
         */
        private val updateProgressAction = Runnable { updateProgressBar() }

        /**
         * Duration and position are converted from Long milliseconds to Int, since ProgressBar
         * takes Int values.
         */
        fun updateProgressBar() {
            val durationMs: Long = player!!.duration
            val positionMs: Long = player!!.currentPosition
            itemView.progressBar.max = durationMs.toInt()
            itemView.progressBar.progress = positionMs.toInt()
            val bufferedPositionMs: Long = player!!.bufferedPosition

            // Remove scheduled updates.
            handler.removeCallbacks(updateProgressAction)
            // Schedule an update if necessary.
            @Player.State val playbackState: Int = player.getPlaybackState()
            // No refresh is scheduled when idle or ended or when the row is off screen, so the
            // update loop stops there until updateProgressBar is called again.
            if (ViewCompat.isAttachedToWindow(itemView) && playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
                var delayMs: Long
                if (player.getPlayWhenReady() && playbackState == Player.STATE_READY) {
                    // This lines the refresh up with the next whole second of playback, e.g. at
                    // 3450 ms the delay is 550 and the refresh lands at 4000; at 3900 ms the delay
                    // would be 100, so it becomes 1100 and lands at 5000.
                    delayMs = 1000 - positionMs % 1000
                    if (delayMs < 200) {
                        delayMs += 1000
                    }
                } else {
                    // While paused or buffering, the row is polled once a second.
                    delayMs = 1000
                }
                handler.postDelayed(updateProgressAction, delayMs)
            }
        }

        override fun onLoadingChanged(isLoading: Boolean) {}

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters?) {}

        override fun onPlayerError(error: ExoPlaybackException?) {}

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}

        override fun onPositionDiscontinuity(reason: Int) {}

        override fun onRepeatModeChanged(repeatMode: Int) {}

        override fun onSeekProcessed() {}

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

        override fun onTimelineChanged(timeline: Timeline?, manifest: Any?, reason: Int) {}

        override fun onTracksChanged(
            trackGroups: TrackGroupArray?,
            trackSelections: TrackSelectionArray?
        ) {
        }
    }

    /**
     * The item's src path is appended to the media base address.
     */
    private fun initContentAndPlay(data: Content) {
        val vedURI: Uri =
            Uri.parse("https://cdn.audiostories.example" + data.src)
        val mediaSource: MediaSource = buildMediaSource(vedURI)
        // resetPosition true starts the new stream from its beginning; resetState false keeps the
        // rest of the player's state.
        player?.prepare(mediaSource, true, false)
        // Playback starts as soon as the player is ready.
        player?.playWhenReady = true
    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        // An HTTP data source given a fixed user-agent string, read by an extractor source that
        // handles progressive media files.
        val dataSourceFactory = DefaultHttpDataSourceFactory("exoplayer-codelab")
        return ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
    }

    /**
     * Rebinds every row; currentlyPlayingPosition is left as it is, so the index keeps pointing at
     * the same slot in the new list.
     */
    fun replaceItems(audios: List<Content>) {
        this.audios = audios
        notifyDataSetChanged()
    }
}
