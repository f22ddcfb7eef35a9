/*
 * Binds one RecyclerView row from a Content item, choosing which views to fill by the contentType
 * passed to setData. For "quote" rows it fills the author details, cover image, like and bookmark
 * state, a preview of up to two comments and a relative posting time. It also wires taps that
 * either open other screens or flip the like and bookmark state in place before reporting it to
 * the EventListenersQuote callback. Those taps change the bound Content and its meta.usersAction,
 * so a later rebind of the same item shows the toggled state. Any other contentType shows the
 * title, read time, an optional rating and the cover, and opens the reader on tap.
 */
package com.obbelor.ui.feed.viewall

import android.content.Intent
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.obbelor.R
import com.obbelor.model.story.trending.Content
import com.obbelor.ui.comment.CommentActivity
import com.obbelor.ui.reader.ReaderActivity
import com.obbelor.utils.setProfileImageViaGlideFromAuthorId
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.ocpsoft.prettytime.PrettyTime

class ContestListViewHolder(itemView: View ): RecyclerView.ViewHolder(itemView) {

    /**
     * Every listener is set with setOnClickListener on each call, which replaces the one left from
     * the item this recycled view showed before, so taps act on the data bound now.
     */
    fun setData(data : Content, contentType : String, listner: EventListenersQuote) {

        if (contentType == "quote"){
            itemView.findViewById<TextView>(R.id.tv_author_following_status).visibility = View.GONE

            itemView.findViewById<TextView>(R.id.tv_author_name).text = data.author?.username
            itemView.findViewById<TextView>(R.id.tv_author_follower_count).text = "${data.author?.followers_count} ${itemView.context.getString(
                R.string.followers).lowercase(Locale.getDefault())}"

            val img = itemView.findViewById<ImageView>(R.id.iv_author_pic)
            img.setProfileImageViaGlideFromAuthorId(data.author?.obbelor_id)

            Glide.with(itemView.context)
                .load("https://cdn.readhub.example"+(data.cover?.large))
                .placeholder(itemView.context.getDrawable(R.color.light_grey))
                .transition(DrawableTransitionOptions.withCrossFade(200))
                .into(itemView.findViewById<ImageView>(R.id.iv_quote_img))


            // Throws if meta is null, so quote items must carry meta; usersAction itself is typed
            // non-null.
            val usersActions = data.meta!!.usersAction
            val likedImageView = itemView.findViewById<ImageView>(R.id.iv_like_status)

