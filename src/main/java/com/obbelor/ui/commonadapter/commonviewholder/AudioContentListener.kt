/*
 * Extends ContentListener with a callback for toggling audio playback of a content.
 */
package com.obbelor.ui.commonadapter.commonviewholder

import com.obbelor.model.story.trending.Content

interface AudioContentListener : ContentListener {
    fun playPauseAudio(content: Content)
}
