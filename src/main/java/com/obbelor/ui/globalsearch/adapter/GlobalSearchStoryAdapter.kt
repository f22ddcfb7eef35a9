/*
 * Binds story search results into the layout shared with poems. It sets title, language and author
 * text, then hands the story to the holder for its cover and click handling.
 */
package com.obbelor.ui.globalsearch.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.R
import com.obbelor.model.story.trending.Content

class GlobalSearchStoryAdapter(val data: List<Content>, private val searchResultClick: SearchResultClick) : RecyclerView.Adapter<GlobalSearchStoryViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GlobalSearchStoryViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.common_global_search_story_poem, parent, false)
        return GlobalSearchStoryViewHolder(v, searchResultClick)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: GlobalSearchStoryViewHolder, position: Int) {
        val story: Content = data[position]
        holder.title.text = story.title
        holder.language.text = story.langage
        holder.author.text = story.authorName
        // Runs on every bind, so a recycled holder always gets this story's image state and click
        // target rather than an earlier one's.
        holder.setImage(story)

    }

}