            // hasUserLiked is nullable and only an explicit true counts as liked; the result is
            // mirrored into isLikedByUser, which the like tap handler reads as the current state.
            if (usersActions.hasUserLiked == true) {
                likedImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.heart
                    )
                )
                likedImageView.setColorFilter(ContextCompat.getColor(itemView.context, R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN)
                data.isLikedByUser = true
            } else {
                likedImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.heart_outline
                    )
                )
                likedImageView.setColorFilter(ContextCompat.getColor(itemView.context, R.color.black), android.graphics.PorterDuff.Mode.SRC_IN)
                data.isLikedByUser = false
            }

            // A missing meta, content or likesCount shows as 0.
            val likeCount = data.meta?.content?.likesCount?:0
            updateLikeCount(likeCount,itemView.findViewById<TextView>(R.id.tv_likes))

            var commentTV  = itemView.findViewById<TextView>(R.id.comment_text)
            // Usernames and comment text go through escapeHtml, so any markup they contain is
            // shown as text. With no comments the view is hidden and gets empty text; with one it
            // reads "<b>name</b> text"; a second follows after a <br>; further comments are
            // ignored. The comments list itself must be non-null.
            var htmlString = StringBuilder()

            // Preview of up to two recent comments, commenter name in bold
            if (data.comments!!.size > 0) {
                commentTV.visibility = View.VISIBLE
                val commentedUser0 = data.comments?.get(0)?.user?.username?.trim()
                val content0 = data.comments?.get(0)?.content?.trim()
                htmlString.append("<b>"+Html.escapeHtml(commentedUser0.toString())+"</b>"+" "+Html.escapeHtml(content0.toString()))
            }else {
                commentTV.visibility = View.GONE
            }

            if (data.comments!!.size > 1) {
                val commentedUser1 = data.comments?.get(1)?.user?.username?.trim()
                val content1 = data.comments?.get(1)?.content?.trim()
                htmlString.append("<br>"+"<b>"+Html.escapeHtml(commentedUser1.toString())+"</b>"+" "+Html.escapeHtml(content1.toString()))
            }


            // FROM_HTML_MODE_COMPACT exists only from API 24; older devices use the
            // single-argument overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                commentTV.text = Html.fromHtml(htmlString.toString(), Html.FROM_HTML_MODE_COMPACT);
            } else {
                commentTV.text = Html.fromHtml(htmlString.toString());
            }


            // The comment icon and the preview text open the same comment screen; a null id
            // becomes an empty string, while a null type throws on tap.
            itemView.findViewById<ImageView>(R.id.iv_comment_user_quote).setOnClickListener {
                itemView.context.startActivity(CommentActivity.getInstance(itemView.context,data.id?:"",data.type!!,"english"))
            }

            itemView.findViewById<TextView>(R.id.comment_text).setOnClickListener {
                itemView.context.startActivity(CommentActivity.getInstance(itemView.context,data.id?:"",data.type!!,"english"))
            }

            // Shares only the permalink, as plain text, through the system chooser.
            itemView.findViewById<ImageView>(R.id.iv_share).setOnClickListener {
                val intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, data.permalink)
                    type = "text/plain"
                }
                val shareIntent = Intent.createChooser(intent, null)
                itemView.context.startActivity(shareIntent)
            }

            val bookMarkedImageView = itemView.findViewById<ImageView>(R.id.iv_bookmark)
            // hasUserBookmarked is a non-null flag, unlike hasUserLiked, so it is tested directly.
            if (usersActions.hasUserBookmarked) {
                bookMarkedImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_bookmarked
                    )
                )
                data.isBookMarkedByUser = true
            } else {
                bookMarkedImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_bookmark
                    )
                )
                data.isBookMarkedByUser = false
            }


            // Expects publishedDate as ISO-8601 with milliseconds and a literal Z; the zone is set
            // to GMT because the quoted Z is matched as text, not read as an offset. A string that
            // doesn't match makes parse throw and ends the bind.
            val sdf = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                Locale.getDefault()
            )
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"))
            val dateVal: Date = sdf.parse(data.publishedDate)

            // PrettyTime turns the parsed instant into a phrase relative to now, giving "Posted
            // <phrase> in <type>".
            var p = PrettyTime()
            itemView.findViewById<TextView>(R.id.tv_posted_time_user_quote).text = "Posted "+ p.format(dateVal) + " in "+data.type


            // The name and the whole author block report the same click; a null author id throws
            // on tap.
            itemView.findViewById<TextView>(R.id.tv_author_name).setOnClickListener({
                listner.onAuthorClicked(data, data.author?.obbelor_id!!)
            })

            itemView.findViewById<ConstraintLayout>(R.id.cl_author_layout).setOnClickListener {
                listner.onAuthorClicked(data, data.author?.obbelor_id!!)
            }

            // The icon is chosen from the state before the tap, then both the local flag and the
            // meta flag flip, so bookmark receives data that already carries the new state.
            bookMarkedImageView.setOnClickListener {
                if (data.isBookMarkedByUser) {
                    bookMarkedImageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.ic_bookmark
                        )
                    )
                } else {
                    bookMarkedImageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.ic_bookmarked
                        )
                    )
                }

                data.isBookMarkedByUser = !data.isBookMarkedByUser
                data.meta!!.usersAction.hasUserBookmarked = !data.meta!!.usersAction.hasUserBookmarked
                listner.bookmark(data)
            }

            // Worked case: with likesCount 5 and not liked, a tap makes it 6, fills the heart and
            // tints it with the accent color, sets both flags to liked and calls likeunlike; a
            // second tap returns the count to 5 and the outline icon.
            likedImageView.setOnClickListener {
                if (data.isLikedByUser) {
                    data.meta?.content?.let {
                        it.likesCount = (it.likesCount ?: 0) - 1
                    }
                    likedImageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.heart_outline
                        )
                    )
                    likedImageView.setColorFilter(ContextCompat.getColor(itemView.context, R.color.black), android.graphics.PorterDuff.Mode.SRC_IN)
                } else {
                    data.meta?.content?.let {
                        it.likesCount = (it.likesCount ?: 0) + 1
                    }
                    likedImageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.heart
                        )
                    )
                    likedImageView.setColorFilter(ContextCompat.getColor(itemView.context, R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN)
                }
                                // Flipping after the branch keeps the branch above reading the
                                // state from before the tap.
                                data.isLikedByUser = !data.isLikedByUser
                // A null hasUserLiked counts as not liked, as in bind.
                data.meta!!.usersAction.hasUserLiked = data.meta!!.usersAction.hasUserLiked != true
                listner.likeunlike(data)

                // Re-reads the count from the model so the label matches the value just changed
                // above.
                val likeCount = data.meta?.content?.likesCount?:0
                updateLikeCount(likeCount,itemView.findViewById<TextView>(R.id.tv_likes))

            }

        }
        else {
            // Non-quote rows use only the title, read time, rating and cover; readTime is printed
            // as-is before " min read".
            itemView.findViewById<TextView>(R.id.tv_title).text = data.title
            itemView.findViewById<TextView>(R.id.tv_read_min).text = data.readTime.toString() + " min read"

            // The whole row opens the reader with the item and the same contentType used for this
            // bind.
            itemView.setOnClickListener {
                itemView.context.startActivity(
                    ReaderActivity.getInstance(
                        itemView.context,
                        data,
                        contentType
                    )
                )
            }

            // The bar shows only when a rating exists, and then its average must be non-null or
            // the bind throws.
            if (data.contentRating != null) {
                itemView.findViewById<RatingBar>(R.id.ratingBar).visibility = View.VISIBLE
                itemView.invalidate()
                itemView.findViewById<RatingBar>(R.id.ratingBar).rating = data.contentRating!!.average!!.toFloat()
            } else {
                itemView.findViewById<RatingBar>(R.id.ratingBar).visibility = View.GONE
            }

            // The same placeholder color shows while loading and when the load fails.
            val options = RequestOptions
                .placeholderOf(R.color.placeholder)
                .error(R.color.placeholder)

            if (data.cover != null) {
                Glide.with(itemView.context)
                    .setDefaultRequestOptions(options)
                    .load("https://cdn.readhub.example"+data.cover!!.original)
                    .into(itemView.findViewById<ImageView>(R.id.iv_image))
            } else {
                // Clearing cancels any load still bound to this recycled ImageView and drops what
                // it shows, so a row without a cover doesn't keep the previous item's picture.
                Glide.with(itemView.context).clear(itemView.findViewById<ImageView>(R.id.iv_image))
            }
        }
    }

}
