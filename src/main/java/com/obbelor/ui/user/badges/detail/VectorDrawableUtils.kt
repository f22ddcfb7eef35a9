package com.obbelor.ui.user.badges.detail

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

/**
 * Loads the timeline marker drawables (vector or plain) by resource id.
 */
object VectorDrawableUtils {

    /**
     * Resolves the drawable through AppCompat, so vector drawables also load below API 21.
     * Returns null when the id cannot be resolved.
     */
    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes drawableResId: Int): Drawable? {
        return AppCompatResources.getDrawable(context, drawableResId)
    }
}
