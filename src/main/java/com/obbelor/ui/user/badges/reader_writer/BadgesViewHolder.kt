/*
 * Fills one row with a badge group: its title, capitalized, goes into tv_title, and a nested
 * BadgesAdapter shows the group's badges for the given user id.
 */
package com.obbelor.ui.user.badges.reader_writer

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.R
import com.obbelor.ui.user.badges.BadgesAdapter
import com.obbelor.ui.user.badges.model.Badge
import com.obbelor.ui.user.badges.reader_writer.model.RW_Badges

class BadgesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun setData(data: RW_Badges, user_id: String) {

        itemView.findViewById<TextView>(R.id.tv_title).text =
            data.title?.capitalize()

        // A new adapter is built on every bind, so a recycled row shows only the current group's
        // badges.
        val adapter = BadgesAdapter(
            data.badges as ArrayList<Badge>, true,
            user_id
        )
        itemView.findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
    }
}
