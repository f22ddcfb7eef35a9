/*
 * Lists font asset paths, one row per path, and hands each path together with the FontSelection
 * listener to FontStyleViewHolder at bind time.
 */
package com.obbelor.ui.write.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.R

class FontSelectionAdapter(val fontLocations: List<String>, private val fontSelection: FontSelection) : RecyclerView.Adapter<FontStyleViewHolder>() {
    private lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontStyleViewHolder {
        context = parent.context
        // Reuses list_item_fontsize, the same row layout that FontSizeAdapter inflates.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.list_item_fontsize, parent, false)
        return FontStyleViewHolder(v)
    }

    override fun getItemCount(): Int {
        return fontLocations.size
    }

    override fun onBindViewHolder(holder: FontStyleViewHolder, position: Int) {
        holder.setData(fontLocations.get(position), fontSelection)
    }
}
