/*
 * Binds a list of Content items to rows whose layout depends on a content type string, and
 * forwards each row's user actions to an EventListenersQuote. Filling a row is done by
 * ContestListViewHolder.setData, which receives the item, the type and the listener. A shared
 * helper formats a like-count label.
 */
package com.obbelor.ui.feed.viewall

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.R
import com.obbelor.model.story.trending.Content

class ViewAllAdapter(val mList: ArrayList<Content>, val contentType: String, val listner: EventListenersQuote) : RecyclerView.Adapter<ContestListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContestListViewHolder {
        val context: Context = parent.context
        val inflater = LayoutInflater.from(context)

        // Only the exact string "quote" picks the quote row layout; any other value, including
        // differently cased text, falls back to the generic row.
        return if (contentType == "quote") {

            val shouldAttachToParentImmediately = false

            val view = inflater.inflate(R.layout.list_item_viewall_quote, parent, shouldAttachToParentImmediately)
             ContestListViewHolder(view)
        } else {
            val shouldAttachToParentImmediately = false

            val view = inflater.inflate(R.layout.list_item_viewall, parent, shouldAttachToParentImmediately)
            ContestListViewHolder(view)
        }

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ContestListViewHolder, position: Int) {

        holder.setData(mList.get(position), contentType, listner)
    }

}

/**
 * For a count of 1, shows it with the singular like string; above 1 it uses the plural (for 5, "5
 * " plus the capitalized plural string). For 0 or negative counts the view is hidden.
 */
fun updateLikeCount(count: Int, tv_likes: TextView) {
    if (count == 1) {
        tv_likes.visibility = View.VISIBLE
        tv_likes.text = count.toString() + " " + tv_likes.context.getString(R.string.like).capitalize()
    } else if (count > 1) {
        tv_likes.visibility = View.VISIBLE
        tv_likes.text = count.toString() + " " + tv_likes.context.getString(R.string.likes).capitalize()
    } else {
        tv_likes.visibility = View.GONE
    }
}
