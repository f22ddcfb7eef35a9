/*
 * Binds one quote-style Content item to a list row: setData fills the author name, avatar, cover
 * image and the like and bookmark icons from the item's meta.usersAction flags, and copies those
 * flags into isLikedByUser and isBookMarkedByUser. click then wires the taps, flipping the icons
 * and both the local and meta flags before passing the item to a ClickEventToMainAdapter. setData
 * should run before click, since the toggle handlers read the local flags that setData seeds.
 * Comment and share taps start activities directly from the row's context.
 */
package com.obbelor.ui.commonadapter.commonviewholder

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.obbelor.R
import com.obbelor.model.story.trending.Content
import com.obbelor.ui.comment.CommentActivity
import com.obbelor.utils.setProfileImageViaGlideFromAuthorId

/**
 * Keeps no state of its own; every view is looked up by id on each call, so both methods act on
 * whatever layout itemView holds.
 */
class ContentImageListQuoteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * May be called again when the row is reused; each like branch below sets both the drawable
     * and the tint, so nothing from the previous item carries over.
     */
    fun setData(data: Content) {
        itemView.findViewById<TextView>(R.id.tv_author_name).text = data.author?.username
        itemView.findViewById<ImageView>(R.id.iv_author_pic).setProfileImageViaGlideFromAuthorId(
            data.author?.obbelor_id
        )
        // Shows the placeholder color while loading, then cross-fades the cover in over 200 ms.
        Glide.with(itemView.context).load("https://cdn.obbelor.com" + data.cover?.large)
            .placeholder(itemView.context.getDrawable(R.color.placeholder))
            .transition(DrawableTransitionOptions.withCrossFade(200))
            .into(itemView.findViewById(R.id.iv_quote_image))

        // The icon follows the server flag, and the local flag is overwritten to match it, so
        // later toggles in click start from the same state.
        if (data.meta!!.usersAction.hasUserLiked!!) {
            itemView.findViewById<ImageView>(R.id.iv_like_status)
                .setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.heart))
            itemView.findViewById<ImageView>(R.id.iv_like_status)
                .setColorFilter(
                    ContextCompat.getColor(itemView.context, R.color.colorAccent),
                    android.graphics.PorterDuff.Mode.SRC_IN
                );
            data.isLikedByUser = true

        } else {
            itemView.findViewById<ImageView>(R.id.iv_like_status)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.heart_outline
                    )
                )
            itemView.findViewById<ImageView>(R.id.iv_like_status)
                .setColorFilter(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.black
                    ), android.graphics.PorterDuff.Mode.SRC_IN
                );
            data.isLikedByUser = false
        }

        // A null data.id falls back to an empty string; the lambda captures data, so it opens
        // comments for the item bound by the latest setData.
        itemView.findViewById<ImageView>(R.id.iv_comment).setOnClickListener {
            itemView.context.startActivity(
                CommentActivity.getInstance(
                    itemView.context,
                    data.id ?: "",
                    data.type!!,
                    "english"
                )
            )
        }

        itemView.findViewById<ImageView>(R.id.iv_share).setOnClickListener {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(Intent.EXTRA_TEXT, data.permalink)
            sendIntent.type = "text/plain"
            // A chooser with no title lets the user pick any app that accepts a plain-text send.
            val shareIntent = Intent.createChooser(sendIntent, null)
            itemView.context.startActivity(shareIntent)
        }

        // Same pattern as the like state: the icon comes from meta, and the local flag is synced
        // to it.
        if (data.meta!!.usersAction.hasUserBookmarked!!) {
            itemView.findViewById<ImageView>(R.id.iv_bookmark)
                .setImageDrawable(
                    ContextCompat.getDrawable(itemView.context, R.drawable.ic_bookmarked)
                )
            data.isBookMarkedByUser = true
        } else {
            itemView.findViewById<ImageView>(R.id.iv_bookmark)
                .setImageDrawable(
                    ContextCompat.getDrawable(itemView.context, R.drawable.ic_bookmark)
                )
            data.isBookMarkedByUser = false
        }

    }


    /**
     * Must be called after setData so that isLikedByUser and isBookMarkedByUser hold the bound
     * item's values; contentType is only forwarded to startReader.
     */
    fun click(data: Content, listener: ClickEventToMainAdapter, contentType: String) {
        itemView.findViewById<ImageView>(R.id.iv_quote_image).setOnClickListener {
            listener.startReader(data, contentType)
        }

        itemView.findViewById<TextView>(R.id.tv_author_name).setOnClickListener {

            // This throws on tap if the author or its obbelor_id is null.
            listener.onAuthorClicked(data.author?.obbelor_id!!)
        }
        itemView.findViewById<ImageView>(R.id.iv_author_pic).setOnClickListener {
            listener.onAuthorClicked(data.author?.obbelor_id!!)
        }

        // Toggles at once in the UI: the icon and both flags flip before onBookmarkContent runs,
        // so the listener sees the new state. Example: with the flags false, the filled icon is
        // shown, both flags become true, and then the listener is called.
        itemView.findViewById<ImageView>(R.id.iv_bookmark)
            .setOnClickListener {
                if (data.isBookMarkedByUser) {
                    itemView.findViewById<ImageView>(R.id.iv_bookmark)
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.ic_bookmark
                            )
                        )

                } else {
                    itemView.findViewById<ImageView>(R.id.iv_bookmark)
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.ic_bookmarked
                            )
                        )
                }
                data.isBookMarkedByUser = !data.isBookMarkedByUser
                // Keeps meta in step with the local flag, so a later setData on the same item
                // shows the toggled state.
                data.meta!!.usersAction.hasUserBookmarked =
                    !data.meta!!.usersAction.hasUserBookmarked!!

                listener.onBookmarkContent(data)
            }

        itemView.findViewById<ImageView>(R.id.iv_like_status)
            .setOnClickListener {
                // Mirrors the bookmark toggle but also swaps the tint: liked shows the heart in
                // the accent color, and unliked shows the outline in black.
                if (data.isLikedByUser) {
                    itemView.findViewById<ImageView>(R.id.iv_like_status)
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.heart_outline
                            )
                        )
                    itemView.findViewById<ImageView>(R.id.iv_like_status)
                        .setColorFilter(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.black
                            ), android.graphics.PorterDuff.Mode.SRC_IN
                        );
                } else {
                    itemView.findViewById<ImageView>(R.id.iv_like_status)
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.heart
                            )
                        )
                    itemView.findViewById<ImageView>(R.id.iv_like_status)
                        .setColorFilter(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.colorAccent
                            ), android.graphics.PorterDuff.Mode.SRC_IN
                        );
                }
                data.isLikedByUser = !data.isLikedByUser
                data.meta!!.usersAction.hasUserLiked = !data.meta!!.usersAction.hasUserLiked!!

                // Runs after both flags have flipped, so data already carries the new like state.
                listener.onLikeContent(data)


            }


    }
}
