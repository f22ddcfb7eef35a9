/*
 * Binds one badge to a grid cell: loads the current level's normal image with a 200 ms cross-fade,
 * styles the cell as earned or locked, and opens the badge detail screen with the badge and user
 * id when the image is tapped. Both branches set the image filter, image alpha and lock
 * visibility, so a recycled holder does not carry over the previous badge's look.
 */
package com.obbelor.ui.user.badges

import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.obbelor.R
import com.obbelor.ui.user.badges.detail.BadgeDetailActvity
import com.obbelor.ui.user.badges.model.Badge

class BadgesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun setData(data : Badge, user_id: String) {

        // here we bind the data of the list items to the views-

        Glide.with(itemView.context).load(data.current_level?.image?.normal)
            .fitCenter()
            .transition(DrawableTransitionOptions.withCrossFade(200)).into(
                itemView.findViewById(R.id.iv_badge)
            )
        // is_earned is compared with true, so a null value is treated as not earned.
        if(data.is_earned==true){
            itemView.findViewById<ImageView>(R.id.iv_badge).colorFilter = null
            itemView.findViewById<ImageView>(R.id.iv_badge).alpha = 1f
            // The lock icon is looked up by id and may not exist in the inflated layout, hence the
            // null check.
            if(itemView.findViewById<ImageView>(R.id.iv_lock)!=null)
                itemView.findViewById<ImageView>(R.id.iv_lock).visibility = View.GONE
        }
        else{
            // greyed-out look for badges not yet earned
            val matrix = ColorMatrix()
            // Saturation 0 makes the image greyscale; together with alpha 0.5 it reads as not yet
            // earned.
            matrix.setSaturation(0f)
            val filter = ColorMatrixColorFilter(matrix)
            itemView.findViewById<ImageView>(R.id.iv_badge).colorFilter = filter
            itemView.findViewById<ImageView>(R.id.iv_badge).alpha = 0.5f
            itemView.findViewById<ImageView>(R.id.iv_lock).alpha = 0.5f
            if(itemView.findViewById<ImageView>(R.id.iv_lock)!=null)
                itemView.findViewById<ImageView>(R.id.iv_lock).visibility = View.VISIBLE
        }
        // The listener is set again on every bind, so it always uses the badge currently shown.
        itemView.findViewById<ImageView>(
            R.id.iv_badge
        ).setOnClickListener {
            itemView.context.startActivity(
                Intent(itemView.context,
                    BadgeDetailActvity::class.java)
                    .putExtra("data", data)
                    .putExtra("user_id", user_id)
            )
        }
    }
}
