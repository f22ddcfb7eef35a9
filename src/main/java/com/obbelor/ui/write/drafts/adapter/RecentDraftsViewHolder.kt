/*
 * Binds one Latest_Draft_List to a recent-draft row. Title, content type and revision time go into
 * text views, and a row tap calls onDraftClick. A delete-icon tap calls onDeleteDraftClick with
 * the position from bind time, and the content type picks the icon shown in iv_type.
 */
package com.obbelor.ui.write.drafts.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.R
import com.obbelor.ui.write.drafts.model.Latest_Draft_List

class RecentDraftsViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun setData(data: Latest_Draft_List, listener: RecentDraftsEventListener, position: Int) {
        itemView.findViewById<TextView>(R.id.tv_title).text = data.title
        // The content type is shown as it arrives, while the icon match below lowercases it.
        itemView.findViewById<TextView>(R.id.tv_type).text = data.content_type
        itemView.findViewById<TextView>(R.id.tv_time_ago).text = data.latest_revision_created_at
        itemView.setOnClickListener {
            listener.onDraftClick(data)
        }
        itemView.findViewById<ImageView>(R.id.tv_delete).setOnClickListener {
            listener.onDeleteDraftClick(data,position)
        }

        // Lowercasing makes the match ignore case, so "Story" and "STORY" both map to story_book.
        // A null or unlisted type clears iv_type, so it shows no image.
        when (data.content_type?.toLowerCase()) {
            "story" -> {
                itemView.findViewById<ImageView>(R.id.iv_type).setImageResource(R.drawable.story_book)
            }
            "poem" -> {
                itemView.findViewById<ImageView>(R.id.iv_type).setImageResource(R.drawable.poem)
            }
            "quote" -> {
                itemView.findViewById<ImageView>(R.id.iv_type).setImageResource(R.drawable.quote_image)
            }
            "audio" -> {
                itemView.findViewById<ImageView>(R.id.iv_type).setImageResource(R.drawable.audio)
            }
            else -> itemView.findViewById<ImageView>(R.id.iv_type).setImageDrawable(null)
        }

    }
}
