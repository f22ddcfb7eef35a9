/*
 * Feeds a RecyclerView from a list of nullable Notifications. A trailing null in that list stands
 * for a loading row. showLoader appends that null and removeLoader takes it off again.
 * getItemViewType uses the same rule to choose which layout onCreateViewHolder inflates. The list
 * is shared by reference, so callers that change it must also notify the adapter.
 */
package com.obbelor.ui.notification.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obbelor.R
import com.obbelor.ui.notification.model.Notifications

import java.util.ArrayList

/**
 * View type ids that getItemViewType returns and onCreateViewHolder reads.
 */
const val TYPE_LOADER = 0
const val TYPE_NOTIFICATION = 1

class NotificationsAdapter(
        val mList: ArrayList<Notifications?>,
        val event_listener: NotificationEventListener
) : RecyclerView.Adapter<NotificationListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == TYPE_NOTIFICATION) {
            val view = inflater.inflate(R.layout.list_item_notifications, parent, false)
            return NotificationListViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.list_item_loader, parent, false)
            return NotificationListViewHolder(view)
        }
    }


    /**
     * adds null into list to show a loading view
     */
    fun showLoader() {
        mList.add(null)
        if (mList.size > 1) {
            notifyItemInserted(mList.size - 1)
        }
    }

    /**
     * removes the trailing null from list to remove a loading view
     */
    fun removeLoader() {
        if (mList.size > 0) {
            if (mList[mList.size - 1] == null) {
                mList.removeAt(mList.size - 1)
                if (mList.size > 0) {
                    // After the removal, the size equals the removed index. For example, 5 items
                    // plus the loader gives a size of 6, index 5 is removed, and position 5 is
                    // notified.
                    notifyItemRemoved(mList.size)
                }
            }
        }
    }

    override fun getItemCount() = mList.size

    override fun getItemViewType(position: Int): Int {
        // Only a null in the last slot becomes a loader. A null anywhere else gets
        // TYPE_NOTIFICATION, and onBindViewHolder skips it through ?.let.
        return if ((position == mList.size - 1) && mList[position] == null) {
            TYPE_LOADER
        } else {
            TYPE_NOTIFICATION
        }
    }

    override fun onBindViewHolder(holder: NotificationListViewHolder, position: Int) {
        if (holder.itemViewType == TYPE_NOTIFICATION) {
            mList[position]?.let {
                holder.setData(it, event_listener)
                // The listener reads mList[position] at click time, using the position captured at
                // bind time. It sets is_seen on the model, but the row's styling only changes when
                // it is next bound.
                holder.itemView.setOnClickListener {
                    event_listener.onNotificationClick(mList[position]!!)
                    mList[position]!!.is_seen = true
                }
            }
        }

    }

}
