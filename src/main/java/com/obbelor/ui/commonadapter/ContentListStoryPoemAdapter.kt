/*
 * An adapter for stories and poems that share one row layout. Unlike the quote adapter, it uses
 * one contentType string for every item, given at construction, both when filling the row and when
 * forwarding taps to the main view holder.
 */
package com.obbelor.ui.commonadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.R
import com.obbelor.model.story.trending.Content
import com.obbelor.model.story.trending.Data
import com.obbelor.ui.commonadapter.commonviewholder.ClickEventToMainAdapter

class ContentListStoryPoemAdapter(
    val list: Data,
    private val mainViewHolder: MainViewHolder,
    val contentType: String
) : RecyclerView.Adapter<ContentListStoryPoemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentListStoryPoemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.story_single_item_view, parent, false)
        return ContentListStoryPoemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.contents.size
    }

    override fun onBindViewHolder(holder: ContentListStoryPoemViewHolder, position: Int) {

        val data: Content = list.contents[position]

        holder.setData(data, contentType)
        // The cast to ClickEventToMainAdapter throws ClassCastException if the main view holder
        // doesn't implement it.
        holder.click(data, mainViewHolder as ClickEventToMainAdapter, contentType)
    }
}
