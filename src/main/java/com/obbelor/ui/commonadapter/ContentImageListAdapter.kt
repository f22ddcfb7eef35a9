/*
 * Renders a Block's contents as image tiles whose layout and binding depend on the subType string
 * given at construction. getItemViewType maps that string to a view type, onCreateViewHolder picks
 * the layout for it, and onBindViewHolder calls the matching setter on ContentImageListViewHolder.
 * Because subType is fixed, every row in one adapter shares the same layout.
 */
package com.obbelor.ui.commonadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obbelor.R
import com.obbelor.model.story.trending.Block
import com.obbelor.utils.ContentSubType
import com.obbelor.utils.ContentViewSubType

class ContentImageListAdapter(
    val block: Block,
    val subType: String
) : RecyclerView.Adapter<ContentImageListViewHolder>() {

    private lateinit var context: Context

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ContentImageListViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(context)
        val view = if (viewType == ContentViewSubType.SUBTYPE_GENRE.viewType) {
            inflater.inflate(R.layout.all_genres_single_item_layout, parent, false)
        } else if (viewType == ContentViewSubType.SUBTYPE_CONTEST.viewType) {
            inflater.inflate(R.layout.contest_story_single_item_layout, parent, false)
        } else {
            // Any other view type, including the 0 that getItemViewType returns for an unknown
            // subType, also gets the contest layout.
            inflater.inflate(R.layout.contest_story_single_item_layout, parent, false)
        }
        return ContentImageListViewHolder(view)
    }

    /**
     * Ignores position, so every row gets the same type. For example, a genre subType yields the
     * genre view type for all rows, and a value matching neither enum entry yields 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (subType == ContentSubType.SUBTYPE_GENRE.value) {
            ContentViewSubType.SUBTYPE_GENRE.viewType
        } else if (subType == ContentSubType.SUBTYPE_CONTEST.value) {
            ContentViewSubType.SUBTYPE_CONTEST.viewType
        } else
            0
    }

    override fun getItemCount(): Int {
        // Null contents count as zero rows, so the non-null assertion in onBindViewHolder is only
        // reached when the list exists.
        return block.data.contents?.size ?: 0
    }

    override fun onBindViewHolder(holder: ContentImageListViewHolder, position: Int) {
        val content = block.data.contents!![position]
        val viewType = getItemViewType(position)
        // For view type 0 neither branch runs, so such a row keeps its freshly inflated layout
        // with no data bound.
        if (viewType == ContentViewSubType.SUBTYPE_GENRE.viewType) {
            holder.setAllGenreData(content, block)
        } else if (viewType == ContentViewSubType.SUBTYPE_CONTEST.viewType) {
            holder.setContestData(content)
        }
    }
}
