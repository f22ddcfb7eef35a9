/*
 * Lists the contents of one Data object as genre title tiles. The adapter only sizes and picks
 * rows; ContentGridGenreViewHolder fills the title and wires the click for each content item.
 */
package com.obbelor.ui.commonadapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obbelor.R
import com.obbelor.model.story.trending.Content
import com.obbelor.model.story.trending.Data
import com.obbelor.ui.commonadapter.commonviewholder.ClickEventToMainAdapter

class ContentGridGenreAdapter(
    val list: Data,
    private val mainViewHolder: MainViewHolder
) : RecyclerView.Adapter<ContentGridGenreViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ContentGridGenreViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ContentGridGenreViewHolder(
            inflater.inflate(R.layout.all_genres_single_item_layout, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.contents.size
    }

    override fun onBindViewHolder(holder: ContentGridGenreViewHolder, position: Int) {
        val content = list.contents[position]
        holder.setData(content)
        // The cast runs on every bind, so mainViewHolder must also implement
        // ClickEventToMainAdapter, or the first bound row throws ClassCastException.
        holder.click(content, mainViewHolder as ClickEventToMainAdapter)
    }

}
