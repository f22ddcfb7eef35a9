/*
 * Binds one user row of the search results: it looks up the name text view and the avatar image
 * view once per holder, and setImage resets the avatar to the grey placeholder before it loads the
 * user's small profile picture with Glide.
 */
package com.obbelor.ui.globalsearch.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obbelor.R
import com.obbelor.ui.comment.model.User

class GlobalSearchUserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)  {

    val title: TextView = itemView.findViewById(R.id.tv_author)
    val image: ImageView = itemView.findViewById(R.id.iv_profile_pic)

    fun setImage(user: User) {
        val options = RequestOptions.placeholderOf(R.drawable.placeholder_user_grey)
                .error(R.drawable.placeholder_user_grey)
                .fallback(R.drawable.placeholder_user_grey)

        // Cancels any load that started for the user this recycled row showed before, so a late
        // image cannot land on the new row.
        Glide.with(this.itemView.context).clear(image)
        image.setImageResource(R.drawable.placeholder_user_grey)
        user.has_profile_pic?.let {
            if (it == true)
                Glide.with(this.itemView.context)
                    .setDefaultRequestOptions(options)
                    .load("https://cdn.app-content.example" + user.profilePic.small)
                    .into(image)
        }
    }

}
