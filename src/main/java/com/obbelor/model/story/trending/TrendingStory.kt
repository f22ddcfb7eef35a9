/*
 * Gson target for a trending payload: a mutable list of Block entries and an integer status.
 */
package com.obbelor.model.story.trending

import com.google.gson.annotations.SerializedName

data class TrendingStory(@SerializedName("blocks")
                         val blocks: MutableList<Block>,
                         @SerializedName("status")
                         val status: Int)
