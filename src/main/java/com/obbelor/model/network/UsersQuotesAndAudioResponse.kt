/*
 * Gson model for a reply listing a user's Content items, with untyped error fields.
 */
package com.obbelor.model.network

import com.obbelor.model.story.trending.Content

data class UsersQuotesAndAudioResponse(
    val `data`: List<Content>,
    val error_code: Any,
    val error_type: Any,
    val errors: Any,
    val message: String,
    val status: Int
)
