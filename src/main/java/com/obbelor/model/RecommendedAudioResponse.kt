/*
 * Models recommended audio as a status code plus titled, typed blocks.
 */
package com.obbelor.model

data class RecommendedAudioResponse(
    val blocks: List<Block>,
    val status: Int
) {
    data class Block(
        val data: Data,
        val slug: String,
        val subType: String,
        val title: String,
        val type: String
    ) {
        /**
         * This extra level means each Block's AudioContent items are reached through
         * data.contents.
         */
        data class Data(
            val contents: List<AudioContent>
        )
    }
}
