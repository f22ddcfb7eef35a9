/*
 * Adapter that inflates a contest_trending_data row for each Content and hands the item at the
 * bound position to the holder's setData. The list is fixed when the adapter is built.
 */
package com.obbelor.ui.contest.contestdetail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obbelor.R
import com.obbelor.model.contest.contesttrending.Content

class ContestTrendingDataAdapter(private val data: List<Content>?) :
    RecyclerView.Adapter<ContestTrendingDataViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContestTrendingDataViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.contest_trending_data, parent, false)
        return ContestTrendingDataViewHolder(view)
    }

    override fun getItemCount(): Int {
        // data must be non-null; a null list throws NullPointerException as soon as RecyclerView
        // asks for the count.
        return data!!.size
    }

    override fun onBindViewHolder(holder: ContestTrendingDataViewHolder, position: Int) {
        holder.setData(data!![position]
        )
    }
}
