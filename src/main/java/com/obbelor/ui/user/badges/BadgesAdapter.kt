/*
 * Feeds a list of badges to a RecyclerView, choosing one of two row layouts from is_view_all and
 * giving each row its badge plus the user id, which the holder binds and sends on when tapped.
 */
package com.obbelor.ui.user.badges

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.R
import com.obbelor.ui.user.badges.model.Badge

class BadgesAdapter(val mList: ArrayList<Badge>, var is_view_all: Boolean = false, val user_id: String) :
    RecyclerView.Adapter<BadgesViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BadgesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The flag is read on each holder creation, so changing it later affects only rows created
        // afterwards.
        val view: View? = if (is_view_all) inflater.inflate(
            R.layout.list_item_badges_view_all,
            parent, false
        ) else inflater.inflate(R.layout.list_item_badges, parent, false)
        return BadgesViewHolder(view!!)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: BadgesViewHolder, position: Int) {
        holder.setData(mList[position], user_id)
    }
}
