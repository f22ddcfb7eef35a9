/*
 * Shows each entry of list.contents as one genre grid tile, inflating a tile layout per holder.
 * Each bind hands the Content to GenreGridViewHolder.setData, which loads the cover thumbnail; no
 * click handling is wired here.
 */
package com.obbelor.ui.commonadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.R
import com.obbelor.model.story.trending.Data

class GenreGridAdapter(val list: Data):RecyclerView.Adapter<GenreGridViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenreGridViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.trending_genres_single_item_layout, parent, false)
        return GenreGridViewHolder(view)
    }

    override fun getItemCount() = list.contents.size

    override fun onBindViewHolder(holder: GenreGridViewHolder, position: Int) {
        holder.setData(list.contents[position])
    }
}
