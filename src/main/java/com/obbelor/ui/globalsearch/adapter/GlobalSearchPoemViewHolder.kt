/*
 * Holds the views of one poem result row. On each bind it either loads the small cover through
 * Glide or clears the image, then sets a row click that reports the poem's id and language.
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

class GlobalSearchPoemViewHolder(itemView: View, private val searchResultClick: SearchResultClick) : RecyclerView.ViewHolder(itemView) {
    val title: TextView = itemView.findViewById(R.id.tv_title)
    val language: TextView = itemView.findViewById(R.id.tv_language)
    val author: TextView = itemView.findViewById(R.id.tv_author)
    val image: ImageView = itemView.findViewById(R.id.iv_image)

    fun setImage(poem: Content) {
        // With a null cover no Glide request is made and any earlier image is cleared from the ImageView.
        if (poem.cover != null) {
            // The placeholder colour shows while the image loads and again if the load fails.
            val options: RequestOptions = RequestOptions.placeholderOf(R.color.placeholder).error(R.color.placeholder)
            // The URL is the cover's small path appended to a fixed CDN prefix.
            Glide.with(itemView.context).setDefaultRequestOptions(options).load("https://cdn.readshelf.example" + poem.cover?.small).into(image)
        } else {
            Glide.with(itemView.context).clear(image)
        }
        // A new listener replaces the previous one on each bind, so a recycled row reports the
        // poem it currently shows.
        itemView.setOnClickListener {
            searchResultClick.showPoemDetail(poem.contentId ?: poem.contentId.toString(), poem.langage ?: poem.langage.toString())
        }
    }
}
