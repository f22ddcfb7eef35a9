/*
 * Binds one draft to a draft-list row. It fills in the title and revision time, sends a tap on the
 * row to onDraftClick, and sends a tap on the delete icon to onDeleteDraftClick with the position
 * given at bind time.
 */
package com.obbelor.ui.write.drafts.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.R
import com.obbelor.ui.write.drafts.model.draft_list.Draft_List_Response

class DraftsViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun setData(data: Draft_List_Response, listener: DraftsEventListener, position: Int) {
        itemView.findViewById<TextView>(R.id.tv_title).text = data.title
        itemView.findViewById<TextView>(R.id.tv_time).text = data.latest_revision_created_at
        itemView.setOnClickListener {
            listener.onDraftClick(data)
        }
        itemView.findViewById<ImageView>(R.id.tv_delete).setOnClickListener {
            listener.onDeleteDraftClick(data,position)
        }

    }
}
