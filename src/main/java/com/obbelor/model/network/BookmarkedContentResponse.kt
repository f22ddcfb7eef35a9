/*
 * Models a response carrying a status code, a message and bookmarked content grouped into ten
 * per-language lists. It also nests a detailed story or poem type with ratings, ranks, cover
 * images and engagement records. Every type is a plain data class, so equality, hashing, copy and
 * toString come from the constructor properties, and none of them holds logic or shared state.
 */
package com.obbelor.model.network

import com.obbelor.model.story.trending.Content

/**
 * All three properties are nullable, so callers must handle a response that lacks data, status or
 * msg before they read the language lists.
 */
data class BookmarkedContentResponse(
    val data: Data?,
    val status: Int?,
    val msg: String?
) {
    /**
     * Each language list is non-nullable and holds Content from the trending package, so a
     * language with no bookmarks can only be an empty list.
     */
    data class Data(
        val bengali: List<Content>,
        val english: List<Content>,
        val gujarati: List<Content>,
        val hindi: List<Content>,
        val kannada: List<Content>,
        val malayalam: List<Content>,
        val marathi: List<Content>,
        val oriya: List<Content>,
        val tamil: List<Content>,
        val telugu: List<Content>
    ) {
        /**
         * Here only content_rating is nullable, and the nested cover, ranks and share_details
         * objects must always be present. Totals such as like_count and share_count are separate
         * fields, and nothing in this type ties them to the sizes of like_details or read_details
         * or to the ShareDetails counters.
         */
        data class StoryPoemContent(
            val __v: Int,
            val _id: String,
            val anonymous_flag: Boolean,
            val author_followers_count: Int,
            val author_following_count: Int,
            val author_name: String,
            val author_user_id: String,
            val calculated_rank: Int,
            val comment_count: Int,
            val content: String,
            val content_id: String,
            val content_rating: ContentRating?,
            val contest_id: String,
            val cover: Cover,
            val created_at: String,
            val editor_rating: Int,
            val genre: List<String>,
            val is_content_deleted: Boolean,
            val like_count: Int,
            val like_details: List<LikeDetail>,
            val migration_check_flag: Boolean,
            val mobile_app_verifed_data: Boolean,
            val postgres_link: String,
            val promo_msg: String,
            val publish_date: String,
            val ranks: Ranks,
            val read_count: Int,
            val read_details: List<ReadDetail>,
            val read_time: Int,
            val share_count: Int,
            val share_details: ShareDetails,
            val slug_field: String,
            val submit_date: String,
            val tags: List<String>,
            val title: String,
            val updated_at: String,
            val view_count: Int
        ) {
            /**
             * The overall average is a String, while each criterion's average is a Float, so
             * combining them needs a conversion.
             */
            data class ContentRating(
                val average: String,
                val cover_design: CoverDesign,
                val flow: Flow,
                val language: Language,
                val originality: Originality
            ) {
                /**
                 * Each criterion pairs an average with a count. The four criterion classes have
                 * the same shape but are distinct types, so one cannot be passed where another is
                 * expected.
                 */
                data class CoverDesign(
                    val average: Float,
                    val count: Int
                )

                data class Flow(
                    val average: Float,
                    val count: Int
                )

                data class Language(
                    val average: Float,
                    val count: Int
                )

                data class Originality(
                    val average: Float,
                    val count: Int
                )
            }

            data class Cover(
                val large: String,
                val original: String,
                val small: String,
                val thumbnail: String
            )

            data class LikeDetail(
                val like_time: String,
                val user_id: String
            )

            /**
             * Every rank entry holds a rank and a min_rank, and the contest and genre entries also
             * name the contest_id or genre they belong to.
             */
            data class Ranks(
                val rank_by_collection: RankByCollection,
                val rank_by_contest_id: RankByContestId,
                val rank_by_genre: RankByGenre
            ) {
                data class RankByCollection(
                    val min_rank: Int,
                    val rank: Int
                )

                data class RankByContestId(
                    val contest_id: String,
                    val min_rank: Int,
                    val rank: Int
                )

                data class RankByGenre(
                    val genre: String,
                    val min_rank: Int,
                    val rank: Int
                )
            }

            data class ReadDetail(
                val read_time: String,
                val user_id: String,
                val user_ip: String
            )

            data class ShareDetails(
                val fb_share_count: Int,
                val google_share_count: Int,
                val share_link_count: Int,
                val twitter_share_count: Int
            )
        }
    }
}
