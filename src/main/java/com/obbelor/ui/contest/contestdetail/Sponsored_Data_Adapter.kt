/*
 * Adapter over a fixed list of Sponsored_Data_Model_Cell that inflates list_item_sponsor_data for
 * each holder.
 */
package com.obbelor.ui.contest.contestdetail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obbelor.R

class Sponsored_Data_Adapter(val items: List<Sponsored_Data_Model_Cell>) : RecyclerView.Adapter<SponsoredDataViewHolder>() {


    override fun getItemCount(): Int {
        //Count of the adapter models
        return items.size
    }

    override fun onBindViewHolder(holder: SponsoredDataViewHolder, position: Int) {
        //Getting individual adapter model and passing into viewholder

        val item = items[position]
        holder.setData(item)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SponsoredDataViewHolder {
        // attachToRoot is false since the RecyclerView adds the row to itself.
        return SponsoredDataViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_item_sponsor_data, parent, false)
        )
    }
}
