/*
 * Binds a story card showing the title, read time, rating and a cover thumbnail loaded through
 * Glide, and wires a tap that opens the reader for the item. Because views are recycled, each
 * branch sets its view explicitly, including clearing the image and the rating when the data is
 * absent.
 */
package com.obbelor.ui.commonadapter

import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.obbelor.R
import com.obbelor.model.story.trending.Content
import com.obbelor.ui.commonadapter.commonviewholder.ClickEventToMainAdapter

class NormalListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Cover thumbnails are appended directly to this prefix, with no separator added.
     */
    val baseUrl:String = "https://cdn.example"
    fun setData(data: Content, spanCount: Int) {
        itemView.findViewById<TextView>(R.id.tv_title).text = data.title
        // For example, a readTime of 5 shows "5" followed by the min_read string.
        itemView.findViewById<TextView>(R.id.tv_read_min).text = "${data.readTime} ${itemView.context.resources.getString(R.string.min_read)}"
        // In a two-column grid, odd positions show the topmargin view and even ones hide it:
        // position 3 is visible and position 4 is gone. For other span counts the view keeps
        // whatever visibility it already had.
        if (spanCount == 2){
            if (this.adapterPosition%2 != 0)
                itemView.findViewById<View>(R.id.topmargin).visibility = View.VISIBLE
            else
                itemView.findViewById<View>(R.id.topmargin).visibility = View.GONE
        }

        // Rating comes from contentRating when it exists, else it is cleared; average is asserted non-null.
        if (data.contentRating != null){
            itemView.invalidate()
            itemView.findViewById<RatingBar>(R.id.ratingBar).rating = data.contentRating?.average!!.toFloat()
        } else {
            itemView.findViewById<RatingBar>(R.id.ratingBar).rating = 0f
        }
        // The placeholder color shows while the image loads and when the load fails.
        val options = RequestOptions
                .placeholderOf(R.color.placeholder)
                .error(R.color.placeholder)
        if (data.cover != null){
            Glide.with(itemView.context)
                    .setDefaultRequestOptions(options)
                    .load(baseUrl+data.cover?.thumbnail)
                    .transition(DrawableTransitionOptions.withCrossFade(200))
                    .into(itemView.findViewById<ImageView>(R.id.iv_image))
        } else {
            // Clearing cancels any request left over from the previous bind, so an old cover
            // cannot land on this recycled view.
            Glide.with(itemView.context).clear(itemView.findViewById<ImageView>(R.id.iv_image))
            itemView.findViewById<ImageView>(R.id.iv_image).setImageResource(R.color.placeholder)
        }

    }

    /**
     * contentType is passed unchanged to startReader together with the tapped item.
     */
    fun click(data:Content,listener: ClickEventToMainAdapter,contentType:String) {
        itemView.setOnClickListener {
            listener.startReader(data,contentType)
        }
    }
}
