package com.obbelor.ui.commonadapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.obbelor.R
import com.obbelor.model.story.trending.Content

class GenreGridViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    private val imageCover: ImageView = itemView.findViewById(R.id.iv_cover)

    /**
     * With a null cover no load starts and the image view is cleared. Otherwise the
     * thumbnail fades in over 200 ms.
     */
    fun setData(content: Content) {
        content.cover?.let {
            Glide.with(itemView.context)
                    .load(it.thumbnail)
                    .transition(DrawableTransitionOptions.withCrossFade(200))
                    .into(imageCover)
        } ?: Glide.with(itemView.context).clear(imageCover)
    }

}
