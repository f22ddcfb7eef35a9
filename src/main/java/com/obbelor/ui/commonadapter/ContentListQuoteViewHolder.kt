/*
 * Binds one quote-type Content into a list row: author header, cover image, like and bookmark
 * icons, up to two recent comments and a relative publish time. setData draws the first state and
 * copies the server's like and bookmark flags into data.isLikedByUser and data.isBookMarkedByUser.
 * click adds listeners that flip those flags, change the icons and the like count on the spot, and
 * then pass the changed Content to ClickEventToMainAdapter. setData should run before click for
 * the same item, because the toggles read the flags it sets. Comment and share taps start
 * activities here and do not go through the listener.
 */
package com.obbelor.ui.commonadapter

import android.content.Intent
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.obbelor.R
import com.obbelor.model.story.trending.Content
import com.obbelor.ui.comment.CommentActivity
import com.obbelor.ui.commonadapter.commonviewholder.ClickEventToMainAdapter
import com.obbelor.utils.setProfileImageViaGlideFromAuthorId

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import kotlinx.android.synthetic.main.content_list_quote_item.view.*

import org.ocpsoft.prettytime.PrettyTime

class ContentListQuoteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun setData(data: Content) {
        // The following status never shows in this row type.
        itemView.tv_author_following_status.visibility = View.GONE
        itemView.tv_author_name.text = data.author?.username
        // Shows the count, a space, then the followers string in lower case.
        itemView.tv_author_follower_count.text = data.author?.followers_count.toString() + " " + itemView.context.getString(R.string.followers).toLowerCase()
        itemView.iv_author_pic.setProfileImageViaGlideFromAuthorId(data.author?.obbelor_id)
        // The cover path is added to a fixed base address; a light grey placeholder shows until a
        // 200 ms crossfade brings in the image.
        Glide.with(itemView.context).load("https://cdn.example" + data.cover?.large)
            .placeholder(itemView.context.getDrawable(R.color.light_grey))
            .transition(DrawableTransitionOptions.withCrossFade(200))
            .into(itemView.iv_quote_img)

