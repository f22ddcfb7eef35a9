/*
 * Shows a list of Followers_Followee entries, where a null as the last element stands for a
 * loading row. showLoader and removeLoader add and drop that null. getItemViewType maps each
 * position to TYPE_LOADER or TYPE_USER, and onCreateViewHolder inflates the matching layout. The
 * adapter works on the caller's list directly.
 */
package com.obbelor.ui.user.followersfollowing

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obbelor.R
import com.obbelor.ui.user.followersfollowing.model.Followers_Followee

import java.util.ArrayList

internal const val TYPE_LOADER = 0
internal const val TYPE_USER = 1

class FollowersFollowingAdapter (val mList: ArrayList<Followers_Followee?>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

    val layoutInflater = LayoutInflater.from(parent.context)

    return if (viewType == TYPE_USER) {
        FollowerFolloweeViewHolder(layoutInflater.inflate(R.layout.list_item_followers_followee, parent, false))

    } else {
        LoaderViewHolder(layoutInflater.inflate(R.layout.list_item_loader, parent, false))
    }
}


    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val list = mList.get(position)
        // A null that is not last is typed TYPE_USER. For example, in [a, null, b], position 1
        // binds null, and setData ignores it.
        if (getItemViewType(position) == TYPE_USER) {

            val holder = holder as FollowerFolloweeViewHolder
            holder.setData(list)

        }

    }


    // A trailing null entry stands for the loading indicator
    override fun getItemViewType(position: Int): Int {

        return if (mList.size - 1 == position && mList[position] == null) {
            TYPE_LOADER
        } else TYPE_USER

    }

    fun showLoader() {

        // A loader is appended only when the last entry is not already null, so repeated calls add
        // just one.
        if (mList.isEmpty() || mList[mList.size -1] != null) {
            mList.add(null)
            // When the loader is the only row, no insertion is notified.
            if (mList.size > 1) {
                notifyItemInserted(mList.size - 1)
            }

        }
    }


    fun removeLoader(){
        if(mList.size > 0) {
            if(mList[mList.size-1] == null) {
                mList.removeAt(mList.size - 1)

                if (mList.size > 0)
                    // After the removal, size equals the removed index; for example, size 5 drops
                    // index 4 and notifies 4.
                    notifyItemRemoved(mList.size)
            }
        }
    }

}
