/*
 * Holds one recommendations payload with a top-level Meta and four sections: hashtag groups,
 * highly recommended quotes, most popular quotes and a category list, where each quote list
 * carries its own Meta.
 */
package com.obbelor.model

data class RecommendedQuoteResponse(
    val hashtag_recommended: HashtagRecommended,
    val highly_recommended: HighlyRecommended,
    val meta: Meta,
    val most_popular: MostPopular,
    val recommended_categories: RecommendedCategories
) {
    /**
     * Two levels of grouping: the outer Meta covers the whole hashtag section, while each Data
     * entry holds one tag's quotes under tag_title.
     */
    data class HashtagRecommended(
        val `data`: List<Data>,
        val meta: Meta
    ) {
        data class Data(
            val `data`: List<Quote>,
            val meta: Meta,
            val tag_title: String
        )
    }

    data class HighlyRecommended(
        val `data`: List<Quote>,
        val meta: Meta
    )

    data class MostPopular(
        val `data`: List<Quote>,
        val meta: Meta
    )

    data class RecommendedCategories(
        val `data`: List<Data>
    ) {
        /**
         * Categories carry only id and title, with no quotes.
         */
        data class Data(
            val id: Int,
            val title: String
        )
    }
}