        // Needs meta to be non-null. A null liked flag counts as not liked. The result picks a
        // filled accent heart or a black outline, and it is saved in isLikedByUser for the toggle
        // in click.
        if (data.meta!!.usersAction.hasUserLiked ?: false) {
            itemView.iv_like_status.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.heart
                )
            )
            itemView.iv_like_status.setColorFilter(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.colorAccent
                ), android.graphics.PorterDuff.Mode.SRC_IN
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
                android.graphics.PorterDuff.Mode.SRC_IN
            )
            data.isLikedByUser = false
        }

        // If meta or its content is missing, the count is 0, which hides the label.
        val likes_count = data?.meta?.content?.likesCount ?: 0
        updateLikeCount(likes_count, itemView.tv_likes)

        // Up to two recent comments, each as a bold username followed by the comment text
        var commentBuilder = StringBuilder()

        // Needs comments to be non-null. An empty list hides the comment view and leaves the
        // builder empty.
        if (data!!.comments!!.size > 0) {
            itemView.comment_text.visibility = View.VISIBLE
            // Username and text are escaped, so any markup in them shows as plain text. Only the
            // bold and line-break tags added here are read by fromHtml.
            commentBuilder.append(("<b>" + Html.escapeHtml(data.comments?.get(0)?.user?.username?.trim().toString()) + "</b>" + " " + Html.escapeHtml(data.comments?.get(0)?.content?.trim().toString())))
        } else {
            itemView.comment_text.visibility = View.GONE
        }

        // The second comment starts with a line break so it sits under the first. Comments past
        // the second are not shown.
        if (data!!.comments!!.size > 1) {
            commentBuilder.append(("<br><b>" + Html.escapeHtml(data.comments?.get(1)?.user?.username?.trim().toString()) + "</b>" + " " + Html.escapeHtml(data.comments?.get(1)?.content?.trim().toString())))
        }

        // The overload that takes flags exists only from API 24 (N), so older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            itemView.comment_text.text = Html.fromHtml(
                commentBuilder.toString(),
                Html.FROM_HTML_MODE_COMPACT
            )
        } else {
            itemView.comment_text.text = Html.fromHtml(commentBuilder.toString())
        }

        // Opens the comment screen for this content. An empty string stands in for a missing id,
        // type must be non-null, and the language is fixed.
        itemView.iv_comment_user_quote.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                itemView.context.startActivity(
                    CommentActivity.getInstance(
                        itemView.context, data.id ?: "",
                        data.type!!, "english"
                    )
                )
            }
        })

        // The comment preview opens the same screen with the same arguments as the icon above.
        itemView.comment_text.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                itemView.context.startActivity(
                    CommentActivity.getInstance(
                        itemView.context, data.id ?: "",
                        data.type!!, "english"
                    )
                )
            }
        })

        // Shares the permalink as plain text through the system chooser.
        itemView.iv_share.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(Intent.EXTRA_TEXT, data.permalink)
                sendIntent.type = "text/plain"
                val shareIntent: Intent = Intent.createChooser(sendIntent, null)
                itemView.context.startActivity(shareIntent)
            }
        })

        // Works like the like state: the server flag picks the icon and is saved in
        // isBookMarkedByUser for the toggle in click.
        if (data!!.meta!!.usersAction.hasUserBookmarked) {
            itemView.iv_bookmark.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_bookmarked
                )
            )
            data.isBookMarkedByUser = true
        } else {
            itemView.iv_bookmark.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_bookmark
                )
            )
            data.isBookMarkedByUser = false
        }

        // Reads publishedDate in UTC with milliseconds and a literal Z. Text in any other shape
        // makes parse throw ParseException.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("GMT")
        val date = format.parse(data.publishedDate)
        // PrettyTime turns the date into a relative phrase, which goes into "Posted … in <type>".
        val timeAgo = PrettyTime()
        val time = timeAgo.format(date)
        itemView.tv_posted_time_user_quote.text = "Posted $time in ${data.type}"
    }

    /**
     * With count 1 the label is "1 " plus the singular string, capitalized. With 5 it is "5 " plus
     * the plural string. With 0 or less the label is hidden.
     */
    fun updateLikeCount(
        count: Int,
        tv_likes: TextView
    ) {
        if (count == 1) {
            tv_likes.visibility = View.VISIBLE
            tv_likes.text = count.toString() + " " + tv_likes.context.getString(R.string.like)
                .capitalize()
        } else if (count > 1) {
            tv_likes.visibility = View.VISIBLE
            tv_likes.text = count.toString() + " " + tv_likes.context.getString(R.string.likes)
                .capitalize()
        } else {
            tv_likes.visibility = View.GONE
        }
    }

    /**
     * Each listener captures this Content, so click must run again when the holder is bound to
     * another item. contentType is not read here.
     */
    fun click(data: Content, listener: ClickEventToMainAdapter, contentType: String) {

        itemView.tv_author_name.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Needs a non-null author id.
                listener.onAuthorClicked(data.author?.obbelor_id!!)
            }
        })

        itemView.cl_author_layout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                listener.onAuthorClicked(data.author?.obbelor_id!!)
            }
        })

        itemView.iv_bookmark.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The icon is chosen from the state before the flip. Then both the local flag and
                // the meta flag are flipped, so a later setData shows the new state. The listener
                // gets the content after the change.
                if (data.isBookMarkedByUser) {
                    itemView.iv_bookmark.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.ic_bookmark
                        )
                    )
                } else {
                    itemView.iv_bookmark.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.ic_bookmarked
                        )
                    )
                }
                data.isBookMarkedByUser = !data.isBookMarkedByUser
                data.meta!!.usersAction.hasUserBookmarked = !data.meta!!.usersAction.hasUserBookmarked
                listener.onBookmarkContent(data)
            }
        })

        itemView.iv_like_status.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Changes the count by one based on the state before the flip. Liked with 10 likes
                // becomes 9 with a black outline; not liked with 0 becomes 1 with an accent heart.
                // A missing count counts as 0.
                if (data.isLikedByUser) {
                    data.meta?.content?.likesCount = (data.meta?.content?.likesCount ?: 0) - 1
                    itemView.iv_like_status.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.heart_outline
                        )
                    )
                    itemView.iv_like_status.setColorFilter(
                        ContextCompat.getColor(itemView.context, R.color.black),
                        android.graphics.PorterDuff.Mode.SRC_IN
                    )
                } else {
                    data.meta?.content?.likesCount = (data.meta?.content?.likesCount ?: 0) + 1
                    itemView.iv_like_status.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.heart
                        )
                    )

                    itemView.iv_like_status.setColorFilter(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.colorAccent
                        ), android.graphics.PorterDuff.Mode.SRC_IN
                    )
                }

                data.isLikedByUser = !data.isLikedByUser
                // Keeps the meta flag in step with isLikedByUser, so that rebinding through
                // setData shows the same state.
                data.meta!!.usersAction.hasUserLiked = !data.meta!!.usersAction.hasUserLiked

                listener.onLikeContent(data)

                // Redraws the label from the new count, so going from 1 to 0 hides it and going
                // from 0 to 1 shows "1 Like".
                updateLikeCount(
                    data.meta?.content?.likesCount ?: 0,
                    itemView.tv_likes
                )
            }
        })
    }
}
