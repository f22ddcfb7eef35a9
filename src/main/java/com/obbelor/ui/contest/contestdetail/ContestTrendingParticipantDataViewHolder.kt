/*
 * Binds one participant row from a Content: the author's picture from a URL built on the author
 * id, the author name, the content title rendered as HTML, view and like counts, and a tap on the
 * picture that opens that author's profile.
 */
package com.obbelor.ui.contest.contestdetail

import android.os.Build
import android.text.Html
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.obbelor.R
import com.obbelor.model.contest.contesttrending.Content
import com.obbelor.ui.user.profile.ProfileActivity

import de.hdodenhof.circleimageview.CircleImageView

class ContestTrendingParticipantDataViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    private val userImage = itemView.findViewById<CircleImageView>(R.id.iv_user_pic)
    val title = itemView.findViewById<TextView>(R.id.tv_contest_content_title)
    val author = itemView.findViewById<TextView>(R.id.tv_contest_author_name)

    fun setData(data: Content) {
        // The URL is the fixed profile-image path plus authorId plus ".jpg", so id 42 gives
        // .../large/42.jpg.
        Glide.with(itemView.context).load(
            "https://assets.readerapp.example/media/readerapp/profile_image/large/" + data.authorId + ".jpg"
        ).into(itemView.findViewById<CircleImageView>(R.id.iv_user_pic))
        // Going by the values assigned, the title view holds the author name and the author view
        // holds the content title.
        title.text = data.authorName
        val str=data.title
        // API 24 and up use the flagged overload; older versions only have the single-argument
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            author.text = Html.fromHtml(str, Html.FROM_HTML_MODE_COMPACT)
        } else {

            author.text = Html.fromHtml(str)
        }

        itemView.findViewById<TextView>(R.id.tv_view_count).text = data.viewCount.toString()
        itemView.findViewById<TextView>(R.id.tv_like_count).text = data.likeCount.toString()
        // Only the picture responds to taps, not the whole row, and each bind replaces the
        // listener with one that captures that bind's data.
        itemView.findViewById<CircleImageView>(R.id.iv_user_pic).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                itemView.context.startActivity(
                    ProfileActivity.getInstance(
                        itemView.context,
                        data.authorId!!
                    )
                )

            }
        })
    }
}
