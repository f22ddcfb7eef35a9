/*
 * Binds one trending-content row from a Content: a cover image or placeholder, the title, an HTML
 * author line, view and like counts, and a tap that opens the content. setData sets every view on
 * each bind, so a recycled holder keeps nothing from its earlier item.
 */
package com.obbelor.ui.contest.contestdetail

import android.os.Build
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.obbelor.R
import com.obbelor.model.contest.contesttrending.Content

class ContestTrendingDataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val userImage = itemView.findViewById<ImageView>(R.id.iv_content_pic)
    val title = itemView.findViewById<TextView>(R.id.tv_contest_content_title)
    val author = itemView.findViewById<TextView>(R.id.tv_contest_author_name)

    fun setData(data: Content) {
        if (data.coverImage.large != null) {
            // The large path is appended straight to the CDN host. With no large path, this view
            // is cleared and nothing is loaded.
            Glide.with(itemView.context).load("https://cdn.readerapp.example" + data.coverImage.large).into(itemView.findViewById<ImageView>(R.id.iv_content_pic))
        } else {
            // Clearing cancels any Glide load still pending for this recycled view, so an earlier
            // item's cover cannot arrive after the placeholder is set.
            Glide.with(itemView.context).clear(userImage)
            userImage.setImageResource(R.color.placeholder)
        }
        title.text = data.title
        // The localized "by" string and the author name are joined with a space and parsed as
        // HTML, so any markup in them is rendered.
        val authorText= itemView.context.getString(R.string.by) + " " + data.authorName
        // API 24 and up use the flagged overload; older versions only have the single-argument
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            author.text = Html.fromHtml(authorText, Html.FROM_HTML_MODE_COMPACT)
        } else {
            author.text = Html.fromHtml(authorText)
        }
        itemView.findViewById<TextView>(R.id.tv_view_count).text = data.viewCount.toString()
        itemView.findViewById<TextView>(R.id.tv_like_count).text = data.likeCount.toString()

        // A tap needs the context to be a ContestDetail, or the cast throws; a null content type
        // or id is passed as an empty string.
        itemView.setOnClickListener {
            (it.context as ContestDetail).getContentDetail(
                data.contentType ?: "",
                data.id ?: ""
            )
        }

    }
}
