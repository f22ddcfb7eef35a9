/*
 * Fills a genre tile with a content title and takes the click listener used to report taps.
 */
package com.obbelor.ui.commonadapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obbelor.R
import com.obbelor.model.story.trending.Content
import com.obbelor.ui.commonadapter.commonviewholder.ClickEventToMainAdapter

class ContentGridGenreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun setData(data: Content) {
        // The view is looked up again on every bind because the holder keeps no references.
        val tvTitle = itemView.findViewById<TextView>(R.id.tv_genre)
        tvTitle.text = data.title
    }

    fun click(data: Content, listener: ClickEventToMainAdapter) {
        itemView.setOnClickListener {
        }
    }

}
