/*
 * Holds a trending-quotes payload as a tree of immutable data classes with no behavior beyond the
 * generated equals, hashCode, toString and copy. The top-level class groups four sections and a
 * flat tag list, and each section pairs its content with a Meta. Contest entries sit one level
 * deeper under ContestData.data, with their own pagination and filters. The nested classes are not
 * inner, so each can be created without an outer instance.
 */
package com.obbelor.model

data class TrendingQuoteResponse(
    val contest_data: ContestData,
    val hashtag_trending_data: HashtagTrendingData,
    val meta: Meta,
    val most_liked: MostLiked,
    val trending_now_data: TrendingNowData,
    val trending_tags: List<Tag>
) {
    data class TrendingNowData(
        val data: List<Quote>,
        val meta: Meta
    )

    data class MostLiked(
        val data: List<Quote>,
        val meta: Meta
    )

    /**
     * Unlike the other sections, each entry here is a group: every Data carries its own tag_title,
     * quote list and Meta.
     */
    data class HashtagTrendingData(
        val data: List<Data>,
        val meta: Meta
    ) {

        data class Data(
            val data: List<Quote>,
            val meta: Meta,
            val tag_title: String
        )
    }

    data class ContestData(
        val data: Data
    ) {

        data class Data(
            val items: List<Item>,
            val metadata: Metadata
        ) {

            data class Metadata(
                val filters: Filters,
                val pagination: Pagination
            ) {

                /**
                 * next_offset and previous_offset are typed Any, so reading them as numbers needs
                 * a runtime type check or cast.
                 */
                data class Pagination(
                    val current_offset: Int,
                    val limit: Int,
                    val next_offset: Any,
                    val page_count: Int,
                    val previous_offset: Any,
                    val total_count: Int
                )

                data class Filters(
                    val language: String,
                    val status: String,
                    val submission_type: String
                )
            }

            /**
             * categories is List<Any>, so the type of its elements is not checked at compile time.
             */
            data class Item(
                val banner: String,
                val banner_small: String,
                val categories: List<Any>,
                val has_data: Boolean,
                val has_requirements: Boolean,
                val id: String,
                val languages: List<Language>,
                val pre_show_terms_and_condition: Boolean,
                val slug: String,
                val status: String,
                val submission_type: List<SubmissionType>,
                val thumbnail: String,
                val title: String
            ) {

                data class SubmissionType(
                    val id: Int,
                    val redirection_url: String,
                    val title: String
                )
            }
        }
    }
}
