/*
 * Shows audio search results, one row per Audio in the given list, binding only its title into the
 * shared single-item story layout.
 */
package com.obbelor.ui.globalsearch.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.R
import com.obbelor.model.globalsearch.Audio

class GlobalSearchAudioAdapter(val data: List<Audio>) : RecyclerView.Adapter<GlobalSearchAudioViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GlobalSearchAudioViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.story_common_single_item_layout, parent, false)
        return GlobalSearchAudioViewHolder(v)
    }

    /**
     * Row count is the size of the list given at construction, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: GlobalSearchAudioViewHolder, position: Int) {
        val current = data[position]
        holder.title.text = current.title
    }

}
