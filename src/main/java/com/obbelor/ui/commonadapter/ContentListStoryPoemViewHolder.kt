/*
 * Binds one story or poem entry of a content list to its row view and wires that row's taps.
 * setData fills author, cover, genres, rating, counts, comment preview, bookmark and like state
 * and posted time. It also sets the Content's isBookMarkedByUser and isLikedByUser flags from
 * meta.usersAction. click later toggles those same flags and the meta values on each tap, so
 * setData should run for the item before its taps are handled. Reader, author, bookmark and like
 * events go to the ClickEventToMainAdapter; genre, comment and share taps start activities
 * directly.
 */
package com.obbelor.ui.commonadapter

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.obbelor.R
import com.obbelor.model.story.trending.Content
import com.obbelor.ui.comment.CommentActivity
import com.obbelor.ui.commonadapter.commonviewholder.ClickEventToMainAdapter
import com.obbelor.ui.genres_and_tags.GenresAndTagsActvity
import com.obbelor.utils.setImageViaGlide
import com.obbelor.utils.setProfileImageViaGlideFromAuthorId

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import kotlinx.android.synthetic.main.item_content_list_story_poem.view.*

import org.ocpsoft.prettytime.PrettyTime

class ContentListStoryPoemViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * contentType is passed through to the genre screen, the comment screen and the posted-time
     * label, which all receive the same value.
     */
    fun setData(data: Content, contentType: String) {

        with(data) {
                itemView.tv_author_following_status.visibility = View.GONE

            itemView.tv_author_name.text = authorName
            itemView.tv_author_follower_count.text =
                "${authorFollowersCount} ${itemView.context.getString(R.string.followers).toLowerCase()}"

            itemView.iv_author_pic.setProfileImageViaGlideFromAuthorId(authorUserId)
            itemView.iv_story_cover.setImageViaGlide("https://cdn.sample-media.example${cover?.thumbnail}")
            itemView.tv_story_title.text = title
            itemView.tv_story_desc.text = promoMsg

            // When genre is null, neither tag's text nor visibility is changed here. With one
            // genre the second tag turns INVISIBLE rather than GONE, so it keeps its space in the
            // layout.
            genre?.let {
                if (it.size > 0) {
                    itemView.tv_first_genre_tag_text.text = it[0]
                    itemView.tv_first_genre_tag_text.visibility = View.VISIBLE
                } else itemView.tv_first_genre_tag_text.visibility = View.INVISIBLE

                if (it.size > 1) {
                    itemView.tv_second_genre_tag_text.text = it[1]
                    itemView.tv_second_genre_tag_text.visibility = View.VISIBLE
                } else itemView.tv_second_genre_tag_text.visibility = View.INVISIBLE
            }
            // The search key is read from the tag's text when it is tapped, not captured at bind
            // time, so it always matches what the tag currently shows.
            itemView.tv_first_genre_tag_text.setOnClickListener {
                with(itemView.context) {
                    startActivity(Intent(this, GenresAndTagsActvity::class.java).apply {
                        putExtra("search_key", itemView.tv_first_genre_tag_text.text.toString())
                        putExtra("type", contentType)
                        putExtra("language", langage)
                        putExtra("genre", true)
                    })
                }
            }
            itemView.tv_second_genre_tag_text.setOnClickListener {
                with(itemView.context) {
                    startActivity(Intent(this, GenresAndTagsActvity::class.java).apply {
                        putExtra("search_key", itemView.tv_second_genre_tag_text.text.toString())
                        putExtra("type", contentType)
                        putExtra("language", langage)
                        putExtra("genre", true)
                    })
                }
            }
            itemView.tv_story_read_time.text =
                "${readTime.toString()} ${itemView.context.resources.getString(R.string.min_read)}"

            // A null contentRating shows zero stars. A non-null rating with a null average throws
            // here.
            contentRating?.let {
                itemView.ratingBar.rating = it.average!!.toFloat()
            } ?: run {
                itemView.ratingBar.rating = 0.0f
            }
            // The same view count is written to two separate text views.
            itemView.tv_view_count.text = viewCount.toString()
            itemView.tv_views.text = viewCount.toString()
            updateLikeCount(likeCount, itemView.tv_likes)

            // Preview of up to two recent comments, rendered as HTML
            var commentDataString = StringBuilder()

            // The first comment shows when commentCount is positive and the list is either null or
            // not empty. An empty list hides the preview even if commentCount is positive.
            if (commentCount > 0 && comments?.isEmpty() != true) {

                itemView.comment_text.visibility = View.VISIBLE

                // User name and comment text are escaped and trimmed, so only the bold and
                // line-break tags added here are read as HTML. For example, "a" with "hi" and "b"
                // with "ok" builds "<b>a</b> hi<br><b>b</b> ok".
                commentDataString.append(
                    "<b>${
                        Html.escapeHtml(comments?.get(0)?.user?.user_name?.trim().toString())
                    }</b> ${Html.escapeHtml(comments?.get(0)?.commentContent?.trim().toString())}"
                )

            } else {
                itemView.comment_text.visibility = View.GONE
            }


            // The second comment is checked on its own, without the commentCount test. It is
            // prefixed with a line break so it renders under the first.
            if ((comments?.size ?: 0) > 1) {

                commentDataString.append(
                    "<br><b>${
                        Html.escapeHtml(comments?.get(1)?.user?.user_name?.trim().toString())
                    }</b> ${Html.escapeHtml(comments?.get(1)?.commentContent?.trim().toString())}"
                )
            }

            // FROM_HTML_MODE_COMPACT is only available from API 24. Older devices use the
            // single-argument fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                itemView.comment_text.text = (Html.fromHtml(
                    commentDataString.toString(),
                    Html.FROM_HTML_MODE_COMPACT
                ))
            } else {
                itemView.comment_text.text = (Html.fromHtml(commentDataString.toString()))
            }

            // meta must be non-null or this throws. The flag set here is what click compares
            // against on the first bookmark tap.
            if (meta!!.usersAction.hasUserBookmarked) {
                itemView.iv_story_bookmark.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context, R.drawable.ic_bookmarked
                    )
                )
                isBookMarkedByUser = true
            } else {
                itemView.iv_story_bookmark.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context, R.drawable.ic_bookmark
                    )
                )
                isBookMarkedByUser = false
            }

            // A liked item shows a filled heart tinted with the accent color. Otherwise it shows
            // an outlined heart tinted black. SRC_IN replaces the icon's colors with the tint.
            if (meta!!.usersAction.hasUserLiked) {
                itemView.iv_like_status.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context, R.drawable.heart
                    )
                )
                itemView.iv_like_status.setColorFilter(
                    ContextCompat.getColor(
                        itemView.context, R.color.colorAccent
                    ), PorterDuff.Mode.SRC_IN
                );
                isLikedByUser = true
            } else {
                itemView.iv_like_status.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context, R.drawable.heart_outline
                    )
                )
                itemView.iv_like_status.setColorFilter(
                    ContextCompat.getColor(
                        itemView.context, R.color.black
                    ), PorterDuff.Mode.SRC_IN
                );
                isLikedByUser = false
            }

            // The comment icon and the comment preview open the same screen. A missing contentId
            // becomes an empty string and a missing language becomes "english".
            itemView.iv_comment.setOnClickListener {
                itemView.context.startActivity(
                    CommentActivity.getInstance(
                        itemView.context,
                        contentId ?: "",
                        contentType,
                        langage ?: "english"
                    )
                )
            }

            itemView.comment_text.setOnClickListener{
                itemView.context.startActivity(
                    CommentActivity.getInstance(
                        itemView.context,
                        contentId ?: "",
                        contentType,
                        langage ?: "english"
                    )
                )
            }

            // Shares the permalink as plain text through the system chooser, which has no title.
            itemView.iv_share.setOnClickListener {
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, permalink)
                    type = "text/plain"
                }
                val shareIntent = Intent.createChooser(sendIntent, null)
                itemView.context.startActivity(shareIntent)
            }

            // Parses publishDate as a UTC timestamp with milliseconds and a literal trailing Z.
            // Input in any other format makes parse throw.
            var sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("GMT")
            val formatted = sdf.parse(publishDate)
            // PrettyTime turns the parsed date into a relative phrase, which is shown as "Posted
            // <relative time> in <contentType>".
            val prettyTime = PrettyTime()
            itemView.tv_posted_time.text = "Posted ${prettyTime.format(formatted)} in $contentType"
        }
    }

    /**
     * A count of 1 uses the singular string and any count above 1 the plural, both capitalized.
     * Zero or a negative count hides the label. For example, 3 shows "3 " followed by the plural
     * string.
     */
    fun updateLikeCount(count: Int, tv_likes: TextView) {

        when {
            count == 1 -> {
                tv_likes.visibility = View.VISIBLE
                tv_likes.text =
                    "$count ${tv_likes.context.getString(R.string.like).capitalize()}"
            }
            count > 1 -> {
                tv_likes.visibility = View.VISIBLE
                tv_likes.text =
                    "$count ${tv_likes.context.getString(R.string.likes).capitalize()}"
            }
            else -> tv_likes.visibility = View.GONE
        }
    }

    /**
     * Sets the row, author and action-icon listeners. The handlers read and change the data object
     * when tapped, not when bound.
     */
    fun click(data: Content, listener: ClickEventToMainAdapter, contentType: String) {
        itemView.setOnClickListener {
            listener.startReader(data, contentType)
        }
        itemView.tv_author_name.setOnClickListener {
            // authorUserId must be non-null when the author name or author block is tapped, or
            // this throws.
            listener.onAuthorClicked(data.authorUserId!!)
        }
        itemView.cl_author_layout.setOnClickListener {
            listener.onAuthorClicked(data.authorUserId!!)
        }
        itemView.iv_story_bookmark.setOnClickListener {
            // The icon is chosen from the state before the tap. The local flag and meta are then
            // both flipped, so a later setData on this object shows the new state.
            if (data.isBookMarkedByUser) {
                itemView.iv_story_bookmark.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context, R.drawable.ic_bookmark
                    )
                )
            } else {
                itemView.iv_story_bookmark.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context, R.drawable.ic_bookmarked
                    )
                )
            }
            data.isBookMarkedByUser = !data.isBookMarkedByUser
            data.meta!!.usersAction.hasUserBookmarked = !data.meta!!.usersAction.hasUserBookmarked
            // The listener is notified after the flags flip, so it receives the already updated
            // bookmark state.
            listener.onBookmarkContent(data)
        }
        itemView.iv_like_status.setOnClickListener {
            // likeCount moves by one in the direction of the toggle before the flags flip. For
            // example, a liked item with a count of 1 drops to 0, and its label is hidden.
            if (data.isLikedByUser) {
                data.likeCount--
                itemView.iv_like_status.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context, R.drawable.heart_outline
                    )
                )
                itemView.iv_like_status.setColorFilter(
                    ContextCompat.getColor(
                        itemView.context, R.color.black
                    ), PorterDuff.Mode.SRC_IN
                )
            } else {
                data.likeCount++
                itemView.iv_like_status.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context, R.drawable.heart
                    )
                )
                itemView.iv_like_status.setColorFilter(
                    ContextCompat.getColor(
                        itemView.context, R.color.colorAccent
                    ), PorterDuff.Mode.SRC_IN
                )
            }
            // Both the local flag and meta.usersAction are flipped, keeping them in step with what
            // setData would show on rebind.
            data.isLikedByUser = !data.isLikedByUser
            data.meta!!.usersAction.hasUserLiked = !data.meta!!.usersAction.hasUserLiked
            listener.onLikeContent(data)
            // The label is refreshed from the adjusted count after the listener call, using the
            // same singular and plural rule as in setData.
            updateLikeCount(data.likeCount, itemView.tv_likes)
        }
    }


}
