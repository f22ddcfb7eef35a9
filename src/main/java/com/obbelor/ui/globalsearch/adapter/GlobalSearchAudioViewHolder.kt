/*
 * Caches an audio row's title TextView, found once when the holder is created so each bind skips
 * the lookup.
 */
package com.obbelor.ui.globalsearch.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.R

class GlobalSearchAudioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val title: TextView = itemView.findViewById(R.id.tv_title)
}
