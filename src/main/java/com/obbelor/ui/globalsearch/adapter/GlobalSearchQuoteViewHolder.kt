/*
 * Loads a quote's large cover into the row's only ImageView, using a grey drawable as the
 * placeholder and on error.
 */
package com.obbelor.ui.globalsearch.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obbelor.R
import com.obbelor.model.story.trending.Content

class GlobalSearchQuoteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val content: ImageView = itemView.findViewById(R.id.iv_quote_image)

    fun setImage(quote: Content) {
        // A null cover makes the URL end in the literal text null, and the grey error drawable is
        // then what appears.
        Glide.with(itemView.context).setDefaultRequestOptions(RequestOptions.placeholderOf(R.drawable.placeholder_color_grey).error(R.drawable.placeholder_color_grey)).load("https://cdn.readshelf.example" + quote.cover?.large).into(content)

    }

}
