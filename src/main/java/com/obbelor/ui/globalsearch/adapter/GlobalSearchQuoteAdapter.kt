/*
 * Shows quote search results as image-only rows. Each bind hands the Content to the holder, which
 * loads its large cover. Unlike the story and poem adapters, it sets no text and attaches no click
 * handling.
 */
package com.obbelor.ui.globalsearch.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.R
import com.obbelor.model.story.trending.Content

class GlobalSearchQuoteAdapter(val data: List<Content>, val searchResultClick: SearchResultClick) : RecyclerView.Adapter<GlobalSearchQuoteViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GlobalSearchQuoteViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.global_search_quote_layout, parent, false)
        return GlobalSearchQuoteViewHolder(v)
    }

    /**
     * An empty list shows no quotes, and bind positions always fall within data's bounds.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: GlobalSearchQuoteViewHolder, position: Int) {
        val quote = data[position]
        holder.setImage(quote)
    }

}
