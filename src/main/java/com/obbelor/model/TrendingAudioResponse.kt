/*
 * Models trending audio as an Int status plus a list of typed, titled blocks.
 */
package com.obbelor.model

data class TrendingAudioResponse(
    val blocks: List<Block>,
    val status: Int
) {
    data class Block(
        val `data`: Data,
        val slug: String,
        val subType: String,
        val title: String,
        val type: String,
        val url: String
    ) {
        /**
         * Wraps each block's AudioContent items under contents.
         */
        data class Data(
            val contents: List<AudioContent>
        )
    }
}
