/*
 * Binds a list of Content items to ContestListViewHolder rows. When contentType is exactly "quote"
 * the rows use the quote layout, and otherwise they use the standard one. Every row receives the
 * same contentType and listener through setData.
 */
package com.obbelor.ui.genres_and_tags

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obbelor.R
import com.obbelor.model.story.trending.Content

import java.util.ArrayList

/**
 * Adapter for RecyclerView
 */
class GenresAndTagsAdapter(
        val mList: ArrayList<Content>,
        val contentType: String,
        val listner: EventListenersQuote) : RecyclerView.Adapter<ContestListViewHolder>() {

    /**
     * The layout depends on the adapter's contentType, not on the item, so viewType is ignored and
     * all rows share one layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContestListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The comparison is case-sensitive, so "Quote" gets the standard layout.
        if (contentType.equals("quote")) {
            val itemView = inflater.inflate(R.layout.list_item_viewall_quote, parent, false)
            return ContestListViewHolder(itemView)
        } else {
            val itemView = inflater.inflate(R.layout.list_item_viewall, parent, false)
            return ContestListViewHolder(itemView)
        }

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ContestListViewHolder, position: Int) {
        // Indexes mList directly, so the list must still hold this position when binding.
        holder.setData(mList[position], contentType,  listner)

    }

}
