/*
 * Binds one Content item into a recycled RecyclerView row, choosing between a quote card and a
 * plain story card by comparing contentType with "quote". The quote branch fills the author,
 * cover, like and bookmark state, a comment preview and a relative posting time, then attaches
 * click handlers. Those handlers change the same data object in place and then call back into the
 * EventListenersQuote passed in. Any other contentType only fills title, read time, rating and
 * thumbnail, and opens ReaderActivity when the row is tapped. setData must run on every bind,
 * because rows are reused and each handler captures the item it was bound with.
 */
package com.obbelor.ui.genres_and_tags

import android.content.Intent
import android.graphics.PorterDuff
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
import java.util.Locale
import java.util.TimeZone

import org.ocpsoft.prettytime.PrettyTime

class ContestListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The row layout must hold the view ids of the branch that runs. In the quote branch, meta,
     * comments, publishedDate, type and hasUserBookmarked are dereferenced with !! and throw if
     * any of them is null.
     */
    fun setData(data: Content, contentType: String, listner: EventListenersQuote) {


        if(contentType.equals("quote")) {

            itemView.findViewById<TextView>(R.id.tv_author_following_status).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tv_author_name).text =
                data.author?.username

            itemView.findViewById<TextView>(R.id.tv_author_follower_count).text =
                "${data.author?.followers_count} " +
                        itemView.context.getString(R.string.followers).lowercase(Locale.getDefault())

            itemView.findViewById<ImageView>(R.id.iv_author_pic).setProfileImageViaGlideFromAuthorId(data.author?.obbelor_id)

            Glide.with(itemView.context)
                .load("https://cdn.obbelor.com${data?.cover?.large}")
                .placeholder(itemView.context.getDrawable(R.color.light_grey))
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(200))
                .into(itemView.findViewById<ImageView>(R.id.iv_quote_img))


            // Comparing with true treats a null hasUserLiked the same as not liked. The local
            // isLikedByUser flag is seeded here, and the like click handler toggles from that
            // flag.
            if (data.meta!!.usersAction.hasUserLiked == true) {
                itemView.findViewById<ImageView>(R.id.iv_like_status)
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.heart
                        )
                    )
                itemView.findViewById<ImageView>(R.id.iv_like_status).setColorFilter(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.colorAccent
                    ), PorterDuff.Mode.SRC_IN
                )
                data.isLikedByUser = true
            } else {
                itemView.findViewById<ImageView>(R.id.iv_like_status)
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.heart_outline
                        )
                    )
                itemView.findViewById<ImageView>(R.id.iv_like_status).setColorFilter(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.black
                    ), PorterDuff.Mode.SRC_IN
                )
                data.isLikedByUser = false
            }
            // A missing meta, content or likesCount is shown as 0 likes.
            updateLikeCount(data?.meta?.content?.likesCount?:0, itemView.findViewById<TextView>(R.id.tv_likes))


            // Preview of up to two recent comments, commenter name in bold
            var commentString = "";
            if(data.comments!!.size>0){
                itemView.findViewById<TextView>(R.id.comment_text).visibility = View.VISIBLE
                // Username and comment text are HTML-escaped before the bold tags are added, so
                // Html.fromHtml below shows user text as written instead of reading it as markup.
                // With two comments by a ("hi") and b ("yo"), the string becomes <b>a</b>
                // hi<br><b>b</b> yo.
                commentString += "<b>" + Html.escapeHtml(data.comments?.get(0)?.user?.username?.trim().toString()) + "</b>" + " " + Html.escapeHtml(data.comments?.get(0)?.content?.trim().toString())
            }else
            {
                itemView.findViewById<TextView>(R.id.comment_text).visibility = View.GONE
            }
            // Only the first two comments are ever shown. Any beyond index 1 are ignored.
            if(data.comments!!.size>1)
                commentString += "<br><b>" + Html.escapeHtml(data.comments?.get(1)?.user?.username?.trim().toString()) + "</b>" + " " + Html.escapeHtml(data.comments?.get(1)?.content?.trim().toString())

            // Html.FROM_HTML_MODE_COMPACT and the two-argument fromHtml need API 24 (N). Older
            // devices fall back to the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                itemView.findViewById<TextView>(R.id.comment_text).text = Html.fromHtml(commentString, Html.FROM_HTML_MODE_COMPACT)
            } else {
                itemView.findViewById<TextView>(R.id.comment_text).text = Html.fromHtml(commentString)
            }

            // The comment icon and the preview text both open CommentActivity for this item, with
            // the language fixed to "english". An empty string stands in for a null id.
            itemView.findViewById<ImageView>(R.id.iv_comment_user_quote).setOnClickListener {
                itemView.context.startActivity(CommentActivity.getInstance(itemView.context,data.id?:"",data.type!!,"english"))
            }

            itemView.findViewById<TextView>(R.id.comment_text).setOnClickListener {
                itemView.context.startActivity(CommentActivity.getInstance(itemView.context,data.id?:"",data.type!!,"english"))
            }

            itemView.findViewById<ImageView>(R.id.iv_share).setOnClickListener {
                // Shares the permalink as plain text through the system chooser, so the user picks
                // the target app.
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, data.permalink)
                    type = "text/plain"
                }
                val shareIntent = Intent.createChooser(sendIntent, null)
                itemView.context.startActivity(shareIntent)
            }

            // Like the like state, the bookmark icon and the local isBookMarkedByUser flag are
            // reset on every bind. Without this, a recycled row would keep the previous item's
            // state.
            if(data?.meta?.usersAction?.hasUserBookmarked!!)
            {
                itemView.findViewById<ImageView>(R.id.iv_bookmark).setImageDrawable(
                    ContextCompat.getDrawable(itemView.context,R.drawable.ic_bookmarked))
                data.isBookMarkedByUser = true
            }
            else
            {
                itemView.findViewById<ImageView>(R.id.iv_bookmark).setImageDrawable(
                    ContextCompat.getDrawable(itemView.context,R.drawable.ic_bookmark))
                data.isBookMarkedByUser = false
            }

            // The pattern treats Z as a literal character, so the zone has to be forced to GMT for
            // the timestamp to be read as UTC and not as device-local time. A string that does not
            // match throws a ParseException.
            val dateAsLong = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                Locale.getDefault()
            ).apply { timeZone = TimeZone.getTimeZone("GMT") }
                .parse(data.publishedDate!!)
            // PrettyTime turns the instant into a phrase relative to now, such as "3 days ago",
            // which is then put into the "Posted … in <type>" line.
            val formattedTime = PrettyTime().format(dateAsLong)

            itemView.findViewById<TextView>(R.id.tv_posted_time_user_quote).text = "Posted ${(formattedTime)} in ${data.type}"

            // The author name and the whole author block send the same callback. A null author or
            // author id throws when either one is tapped.
            itemView.findViewById<TextView>(R.id.tv_author_name).setOnClickListener {
                listner.onAuthorClicked(
                    data,
                    data.author?.obbelor_id!!
                )
            }
            itemView.findViewById<ConstraintLayout>(R.id.cl_author_layout).setOnClickListener {
                listner.onAuthorClicked(
                    data,
                    data.author?.obbelor_id!!
                )
            }
            itemView.findViewById<ImageView>(R.id.iv_bookmark).setOnClickListener {
                // The icon is picked from the state before the flip. A row that is currently
                // bookmarked switches to the outline icon, and then both flags are inverted.
                if(data.isBookMarkedByUser)
                    itemView.findViewById<ImageView>(R.id.iv_bookmark).setImageDrawable(
                        ContextCompat.getDrawable(itemView.context,R.drawable.ic_bookmark))
                else
                    itemView.findViewById<ImageView>(R.id.iv_bookmark).setImageDrawable(
                        ContextCompat.getDrawable(itemView.context,R.drawable.ic_bookmarked))

                data.isBookMarkedByUser = !data.isBookMarkedByUser
                // The server-side style flag in meta is flipped along with the local one, so a
                // later rebind of this same object shows the new state before listner.bookmark has
                // any result.
                data.meta!!.usersAction.hasUserBookmarked = !data.meta!!.usersAction.hasUserBookmarked!!
                listner.bookmark(data)
            }
            itemView.findViewById<ImageView>(R.id.iv_like_status).setOnClickListener {

                // Unliking lowers the count and liking raises it, both starting from 0 if missing.
                // For example, a liked item with 5 likes drops to 4 and gets the black outline
                // heart.
                if (data.isLikedByUser) {
                    data.meta?.content?.likesCount = (data.meta?.content?.likesCount?:0) -1
                    itemView.findViewById<ImageView>(R.id.iv_like_status).setImageDrawable(
                        ContextCompat.getDrawable(itemView.context,R.drawable.heart_outline))
                    itemView.findViewById<ImageView>(R.id.iv_like_status).setColorFilter(
                        ContextCompat.getColor(itemView.context,R.color.black),PorterDuff.Mode.SRC_IN)
                } else {
                    data.meta?.content?.likesCount = (data.meta?.content?.likesCount?:0) +1
                    itemView.findViewById<ImageView>(R.id.iv_like_status).setImageDrawable(
                        ContextCompat.getDrawable(itemView.context,R.drawable.heart))
                    itemView.findViewById<ImageView>(R.id.iv_like_status).setColorFilter(
                        ContextCompat.getColor(itemView.context,R.color.colorAccent),PorterDuff.Mode.SRC_IN)
                }
                data.isLikedByUser = !data.isLikedByUser
                // hasUserLiked becomes true unless it was already true, so a null value counts as
                // not liked and turns into liked. This matches the rule used when binding.
                data.meta!!.usersAction.hasUserLiked = data.meta!!.usersAction.hasUserLiked != true
                listner.likeunlike(data)
                // The label is refreshed after the listener call from the count already changed
                // above, so the text updates at once and does not wait for any response.
                updateLikeCount(data?.meta?.content?.likesCount?:0, itemView.findViewById<TextView>(R.id.tv_likes))

            }
        }else {

            itemView.findViewById<TextView>(R.id.tv_title).text = data.title
            itemView.findViewById<TextView>(R.id.tv_read_min).text =
                data.readTime.toString() + " min read"
            // Tapping anywhere on a non-quote row opens ReaderActivity with the item and its
            // contentType.
            itemView.setOnClickListener {
                itemView.context.startActivity(
                    ReaderActivity.getInstance(
                        itemView.context,
                        data,
                        contentType
                    )
                )
            }

            if (data.contentRating != null) {
                itemView.findViewById<RatingBar>(R.id.ratingBar).visibility = View.VISIBLE
                // A Content with contentRating but no average throws on the !! below.
                itemView.invalidate()
                itemView.findViewById<RatingBar>(R.id.ratingBar).rating = data.contentRating!!.average!!.toFloat()
            } else
                itemView.findViewById<RatingBar>(R.id.ratingBar).visibility = View.GONE

            // The same placeholder colour is used while loading and on a failed load, so a broken
            // thumbnail looks the same as an empty one.
            var options = RequestOptions().placeholder(R.color.placeholder).error(R.color.placeholder)
            if (data?.cover != null) {
                Glide.with(itemView.context)
                    .setDefaultRequestOptions(options)
                    .load("https://cdn.obbelor.com${data.cover!!.thumbnail}")
                    .transition(DrawableTransitionOptions.withCrossFade(200))
                    .into((itemView.findViewById<ImageView>(R.id.iv_image)))
            } else {
                // Clearing cancels any Glide request still pending for this reused ImageView.
                // Without it, an earlier item's thumbnail could arrive late and replace the
                // placeholder.
                Glide.with(itemView.context).clear(itemView.findViewById<ImageView>(R.id.iv_image))
                itemView.findViewById<ImageView>(R.id.iv_image).setImageResource(R.color.placeholder)
            }



        }
    }
}
