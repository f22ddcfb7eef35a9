/*
 * Shows a fixed list of contest entries as a scrolling list of banner images. RecyclerView calls
 * onCreateViewHolder to inflate a row from the contest layout, then calls onBindViewHolder to load
 * the entry's small banner into that row with Glide. The list comes in through the constructor and
 * is never changed here, so getItemCount always matches its size.
 */
package com.obbelor.ui.quote.trendingquote

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.obbelor.R
import com.obbelor.model.TrendingQuoteResponse
import kotlinx.android.synthetic.main.contest_single_item_layout.view.*

class ContestQuoteListAdapter(
    private val children: List<TrendingQuoteResponse.ContestData.Data.Item>
) :
    RecyclerView.Adapter<ContestQuoteListAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout's params resolve against it.
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.contest_single_item_layout, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return children.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val vm = children[position]
        // Glide is bound to the image view, so binding a recycled row replaces its earlier
        // request; the placeholder shows until the banner arrives and then fades in over 200 ms.
        Glide.with(holder.itemView.iv_contest_image)
            .load(vm.banner_small)
            .centerCrop()
            .placeholder(R.drawable.placeholder)
            .transition(withCrossFade(200))
            .into(holder.itemView.iv_contest_image)
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)
}
