/*
 * Fills an editor-choice card from a Content: title, first genre, author, average rating, and a
 * background cover loaded with Glide. The whole bind runs inside a try block that logs any
 * exception, so a bad item leaves the card partly filled instead of crashing the list. click sends
 * a card tap to the reader and an author tap to the author callback.
 */
package com.obbelor.ui.commonadapter

import android.util.Log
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

class EditorChoiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Looked up once when the holder is built, because every bind targets it with Glide.
     */
    private val backgroundImage: ImageView = itemView.findViewById(R.id.iv_background_cover)

    fun bindData(data: Content) {
        try {
            itemView.findViewById<TextView>(R.id.tv_title).text = data.title
            // Shows only the first genre, in upper case. A null or empty list shows empty text.
            itemView.findViewById<TextView>(R.id.tv_genre).text = data.genre?.firstOrNull()?.toUpperCase() ?: ""
            itemView.findViewById<TextView>(R.id.tv_author).text = data.authorName
            if (data.contentRating != null) {
                // Without a rating or an average the bar
                // shows zero.
                itemView.findViewById<RatingBar>(R.id.ratingBar).rating = data.contentRating!!.average?.toFloat() ?: 0f
            } else {
                itemView.findViewById<RatingBar>(R.id.ratingBar).rating = 0f
            }
            // Shows the placeholder colour while loading and the placeholder drawable if the load
            // fails.
            val options = RequestOptions.placeholderOf(R.color.placeholder).error(R.drawable.placeholder)

            // A null cover clears the view, which also cancels any earlier load, so a recycled
            // card never keeps the previous item's image.
            data.cover?.let {
                // The cover's original path is appended to a fixed host prefix to form the full
                // image address.
                val imgUrl = "https://cdn.readerhub.example" + data.cover!!.original
                Glide.with(itemView.context)
                        .setDefaultRequestOptions(options)
                        .load(imgUrl)
                        .transition(DrawableTransitionOptions.withCrossFade(200))
                        .into(backgroundImage)
            } ?: Glide.with(itemView.context).clear(backgroundImage)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("EditorChoice adapter", "Failed to bind content", e)
        }
    }

    fun click(content: Content, listener: ClickEventToMainAdapter, contentType: String) {
        // A tap anywhere on the card opens the reader, but the author text has its own listener,
        // so taps there go to the author callback instead.
        itemView.setOnClickListener {
            listener.startReader(content, contentType)
        }
        itemView.findViewById<TextView>(R.id.tv_author).setOnClickListener { listener.onAuthorClicked(content.authorUserId!!) }
    }
}
