/*
 * Holds the views of one story result row. On each bind it loads the small cover with a colour
 * placeholder, or clears the view and sets that colour directly, then sets a click that reports
 * the story's id and language.
 */
package com.obbelor.ui.globalsearch.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obbelor.R
import com.obbelor.model.story.trending.Content

class GlobalSearchStoryViewHolder(itemView: View, private val searchResultClick: SearchResultClick) : RecyclerView.ViewHolder(itemView) {
    val title: TextView = itemView.findViewById(R.id.tv_title)
    val language: TextView = itemView.findViewById(R.id.tv_language)
    val author: TextView = itemView.findViewById(R.id.tv_author)
    val image: ImageView = itemView.findViewById(R.id.iv_image)

    fun setImage(story: Content) {
        // The placeholder colour shows while the image loads and again if the load fails.
        val options: RequestOptions = RequestOptions.placeholderOf(R.color.placeholder).error(R.color.placeholder)
        // A null cover skips the load and shows the placeholder instead; the !! below depends on
        // this check.
        if (story.cover != null) {
            Glide.with(itemView.context).setDefaultRequestOptions(options).load("https://cdn.readshelf.example" + story.cover!!.small).into(image)
        } else {
            Glide.with(itemView.context).clear(image)
            image.setImageResource(R.color.placeholder)
        }
        // Reassigned on each bind, so a recycled row's tap passes the story now shown to
        // showStoryDetail.
        itemView.setOnClickListener {
            searchResultClick.showStoryDetail(story.contentId ?: story.contentId.toString(), story.langage ?: story.langage.toString())
        }
    }
}
