/*
 * Lists a user's quotes in a RecyclerView, with one inflated row per Content item. replaceItems
 * swaps the whole backing list and redraws every row. bind fills each row with a cover image, a
 * relative posting time, and comment, share and like controls. Tapping a row opens the quote
 * detail screen for a result, passing it the full list and the row's position. Like taps change
 * the Content objects in the list itself before they are reported through the listener, so a row
 * that is bound again shows the new state.
 */
package com.obbelor.ui.user.work.quotes

import android.content.Intent
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obbelor.R
import com.obbelor.model.story.trending.Content
import com.obbelor.ui.comment.CommentActivity
import com.obbelor.ui.commonadapter.commonviewholder.ContentListener
import com.obbelor.ui.quote.quotedetail.QuoteDetailActivity
import com.obbelor.ui.user.work.UsersWorkActivity
import com.obbelor.utils.Methods
import com.obbelor.utils.gone
import com.obbelor.utils.inflate
import kotlinx.android.synthetic.main.quote_single_item_view.view.*
import org.ocpsoft.prettytime.PrettyTime
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class UsersQuotesAdapter(private val listener: ContentListener, val is_owner: Boolean) :
    RecyclerView.Adapter<UsersQuotesAdapter.UsersQuotesHolder>() {

    /**
     * Starts empty, so the list shows no rows until replaceItems is first called.
     */
    private var stories: List<Content> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UsersQuotesHolder {
        return UsersQuotesHolder(parent.inflate(R.layout.quote_single_item_view))
    }


    override fun onBindViewHolder(newQuoteHolder: UsersQuotesHolder, position: Int) {
        newQuoteHolder.bind(stories[position], listener, position)
        // The cast needs the host to be UsersWorkActivity, which receives the result under request
        // code QUOTE_DETAIL_REQUEST. The list must be an ArrayList at runtime, and the row's position goes with it.
        newQuoteHolder.itemView.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                (newQuoteHolder.itemView.context as UsersWorkActivity).startActivityForResult(QuoteDetailActivity.getInstance(newQuoteHolder.itemView.context, stories as ArrayList<Content>, "quote",position,is_owner),UsersWorkActivity.QUOTE_DETAIL_REQUEST)

            }
        })
    }

    override fun getItemCount(): Int {
        return stories.size
    }

    /**
     * Holds on to the given list itself. Because any row may have changed, every row is redrawn
     * rather than diffed.
     */
    fun replaceItems(stories: List<Content>) {
        this.stories = stories
        notifyDataSetChanged()
    }

    class UsersQuotesHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(content: Content, listener: ContentListener, position: Int) {

            // Loads the large cover when it exists and falls back to the original otherwise.
            // Either path is appended to a fixed host prefix, and a grey placeholder shows until
            // loading ends.
            if (content.cover?.large != null) {
                Glide.with(itemView.context)
                    .load("https://cdn.example" + content.cover?.large)
                    .placeholder(itemView.context.getDrawable(R.color.light_grey))
                    .into(itemView.iv_quote_img)

            } else {
                Glide.with(itemView.context)
                    .load("https://cdn.example" + content.cover?.original)
                    .placeholder(itemView.context.getDrawable(R.color.light_grey))
                    .into(itemView.iv_quote_img)
            }
            // publishedDate must be a UTC timestamp with milliseconds and a literal Z, read as
            // GMT. A string of any other shape makes parse throw.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            val date: Date = sdf.parse(content.publishedDate)
            // PrettyTime describes the gap between that date and now as relative text, which is
            // placed between the fixed "Posted" and "in quote" words.
            val prettyTime = PrettyTime()
            itemView.tv_posted_time_user_quote.text = "Posted " + prettyTime.format(date) + " in quote"
            itemView.cl_author_layout.gone()
            itemView.iv_comment_user_quote.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    // Opens the comments for this quote. A missing id becomes an empty string, and
                    // a missing language id is looked up as 0.
                    itemView.context.startActivity(
                        CommentActivity.getInstance(
                            itemView.context,
                            content.id ?: "",
                            "quote",
                            Methods.getLanguagefromLangID(content.language_id ?: 0)
                        )
                    )
                }
            })

            itemView.iv_share.setOnClickListener {

                // Shares only the permalink, as plain text, through the system chooser so the user
                // picks the target app.
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_TEXT, content.permalink)
                intent.type = "text/plain"
                val share = Intent.createChooser(intent, null)
                itemView.context.startActivity(share)
            }

            // A missing meta or content block counts as zero likes.
            val likes = content.meta?.content?.likesCount ?: 0
            updateLikeCount(likes, itemView.tv_likes)
            // Unlike the safe calls above, this line needs meta to be non-null or binding throws.
            // The server's liked flag picks the heart icon and its tint.
            if (content.meta!!.usersAction.hasUserLiked) {
                itemView.iv_like_status.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.heart
                    )
                )
                itemView.iv_like_status.setColorFilter(
                    ContextCompat.getColor(
                        itemView.context, R.color.colorAccent
                    ), PorterDuff.Mode.SRC_IN
                )
                // Copies the flag onto the item so the tap handler below starts from the server's
                // state.
                content.isLikedByUser = true
            } else {
                itemView.iv_like_status.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.heart_outline
                    )
                )
                itemView.iv_like_status.setColorFilter(
                    ContextCompat.getColor(
                        itemView.context, R.color.black
                    ), PorterDuff.Mode.SRC_IN
                )
                content.isLikedByUser = false
            }
            // Flips the like locally first. For example, a liked quote with 3 likes drops to 2,
            // shows the outline heart in black, and has both isLikedByUser and hasUserLiked set to
            // false.
            itemView.iv_like_status.setOnClickListener { v ->
                if (content.isLikedByUser) {
                    content.meta?.content?.likesCount =
                        (content.meta?.content?.likesCount ?: 0) - 1
                    (v as ImageView).setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.heart_outline
                        )
                    )
                    v.setColorFilter(ContextCompat.getColor(itemView.context, R.color.black), PorterDuff.Mode.SRC_IN)
                } else {
                    content.meta?.content?.likesCount =
                        (content.meta?.content?.likesCount ?: 0) + 1

                    (v as ImageView).setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.heart
                        )
                    )
                    v.setColorFilter(ContextCompat.getColor(itemView.context, R.color.colorAccent), PorterDuff.Mode.SRC_IN)
                }
                content.isLikedByUser = !content.isLikedByUser
                content.meta!!.usersAction.hasUserLiked =
                    !content.meta!!.usersAction.hasUserLiked

                // The listener receives the item already in its new state, that is, the result of
                // the tap.
                listener.onLikeContent(content)

                val likesCount = content.meta?.content?.likesCount ?: 0
                // Refreshes the label from the changed count, so going from 1 to 0 hides it.
                updateLikeCount(likesCount, itemView.tv_likes)


            }

        }

        /**
         * A count of exactly 1 uses the singular string, and 2 or more use the plural, so 5 shows
         * "5" followed by the likes string. A count of 0 or below hides the label.
         */
        fun updateLikeCount(likesCount: Int, tv_likes: TextView) {
            if (likesCount == 1) {
                tv_likes.visibility = View.VISIBLE
                tv_likes.text = (likesCount).toString() + " " + tv_likes.context.getString(R.string.like)
            } else if (likesCount > 1) {
                tv_likes.visibility = View.VISIBLE
                tv_likes.text = (likesCount).toString() + " " + tv_likes.context.getString(R.string.likes)
            } else {
                tv_likes.visibility = View.GONE
            }
        }
    }
}
