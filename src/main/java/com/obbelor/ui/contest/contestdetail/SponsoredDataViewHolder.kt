/*
 * Binds one sponsor entry: an optional image, a title, and an HTML description whose links can be
 * tapped.
 */
package com.obbelor.ui.contest.contestdetail

import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.obbelor.R

class SponsoredDataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun setData(item: Sponsored_Data_Model_Cell) {
        // An image loads only for a non-null value whose contentType, trimmed, is exactly "image".
        // Other types leave the image view empty.
        Glide.with(itemView.context).clear(itemView.findViewById<ImageView>(R.id.iv_image))
        // Clearing both the Glide request and the drawable keeps a recycled row from showing the
        // previous entry's image when this entry has none.
        itemView.findViewById<ImageView>(R.id.iv_image).setImageDrawable(null)
        if (item.value != null) {
            if (item.contentType.trim() == "image") {

                Glide.with(itemView.context).load(item.value).into(itemView.findViewById<ImageView>(R.id.iv_image))

            }
        }
        itemView.findViewById<TextView>(R.id.tv_title).text = item.title
        // The description is parsed as HTML and trimmed of surrounding whitespace; the movement
        // method set below lets its link spans respond to taps.
        itemView.findViewById<TextView>(R.id.tv_description).text = Html.fromHtml(item.description).trim()

        itemView.findViewById<TextView>(R.id.tv_description).movementMethod=LinkMovementMethod.getInstance()
    }
}
