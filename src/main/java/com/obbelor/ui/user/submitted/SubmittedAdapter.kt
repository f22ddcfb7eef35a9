/*
 * Binds a list of nullable Data rows to a RecyclerView, treating a trailing null as the
 * loading-row marker. getItemViewType picks the row kind, onCreateViewHolder inflates the matching
 * layout, and only content rows get data bound. showLoader and removeLoader edit the very list
 * passed in, so a caller holding it sees the change.
 */
package com.obbelor.ui.user.submitted

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.R
import com.obbelor.ui.user.submitted.model.Data
import java.util.ArrayList

class SubmittedAdapter(val mList: ArrayList<Data?>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        return if (viewType == TYPE_USER) {
            val userView = inflater.inflate(R.layout.list_item_submitted, parent, false)
            SubmittedViewHolder(userView)
        } else {
            val loaderView = inflater.inflate(R.layout.list_item_loader, parent, false)
            LoaderViewHolder(loaderView)
        }
    }

    override fun getItemCount() = mList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val subItem = mList[position]
        if (getItemViewType(position) == TYPE_USER) {
            (holder as SubmittedViewHolder).setData(subItem)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only a null in the last slot counts as the loader; a null anywhere else gets a content
        // row that setData leaves unfilled.
        return if (position == mList.size - 1 && mList[position] == null) TYPE_LOADER else TYPE_USER
    }

    fun showLoader() {
        // Reads the last element directly, so the list must hold at least one row; a second call
        // adds no second null.
        if (mList[mList.size - 1] != null) {
            mList.add(null)
            if (mList.size > 1) {
                notifyItemInserted(mList.size - 1)
            }
        }
    }

    fun removeLoader() {
        if (!mList.isEmpty() && mList[mList.size - 1] == null) {
            mList.removeAt(mList.size - 1)
            if (mList.size > 0) {
                // After removal the size equals the old last index: five rows ending in null
                // remove index 4 and notify position 4.
                notifyItemRemoved(mList.size)
            }
        }
    }
}
