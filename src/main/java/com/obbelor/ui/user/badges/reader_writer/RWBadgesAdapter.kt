/*
 * Adapter for the outer list of badge groups. It inflates list_item_reader_writer_badges for each
 * row and passes the group at that position, with the shared user id, to BadgesViewHolder.
 */
package com.obbelor.ui.user.badges.reader_writer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.R
import com.obbelor.ui.user.badges.reader_writer.model.RW_Badges

class RWBadgesAdapter(val mList: ArrayList<RW_Badges>, val user_id: String) : RecyclerView.Adapter<BadgesViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgesViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_reader_writer_badges, parent, false)
        return BadgesViewHolder(view)
    }

    /**
     * The row count follows mList, so later changes show only after the adapter is notified.
     */
    override fun getItemCount() = mList.size

    override fun onBindViewHolder(holder: BadgesViewHolder, position: Int) {
        holder.setData(mList[position], user_id)
    }

}
