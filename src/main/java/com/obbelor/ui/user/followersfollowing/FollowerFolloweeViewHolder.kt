/*
 * Binds one follower or followee entry to a list row: the avatar is loaded with Glide, the name
 * and follower count are shown only when they have content, and a tap on the row opens that user's
 * profile. A null entry leaves every view as it was.
 */
package com.obbelor.ui.user.followersfollowing

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.obbelor.R
import com.obbelor.ui.user.followersfollowing.model.Followers_Followee
import com.obbelor.ui.user.profile.ProfileActivity

import kotlinx.android.synthetic.main.list_item_followers_followee.view.*

class FollowerFolloweeViewHolder( itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun setData( data: Followers_Followee?) {
        if (data != null) {
            itemView.apply {
                // A null has_profile_pic counts as no picture, so the grey placeholder is loaded
                // instead of a thumbnail.
                if (data.has_profile_pic == true) {
                    Glide
                            .with(context)
                            .load("https://cdn.sample-app.example/" + data.profile_pic?.thumbnail)
                            .centerCrop()
                            .placeholder(R.drawable.placeholder_user_grey)
                            .apply(RequestOptions.circleCropTransform())
                            .transition(DrawableTransitionOptions.withCrossFade(200))
                            .into(iv_user)

                } else {
                    Glide
                            .with(context)
                            .load(R.drawable.placeholder_user_grey)
                            .transition(DrawableTransitionOptions.withCrossFade(200))
                            .into(iv_user)
                }


                // Hides the name when it is null or empty; for example, an empty name has length
                // 0, so the view is set to GONE.
                if((data.name?.length ?:0) > 0){
                    tv_username.text = data.name
                    tv_username.visibility = View.VISIBLE
                }else{
                    tv_username.visibility = View.GONE
                }


                // Hides the count when it is null or zero; a count of 12 shows as "12" followed by
                // a space and the followers string.
                if((data.followers_count ?:0)>0){
                    tv_followers.visibility = View.VISIBLE
                    tv_followers.text = data.followers_count.toString() +" "+ context.getString(R.string.followers)
                }else{
                    tv_followers.visibility = View.GONE
                }



                // Each bind replaces the click listener from any earlier bind, and a null user_id
                // makes the tap do nothing.
                main.setOnClickListener {
                    if (data.user_id != null) {
                        context.startActivity(ProfileActivity.getInstance(context, data.user_id))
                    }
                }
            }
        }
    }
}
