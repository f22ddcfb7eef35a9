package com.obbelor.model.globalsearch

import com.google.gson.annotations.SerializedName

/**
 * An audio hit of the global search; the result list shows its title.
 */
data class Audio(
    @SerializedName("title")
    val title: String?
)
