/*
 * Callbacks that item view holders use to report taps, likes, bookmarks, playback, reader and
 * detail requests upward.
 */
package com.obbelor.ui.commonadapter.commonviewholder

import com.obbelor.model.story.trending.Content
import com.obbelor.utils.SwipeDirection

interface ClickEventToMainAdapter {
    fun onClick(content: Content)
    fun onAuthorClicked(authorId: String)
    fun playPauseAudio(content: Content)
    fun showMiniListDetail(content: Content,contentType : String)
    fun startReader(content: Content,contentType : String)
    fun onLikeContent(content: Content)
    fun onBookmarkContent(content: Content)
    /**
     * SwipeGesture.onScroll calls this with LEFT or RIGHT when the horizontal drag lies within its
     * range.
     */
    fun swipeDirection(direction: SwipeDirection)
}
