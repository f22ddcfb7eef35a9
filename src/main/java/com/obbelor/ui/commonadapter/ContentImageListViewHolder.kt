/*
 * Binds one Content either as a contest banner tile or as a genre tile, loading its image with
 * Glide. Each path sets a click that opens a screen with the item's details passed as Intent
 * extras. Holders are recycled, so each setter either loads a new image or clears the view. Views
 * are found by id on each call, since the holder caches nothing.
 */
package com.obbelor.ui.commonadapter

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.obbelor.R
import com.obbelor.model.story.trending.Block
import com.obbelor.model.story.trending.Content
import com.obbelor.ui.contest.contestdetail.ContestDetail
import com.obbelor.ui.genres_and_tags.GenresAndTagsActvity

class ContentImageListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun setContestData(content: Content) {
        val ivCover = itemView.findViewById<ImageView>(R.id.iv_cover)

        // The placeholder colour shows while the banner loads and stays if loading fails.
        val requestOption  = RequestOptions.placeholderOf(R.color.placeholder)
            .error(R.color.placeholder)

        if(content.banner_small!=null) {
            Glide.with(itemView.context)
                .setDefaultRequestOptions(requestOption)
                .load(content.banner_small)
                .transition(DrawableTransitionOptions.withCrossFade(200))
                .into(ivCover)
        } else {
            // Clearing cancels any pending request and removes an image left from a recycled row,
            // so a contest without a banner does not show another item's picture.
            Glide.with(itemView.context).clear(ivCover)
        }
        // Extras are looked up by these exact key strings on the receiving side, so renaming a key
        // breaks that lookup.
        itemView.setOnClickListener {
            val intent = Intent(itemView.context, ContestDetail::class.java)
            intent.putExtra("contestId",content.id)
            intent.putExtra("coverImageUrl",content.banner_small)
            intent.putExtra("contest_title",content.title)
            itemView.context.startActivity(intent)
        }
    }

    fun setAllGenreData(content: Content, block: Block) {
        val tvGenre = itemView.findViewById<TextView>(R.id.tv_genre)
        val ivImage = itemView.findViewById<ImageView>(R.id.iv_image)
        tvGenre.text = content.title

        val requestOption = RequestOptions.placeholderOf(R.drawable.placeholder_color_grey)
            .error(R.drawable.placeholder_color_grey)
        // Only the cover object is checked, so the thumbnail passed to Glide can still be null.
        if (content.cover != null) {
            Glide.with(itemView.context)
                .setDefaultRequestOptions(requestOption)
                .load(content.cover?.thumbnail)
                .into(ivImage)
        } else {
            Glide.with(itemView.context).clear(ivImage)
        }
        // The contentType comes from the enclosing Block rather than the Content, which is why
        // this setter needs the block.
        itemView.setOnClickListener {
            val intent = Intent(itemView.context, GenresAndTagsActvity::class.java)
            intent.putExtra("search_key", content.title)
            intent.putExtra("type", block.contentType)
            intent.putExtra("genre", true)
            itemView.context.startActivity(intent)
        }

    }

}
