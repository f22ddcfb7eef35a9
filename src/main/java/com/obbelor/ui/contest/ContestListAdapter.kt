/*
 * Inflates one contest_list_item per contest and hands filling each row to ContestListViewHolder,
 * passing along the click listener and the ongoing flag.
 */
package com.obbelor.ui.contest

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.R
import com.obbelor.model.contest.Contest

/**
 * The isongoing flag applies to every row and decides whether the days-left and participate views
 * show.
 */
class ContestListAdapter(val items: List<Contest>, private val contestClickListener: ContestListItemClicked, val isongoing: Boolean = false) : RecyclerView.Adapter<ContestListViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContestListViewHolder {

        return ContestListViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.contest_list_item, parent, false),
                contestClickListener
        )
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ContestListViewHolder, position: Int) {
        holder.setData(items[position], isongoing)
    }

}
