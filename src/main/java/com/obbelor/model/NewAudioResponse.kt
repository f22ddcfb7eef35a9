/*
 * Holds an integer status and a list of blocks, each carrying labels, a type, a URL and a Data
 * wrapper of AudioContent items.
 */
package com.obbelor.model

data class NewAudioResponse(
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
        data class Data(
            val contents: List<AudioContent>
        )
    }
}
