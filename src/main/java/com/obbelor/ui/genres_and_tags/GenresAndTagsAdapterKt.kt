/*
 * Formats a like count into a TextView, choosing the singular or plural label or hiding the view.
 */
@file:JvmName("GenresAndTagsAdapterKt")

package com.obbelor.ui.genres_and_tags

import android.view.View
import android.widget.TextView

import com.obbelor.R

/**
 * A count of 1 uses the singular string and a count of 3 uses the plural one, each capitalised
 * after the number; a count of 0 or below sets the view to GONE so it takes no space.
 */
fun updateLikeCount(likeCount: Int, tv_likes: TextView) {
    if (likeCount == 1) {
        tv_likes.visibility = View.VISIBLE
        tv_likes.text = likeCount.toString() + " " + tv_likes.context.getString(R.string.like).capitalize()
    } else if (likeCount > 1) {
        tv_likes.visibility = View.VISIBLE
        tv_likes.text = likeCount.toString() + " " + tv_likes.context.getString(R.string.likes).capitalize()
    } else {
        tv_likes.visibility = View.GONE
    }
}
