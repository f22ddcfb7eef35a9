/*
 * Shows a fixed list of recommended categories, one row per entry, with only the title shown in
 * each row. Rows are inflated from the genre item layout, and tv_genre is reached through Kotlin
 * synthetic view properties on itemView.
 */
package com.obbelor.ui.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obbelor.R
import com.obbelor.model.RecommendedQuoteResponse
import kotlinx.android.synthetic.main.all_genres_single_item_layout.view.*

class ContentCategoryAdapter(private val children: List<RecommendedQuoteResponse.RecommendedCategories.Data>) :
    RecyclerView.Adapter<ContentCategoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Passing false for attachToRoot leaves the view unattached, since RecyclerView adds item
        // views to the parent itself.
        return ViewHolder(
            inflater.inflate(
                R.layout.all_genres_single_item_layout,
                parent,
                false
            )
        )

    }

    override fun getItemCount(): Int {
        return children.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = children[position]
        with(holder.itemView) {
            tv_genre.text = data.title

        }
    }

    // Holds no view references, so every view lookup happens in onBindViewHolder.
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
