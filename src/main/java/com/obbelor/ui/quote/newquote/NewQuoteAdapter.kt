/*
 * Shows a list of quotes in a RecyclerView. The holder's bind fills each row from a Quote: author
 * name, counts, follow and like state. It also loads the author's round profile picture and the
 * quote image with Glide, and sends row clicks to the listener given to the constructor.
 * replaceItems swaps in a whole new list and redraws every row. onBindViewHolder reads that list
 * by position, and getItemCount reports its size.
 */
package com.obbelor.ui.quote.newquote

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.obbelor.R
import com.obbelor.model.Quote
import com.obbelor.utils.inflate
import com.obbelor.utils.invisible
import com.obbelor.utils.visible
import kotlinx.android.synthetic.main.quote_single_item_view.view.*

class NewQuoteAdapter(private val listener: (Quote) -> Unit ): RecyclerView.Adapter<NewQuoteAdapter.NewQuoteHolder>() {

    // Starts empty, so the list shows no rows until replaceItems is called.
    private var quotes: List<Quote> = emptyList()

    class NewQuoteHolder(itemView: View) :RecyclerView.ViewHolder(itemView){

        // Each branch below sets every state it touches, because holders are recycled. A row that
        // last showed a liked or followed quote would otherwise keep that icon, colour or text.
        fun bind(quote: Quote, listener: (Quote) -> Unit) = with(itemView){

            tv_author_name.text = quote.author.username
            tv_like_count.text = quote.like_count.toString()
            tv_view_count.text = quote.view_count.toString()
            // Counts of zero or less hide the label but keep its space. Exactly one uses
            // comment_holder, and two or more use comments_holder, with the count formatted into
            // the string, for example 3.
            if (quote.comment_count<1){
                tv_comment_count.invisible()
            }
            else if (quote.comment_count==1){
                tv_comment_count.visible()
                tv_comment_count.text = context.getString(R.string.comment_holder,quote.comment_count)
            } else {
                tv_comment_count.visible()
                tv_comment_count.text = context.getString(R.string.comments_holder,quote.comment_count)
            }
            // Followed authors get grey text on a grey rounded background. Others get white text
            // on a blue rounded background.
            if (quote.is_following_to_author){
                tv_author_following_status.text = context.getString(R.string.following)
                tv_author_following_status.setTextColor(ContextCompat.getColor(context,R.color.brown_grey))
                tv_author_following_status.background = ContextCompat.getDrawable(context,R.drawable.rounded_gray_corner)
            } else {
                tv_author_following_status.text = context.getString(R.string.follow)
                tv_author_following_status.setTextColor(ContextCompat.getColor(context,R.color.white))
                tv_author_following_status.background = ContextCompat.getDrawable(context,R.drawable.rounded_blue_corner)
            }

            if (quote.is_liked){
                iv_like_status.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.heart))
                iv_like_status.setColorFilter(ContextCompat.getColor(context,R.color.colorAccent))
            } else {
                iv_like_status.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.heart_outline))
                iv_like_status.setColorFilter(ContextCompat.getColor(context,R.color.greyish_brown))
            }

            // The profile image URL is built from the author's obbelor_id. Glide centre-crops the
            // image, then crops it to a circle. It shows the placeholder until the load finishes,
            // then cross-fades over 200 ms.
            Glide.with(this)
                .load("https://assets.quotes.example/media/app/profile_image/large/${quote.author.obbelor_id}.jpg")
                .centerCrop()
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.drawable.profile_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade(200))
                .into(iv_author_pic)

            Glide.with(this)
                .load(quote.quote_img)
                .centerCrop()
                .placeholder(R.drawable.placeholder)
                .transition(DrawableTransitionOptions.withCrossFade(200))
                .into(iv_quote_img)

            // The listener is set again on every bind, so a recycled row reports the quote it now
            // shows, not the one it first held.
            setOnClickListener{
                listener(quote)
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewQuoteHolder {
        return NewQuoteHolder(parent.inflate(R.layout.quote_single_item_view))
    }

    override fun onBindViewHolder(newQuoteHolder: NewQuoteHolder, position: Int) {
        newQuoteHolder.bind(quotes[position], listener)
    }

    override fun getItemCount(): Int {
        return quotes.size
    }

    // Stores the given list as it is, with no copy made here. notifyDataSetChanged then makes
    // every visible row bind again.
    fun replaceItems(items: List<Quote>) {
        this.quotes = items
        notifyDataSetChanged()
    }
}
