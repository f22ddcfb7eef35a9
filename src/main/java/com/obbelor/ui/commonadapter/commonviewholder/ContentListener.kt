/*
 * Callbacks a row reports to when content is tapped, bookmarked or liked.
 */
package com.obbelor.ui.commonadapter.commonviewholder

import com.obbelor.model.story.trending.Content

interface ContentListener {
    fun onClick(content: Content)
    fun onBookmarkContent(content: Content)
    fun onLikeContent(content: Content)
}
