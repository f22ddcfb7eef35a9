/*
 * Shows Latest_Draft_List items in a RecyclerView over a shared list, where a trailing null marks
 * the loading footer. showLoader and removeLoader add and drop that null, and bound rows pass taps
 * to the RecentDraftsEventListener along with their position.
 */
package com.obbelor.ui.write.drafts.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.R
import com.obbelor.ui.write.drafts.model.Latest_Draft_List
import java.util.ArrayList

class RecentDraftsAdapter(
    val mList: ArrayList<Latest_Draft_List?>,
    val event_listener: RecentDraftsEventListener
) : RecyclerView.Adapter<RecentDraftsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentDraftsViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        return if (viewType == TYPE_NOTIFICATION) {
            val view = inflater.inflate(R.layout.list_item_draft, parent, false)
            RecentDraftsViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.list_item_loader, parent, false)
            RecentDraftsViewHolder(view)
        }
    }

    fun removePosition(position: Int) {
        // There is no bounds check here, so the position must be a valid index or removeAt throws.
        // The full refresh rebinds every row, so the delete positions captured at bind time follow
        // the shift.
        mList.removeAt(position)
        notifyDataSetChanged()
    }

    fun showLoader() {
        mList.add(null)
        // Adding to an empty list makes the footer the only item, and no insert is announced.
        if (mList.size > 1) notifyItemInserted(mList.size - 1)
    }

    fun removeLoader() {
        if (mList.size > 0)
            if (mList[mList.size - 1] == null) {
                mList.removeAt(mList.size - 1)
                if (mList.size > 0)
                // After removal, mList.size is the index the footer held.
                notifyItemRemoved(mList.size)
            }
    }

    override fun getItemCount() = mList.size

    // A null entry at the end of the list stands for the loading footer.
    override fun getItemViewType(position: Int): Int {
        if (position == mList.size - 1 && mList[position] == null) return TYPE_LOADER
        return TYPE_NOTIFICATION
    }

    override fun onBindViewHolder(holder: RecentDraftsViewHolder, position: Int) {

        if (holder.itemViewType == TYPE_NOTIFICATION) {
            mList[position]?.let {
                holder.setData(it, event_listener,position)
            }
        }
    }
}
