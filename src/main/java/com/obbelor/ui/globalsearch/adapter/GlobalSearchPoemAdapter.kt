/*
 * Binds poem search results into the layout shared with stories. Each row gets title, language and
 * author text, and the holder then loads the cover and wires the tap to the shared
 * SearchResultClick callback.
 */
package com.obbelor.ui.globalsearch.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.R
import com.obbelor.model.story.trending.Content

class GlobalSearchPoemAdapter(val data: List<Content>, private val searchResultClick: SearchResultClick) : RecyclerView.Adapter<GlobalSearchPoemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GlobalSearchPoemViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.common_global_search_story_poem, parent, false)
        return GlobalSearchPoemViewHolder(v, searchResultClick)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: GlobalSearchPoemViewHolder, position: Int) {
        val poem = data[position]
        holder.title.text = poem.title
        holder.language.text = poem.langage
        holder.author.text = poem.authorName
        // Runs on every bind, so a recycled holder gets both its image and its click listener
        // replaced for the new poem.
        holder.setImage(poem)

    }

}
