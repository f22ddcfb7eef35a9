/*
 * Callbacks a list row uses to report like, author-tap and bookmark actions on an item.
 */
package com.obbelor.ui.feed.viewall

import com.obbelor.model.story.trending.Content

interface EventListenersQuote {
    fun likeunlike(content: Content)
    fun onAuthorClicked(content: Content, authorid: String)
    fun bookmark(content: Content)
}
