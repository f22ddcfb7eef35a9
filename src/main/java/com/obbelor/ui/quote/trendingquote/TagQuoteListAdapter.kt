/*
 * Shows a fixed list of quotes, where each row holds the quote image, a like heart and the
 * author's round profile picture. onCreateViewHolder inflates the shared quote row layout, and
 * onBindViewHolder fills it from the Quote at that position. Nothing here changes the list or
 * reacts to taps, so the heart only shows is_liked as it was when the row was bound.
 */
package com.obbelor.ui.quote.trendingquote

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.bumptech.glide.request.RequestOptions
import com.obbelor.R
import com.obbelor.model.Quote
import kotlinx.android.synthetic.main.quote_common_single_item_layout.view.*

class TagQuoteListAdapter(
    private val children: List<Quote>
) :
    RecyclerView.Adapter<TagQuoteListAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is not attached to the parent here, because RecyclerView adds it itself.
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.quote_common_single_item_layout, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return children.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val vm = children[position]
        // The quote image is center-cropped, and it fades in over 200 ms after the placeholder.
        Glide.with(holder.itemView.iv_quote_image)
            .load(vm.quote_img)
            .centerCrop()
            .placeholder(R.drawable.placeholder)
            .transition(withCrossFade(200))
            .into(holder.itemView.iv_quote_image)

        // Both branches set the drawable and the tint because rows are recycled, and setting only
        // one would leave the last quote's heart or colour on the view. For example, a liked row
        // reused for an unliked quote gets heart_outline tinted greyish_brown.
        if (vm.is_liked) {
            holder.itemView.iv_like_status.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.itemView.iv_like_status.context,
                    R.drawable.heart
                )
            )
            holder.itemView.iv_like_status.setColorFilter(
                ContextCompat.getColor(
                    holder.itemView.iv_like_status.context,
                    R.color.colorAccent
                )
            )
        } else {
            holder.itemView.iv_like_status.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.itemView.iv_like_status.context,
                    R.drawable.heart_outline
                )
            )
            holder.itemView.iv_like_status.setColorFilter(
                ContextCompat.getColor(
                    holder.itemView.iv_like_status.context,
                    R.color.greyish_brown
                )
            )
        }
        // The picture path is built only from the author's obbelor_id, so every quote by one
        // author loads the same image. It is circle-cropped and uses its own profile placeholder.
        Glide.with(holder.itemView.iv_author_pic)
            .load("https://assets.quotes-app.example/media/app/profile_image/large/${vm.author.obbelor_id}.jpg")
            .centerCrop()
            .apply(RequestOptions.circleCropTransform())
            .placeholder(R.drawable.profile_placeholder)
            .transition(withCrossFade(200))
            .into(holder.itemView.iv_author_pic)
    }

    // The holder keeps no fields of its own, so binding looks up each view through the synthetic
    // accessors on itemView every time it runs.
    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)
}
