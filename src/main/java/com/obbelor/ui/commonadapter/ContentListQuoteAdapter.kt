/*
 * An adapter for quote items: it inflates the quote row layout, binds each Content, and forwards
 * taps to the main view holder, cast to ClickEventToMainAdapter. The cast throws
 * ClassCastException if that holder doesn't implement the interface.
 */
package com.obbelor.ui.commonadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.R
import com.obbelor.model.story.trending.Content
import com.obbelor.model.story.trending.Data
import com.obbelor.ui.commonadapter.commonviewholder.ClickEventToMainAdapter

class ContentListQuoteAdapter(val list: Data,
                              private val mainViewHolder: MainViewHolder)
    : RecyclerView.Adapter<ContentListQuoteViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentListQuoteViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.quote_single_item_view, parent, false)
        return ContentListQuoteViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.contents.size
    }

    override fun onBindViewHolder(holder: ContentListQuoteViewHolder, position: Int) {

        val data: Content = list.contents[position]

        holder.setData(data)
        // The item's own type is passed along, with "quote" used when the type is null.
        holder.click(data, mainViewHolder as ClickEventToMainAdapter, data.type ?: "quote")
    }
}
