/*
 * Fills one contest row with its banner, title, days left, participant count, up to three
 * participant avatars and a click handler. setData runs on every bind, so each step sets or clears
 * its views explicitly, because a recycled row still holds the previous contest's images and
 * visibility.
 */
package com.obbelor.ui.contest

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.obbelor.R
import com.obbelor.model.contest.Contest
import kotlinx.android.synthetic.main.contest_list_item.view.*

class ContestListViewHolder(itemView: View, private val contestClickListener: ContestListItemClicked) : RecyclerView.ViewHolder(itemView) {
    fun setData(item: Contest, isongoing: Boolean = false) {
        // A null banner shows the grey drawable. Otherwise the banner cross-fades in over 200 ms,
        // with the placeholder color shown while loading and on error.
        if (item.banner != null) {
            Glide.with(itemView.context).load(item.banner).placeholder(ContextCompat.getDrawable(itemView.context, R.color.placeholder)).transition(DrawableTransitionOptions.withCrossFade(200)).error(ContextCompat.getDrawable(itemView.context, R.color.placeholder)).fallback(ContextCompat.getDrawable(itemView.context, R.color.placeholder)).into(itemView.iv_contest_image)
        } else {
            Glide.with(itemView.context).load(R.drawable.placeholder_color_grey).into(itemView.iv_contest_image)
        }
        itemView.tv_contest_title.text = item.title
        // For example, daysLeft 5 gives "5 " followed by the days-left string.
        itemView.tv_time_left.text = item.daysLeft.toString() + " " + itemView.context.getString(R.string.days_left)
        // Both branches set visibility, since a reused row may carry its previous contest's state.
        if (!isongoing) {
            itemView.tv_time_left.visibility = View.GONE
            itemView.tv_participate.visibility = View.GONE
        } else {
            itemView.tv_time_left.visibility = View.VISIBLE
            itemView.tv_participate.visibility = View.VISIBLE
        }
        // For a count of 12, this reads " + 12 more".
        itemView.tv_more.text = " + " + item.participation!!.count.toString() + " " + itemView.context.getString(R.string.more)

        // Clears avatars from any earlier binding before the new loads start.
        Glide.with(itemView.context).clear(itemView.iv_user1)
        Glide.with(itemView.context).clear(itemView.iv_user2)
        Glide.with(itemView.context).clear(itemView.iv_user3)
        // Avatars load in order. If latest has only two entries, index 2 throws and the exception
        // is caught, so iv_user3 stays cleared while the first two still load.
        try {
            val user1 = item.participation!!.latest!![0].info!!
            Glide.with(itemView.context).load("https://assets.contest-app.example/media/app/profile_image/large/${user1.obbelorId}.jpg").into(itemView.iv_user1)


            val user2 = item.participation!!.latest!![1].info!!
            Glide.with(itemView.context).load("https://assets.contest-app.example/media/app/profile_image/large/${user2.obbelorId}.jpg").into(itemView.iv_user2)

            val user3 = item.participation!!.latest!![2].info!!
            Glide.with(itemView.context).load("https://assets.contest-app.example/media/app/profile_image/large/${user3.obbelorId}.jpg").into(itemView.iv_user3)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Set again on every bind so the click reports this row's current contest.
        itemView.setOnClickListener {
            contestClickListener.contestSelected(item)
        }
    }


}
