/*
 * Shows a list of Content items as story cards in a RecyclerView, and each card is filled from one
 * item by the holder's bind. The adapter keeps the current list and a contentType string, which it
 * passes to every bind call. replaceItems swaps in a new list and redraws every row. bind fills in
 * the text, genre chips, rating, cover, recent comments, bookmark and like icons and posted time,
 * then wires the taps. Like and bookmark taps flip flags on the Content object itself before
 * handing it to the ContentListener, while genre, comment and share taps start activities
 * directly.
 */
package com.obbelor.ui.user.work.stories

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Build
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.R
import com.obbelor.model.story.trending.Content
import com.obbelor.ui.comment.CommentActivity
import com.obbelor.ui.commonadapter.commonviewholder.ContentListener
import com.obbelor.ui.genres_and_tags.GenresAndTagsActvity
import com.obbelor.utils.PreferenceUtil
import com.obbelor.utils.gone
import com.obbelor.utils.inflate
import com.obbelor.utils.setImageViaGlide
import com.obbelor.utils.visible
import kotlinx.android.synthetic.main.story_single_item_view.view.*
import org.ocpsoft.prettytime.PrettyTime
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * listener receives like, bookmark and cover-tap events from every row; mPref is only handed
 * through to bind.
 */
class UsersStoriesAdapter(private val listener: ContentListener, val mPref: PreferenceUtil) :
    RecyclerView.Adapter<UsersStoriesAdapter.UsersStoriesHolder>() {

    /**
     * Starts empty, so the list shows no rows until replaceItems is called.
     */
    private var stories = emptyList<Content>()
    /**
     * Read on each bind for the posted-time line and the comment screen, so a change reaches
     * already visible rows only when they are bound again.
     */
    var contentType = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UsersStoriesHolder {
        return UsersStoriesHolder(parent.inflate(R.layout.story_single_item_view))
    }

    override fun onBindViewHolder(newQuoteHolder: UsersStoriesHolder, position: Int) {
        // The position indexes straight into the current list, which stays valid because
        // getItemCount reports that same list's size.
        newQuoteHolder.bind(stories[position], listener, contentType, mPref)
    }

    override fun getItemCount() = stories.size

    /**
     * Holds the given list as is and refreshes every row through notifyDataSetChanged, with no
     * per-item diff.
     */
    fun replaceItems(stories: List<Content>) {
        this.stories = stories
        notifyDataSetChanged()
    }

    class UsersStoriesHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(
            data: Content,
            listener: ContentListener,
            contentType: String,
            mPref: PreferenceUtil
        ) {


            // The author block is hidden on every card this adapter binds.
            itemView.cl_author_layout.visibility = View.GONE

            itemView.tv_story_title.text = data.title
            itemView.tv_story_desc.text = data.promoMsg
            itemView.tv_views.text = "${data.viewCount}"
            // For a readTime of 5, the label becomes "5 " followed by the min_read string.
            itemView.tv_story_read_time.text =
                "${data.readTime}" + " " + itemView.tv_story_read_time.context.getString(R.string.min_read)

            // Local copy of the count, refreshed by the like handler after each toggle.
            var likeCount = data.likeCount

            updateLikeCount(likeCount, itemView.tv_likes)


            // Only the first two genres get chips. A missing genre makes its chip INVISIBLE rather
            // than GONE, so the card keeps its layout. For example, genre ["Drama"] shows the
            // first chip and hides the second.
            if (data.genre != null){
                if (data.genre.size>0) {
                    itemView.tv_first_genre_tag_text.text = data.genre[0]
                    itemView.tv_first_genre_tag_text.visibility = View.VISIBLE

                    itemView.tv_first_genre_tag_text.setOnClickListener {
                        val intent = Intent(itemView.context, GenresAndTagsActvity::class.java)
                        // The search key is read from the chip's text when it is tapped, so it
                        // matches what the user sees.
                        intent.putExtra("search_key", itemView.tv_first_genre_tag_text.text.toString())
                        intent.putExtra("type", data.type)
                        intent.putExtra("genre", true)
                        itemView.context.startActivity(intent)
                    }

                } else {
                    // The chip is hidden, but its click listener is not cleared here.
                    itemView.tv_first_genre_tag_text.visibility = View.INVISIBLE
                }
                if (data.genre.size>1) {
                    itemView.tv_second_genre_tag_text.text = data.genre[1]
                    itemView.tv_second_genre_tag_text.visibility = View.VISIBLE

                    itemView.tv_second_genre_tag_text.setOnClickListener {
                        val intent = Intent(itemView.context, GenresAndTagsActvity::class.java)
                        intent.putExtra("search_key", itemView.tv_second_genre_tag_text.text.toString())
                        intent.putExtra("type", data.type)
                        intent.putExtra("genre", true)
                        itemView.context.startActivity(intent)
                    }

                } else {
                    itemView.tv_second_genre_tag_text.visibility = View.INVISIBLE
                }
            } else {
                itemView.tv_first_genre_tag_text.visibility = View.INVISIBLE
                itemView.tv_second_genre_tag_text.visibility = View.INVISIBLE
            }


            // The rating bar shows the average rating when a rating object exists and is removed
            // from the layout otherwise.
            if (data.contentRating != null){
                itemView.ratingBar.visible()
                itemView.ratingBar.rating = data.contentRating.average!!.toFloat()
            } else {
                itemView.ratingBar.gone()
            }

            try {
                // The cover thumbnail path is joined to the media host; with no cover the image is
                // cleared, so a recycled row does not keep an earlier story's picture.
                data.cover?.let {
                    itemView.iv_story_cover.setImageViaGlide("https://cdn.media-host.example" + it.thumbnail)
                } ?: itemView.iv_story_cover.setImageDrawable(null)
            }catch (e: Exception){
                e.printStackTrace()
            }

            // Up to two recent comments, rendered as "<b>user</b> comment" lines
            var comment = StringBuilder()
            // The elvis operator binds tighter than the comparison, so a null comment list counts
            // as size 0 and hides the comment text.
            if (data.recent_comments?.size ?: 0 > 0) {
                itemView.comment_text.visibility = View.VISIBLE
                // User name and comment are HTML-escaped before they are wrapped in tags, so their
                // own text cannot add markup when fromHtml parses the string.
                comment.append(
                    "<b>" +
                            (Html.escapeHtml(data.recent_comments?.get(0)?.user?.user_name?.trim().toString()) + "</b> ") + Html.escapeHtml(data.recent_comments?.get(0)?.commentContent?.trim().toString())
                )
            } else
                itemView.comment_text.visibility = View.GONE

            // A second comment is added only when at least two exist, after a line break.
            if (data.recent_comments?.size ?: 0 > 1)
                comment.append("<br>" +
                        "<b>" + (Html.escapeHtml(data.recent_comments?.get(1)?.user?.user_name?.trim()
                    .toString()) + "</b> ") + Html.escapeHtml(data.recent_comments?.get(1)?.commentContent?.trim()
                    .toString())
                )

            // API 24 and above need an explicit mode flag for fromHtml; older versions use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                itemView.comment_text.text =
                    Html.fromHtml(comment.toString(), Html.FROM_HTML_MODE_COMPACT)
            } else {
                itemView.comment_text.text =
                    Html.fromHtml(comment.toString())
            }

            // Each bind copies the stored bookmark flag into isBookMarkedByUser, which the
            // bookmark tap handler then toggles.
            if (data.meta!!.usersAction.hasUserBookmarked) {
                itemView.iv_story_bookmark.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_bookmarked
                    )
                )
                 data.isBookMarkedByUser = true
            } else {
                itemView.iv_story_bookmark.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_bookmark
                    )
                )
               data.isBookMarkedByUser = false
            }

            // Like state is set up the same way: a filled accent-tinted heart when liked, an
            // outlined black one when not, with isLikedByUser matching.
            if (data.meta!!.usersAction.hasUserLiked) {
                itemView.iv_like_status.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.heart
                    )
                )

                itemView.iv_like_status.setColorFilter(
                    ContextCompat.getColor(itemView.context, R.color.colorAccent),
                    PorterDuff.Mode.SRC_IN
                )
                data.isLikedByUser = true


            } else {
                itemView.iv_like_status.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.heart_outline
                    )
                )
                itemView.iv_like_status.setColorFilter(
                    ContextCompat.getColor(itemView.context, R.color.black),
                    PorterDuff.Mode.SRC_IN
                )

                data.isLikedByUser = false
            }

            // The comment icon and the comment text both open the same comment screen for this
            // content, using an empty id if contentId is null.
            itemView.iv_comment.setOnClickListener {
                itemView.context.startActivity(
                    CommentActivity.getInstance(itemView.context,data.contentId?:"",contentType,data.langage!!))
            }
             itemView.comment_text.setOnClickListener {
                 itemView.context.startActivity(
                     CommentActivity.getInstance(itemView.context,data.contentId?:"",contentType,data.langage!!))
            }


            // The icon is chosen from the old state, then the local flag and the meta flag are
            // both flipped, so the listener receives data that already shows the new bookmark
            // state.
            itemView.iv_story_bookmark.setOnClickListener {


                if (data.isBookMarkedByUser) {
                    itemView.iv_story_bookmark.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.ic_bookmark
                        )
                    )

                } else {
                    itemView.iv_story_bookmark.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.ic_bookmarked
                        )
                    )

                }
                data.isBookMarkedByUser = !data.isBookMarkedByUser
                data.meta!!.usersAction.hasUserBookmarked =
                    !data.meta!!.usersAction.hasUserBookmarked
                listener.onBookmarkContent(data)
            }

            itemView.iv_like_status.setOnClickListener{

                // The count is changed before the listener is called, so the listener sees the new
                // value. For example, a liked story with 3 likes goes to 2 with an outlined black
                // heart.
                if (data.isLikedByUser) {

                    data.likeCount =
                        data.likeCount - 1
                    itemView.iv_like_status.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.heart_outline
                        )
                    )

                    itemView.iv_like_status.setColorFilter(
                        ContextCompat.getColor(itemView.context, R.color.black),
                        PorterDuff.Mode.SRC_IN
                    )

                } else {
                    data.likeCount = data.likeCount + 1
                    itemView.iv_like_status.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.heart
                        )
                    )


                    itemView.iv_like_status.setColorFilter(
                        ContextCompat.getColor(itemView.context, R.color.colorAccent),
                        PorterDuff.Mode.SRC_IN
                    )

                }

                data.isLikedByUser = !data.isLikedByUser
                data.meta!!.usersAction.hasUserLiked = !data.meta!!.usersAction.hasUserLiked

                listener.onLikeContent(data)

                // The label is redrawn from the changed count; going from 1 to 0 hides it.
                likeCount = data.likeCount
                updateLikeCount(likeCount, itemView.tv_likes)
            }

            // Shares the permalink as plain text through the system chooser.
            itemView.iv_share.setOnClickListener {
                val sharingIntent = Intent()
                sharingIntent.action = Intent.ACTION_SEND
                sharingIntent.putExtra(Intent.EXTRA_TEXT, data.permalink)
                sharingIntent.type = "text/plain"
                val shareIntent = Intent.createChooser(sharingIntent, null)
                itemView.context.startActivity(shareIntent)
            }

            // publishDate is parsed as a UTC timestamp with milliseconds and a literal Z.
            // PrettyTime then turns it into a relative phrase for the "Posted … in <contentType>"
            // line.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("GMT")
            val date = sdf.parse(data.publishDate)
            val p = PrettyTime()
            itemView.tv_posted_time.text = "Posted " + p.format(date) + " in " + contentType

            // A tap on the cover hands this item to the listener rather than starting an activity
            // here.
            itemView.iv_story_cover.setOnClickListener {
                listener.onClick(data)
            }

        }


        /**
         * A count of 1 uses the singular label, a count above 1 uses the plural, and zero or a
         * negative count hides the view.
         */
        fun updateLikeCount(count: Int, tv_likes: TextView) {
            if (count == 1) {
                tv_likes.visibility = View.VISIBLE
                tv_likes.text =
                     "" + count.toString() + " " + tv_likes.context.getString(R.string.like)
            } else if (count > 1) {
                tv_likes.visibility = View.VISIBLE
                tv_likes.text =
                    "" + count.toString() + " " + tv_likes.context.getString(R.string.likes)
            } else {
                tv_likes.visibility = View.GONE
            }
        }

    }

}
