/*
 * Wraps one Content object taken from the JSON key data.
 */
package com.obbelor.model.globalsearch

import com.google.gson.annotations.SerializedName
import com.obbelor.model.story.trending.Content

data class Data(
    @SerializedName("data")
    val contents: Content
)
