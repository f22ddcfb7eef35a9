package com.obbelor.model

/**
 * One audio item of an audio block; the audio lists show its title and cover.
 */
data class AudioContent(
    val title: String,
    val cover_image_url: String
)
