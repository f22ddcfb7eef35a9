/*
 * Callbacks a list row uses to report like, bookmark and author taps.
 */
package com.obbelor.ui.genres_and_tags

import com.obbelor.model.story.trending.Content

interface EventListenersQuote {
    fun likeunlike(content: Content)
    fun bookmark(content: Content)
    fun onAuthorClicked(content: Content, authorid: String)
}
