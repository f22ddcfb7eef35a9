/*
 * Shows a list of Content as participant rows, inflating contest_users for each holder and passing
 * the item at each position to its setData.
 */
package com.obbelor.ui.contest.contestdetail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obbelor.R
import com.obbelor.model.contest.contesttrending.Content

class ContestTrendingParticipantDataAdapter(private val data: List<Content>?) :
    RecyclerView.Adapter<ContestTrendingParticipantDataViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ContestTrendingParticipantDataViewHolder {
        return ContestTrendingParticipantDataViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.contest_users, parent, false)
        )
    }

    override fun getItemCount() = data!!.size

    override fun onBindViewHolder(holder: ContestTrendingParticipantDataViewHolder, position: Int) {
        holder.setData(data!![position])
    }
}
