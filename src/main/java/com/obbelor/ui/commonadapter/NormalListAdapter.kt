/*
 * Shows Content items in rows and can narrow them to one tag on request. The constructor copies
 * the contents into fullList. applyTagFilter rebuilds the visible list from that copy and writes
 * it back into the Data object that getItemCount and onBindViewHolder read.
 */
package com.obbelor.ui.commonadapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obbelor.R
import com.obbelor.model.story.trending.Content
import com.obbelor.model.story.trending.Data
import com.obbelor.ui.commonadapter.commonviewholder.ClickEventToMainAdapter

class NormalListAdapter(
    val list: Data,
    val mainViewHolder: MainViewHolder,
    val contentType: String,
    val spanCount: Int = 1
) : RecyclerView.Adapter<NormalListViewHolder>() {

    /**
     * This is an unfiltered copy taken at construction. Each filter starts from it, so earlier
     * filters do not compound.
     */
    val fullList = mutableListOf<Content>()

    init {
        if (list.contents != null)
            fullList.addAll(list.contents!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NormalListViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.story_common_single_item_layout, parent, false)

        return NormalListViewHolder((v))
    }

    override fun getItemCount(): Int {
        // A null contents list shows no rows.
        return if (list.contents != null) list.contents!!.size else 0

    }

    override fun onBindViewHolder(holder: NormalListViewHolder, position: Int) {
        // Binding requires a non-null item at position. The cast below needs mainViewHolder to
        // implement ClickEventToMainAdapter.
        val content = list.contents!![position]!!
        holder.setData(
            content,
            spanCount
        )
        holder.click(
            content,
            mainViewHolder as ClickEventToMainAdapter,
            contentType
        )
    }

    fun applyTagFilter(tag: String) {
        Log.e("mylog", ": $tag")
        val list = mutableListOf<Content>()
        // An empty tag restores every item. Otherwise an item stays only if its tags are non-null
        // and contain the exact tag; for example, "travel" keeps an item tagged ["travel","food"]
        // but drops one tagged ["Travel"].
        if (tag == "") list.addAll(fullList as Collection<Content>)
        else for (item in fullList) {
            item?.let {
                if (it.tags != null) {
                    if (!it.tags.isEmpty() && it.tags.contains(tag)) list.add(it)
                }
            }
        }
        // This replaces contents on the passed Data object itself, so any other code holding that
        // object sees the filtered list.
        this.list.contents = list
        Log.e("mylog", "size: : ${list.size}")
        notifyDataSetChanged()
    }

}
