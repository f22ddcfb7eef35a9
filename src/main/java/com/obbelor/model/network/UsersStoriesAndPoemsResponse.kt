/*
 * Models a response envelope with status, message and three Any-typed error fields, plus Content
 * lists for ten languages in the nested Data.
 */
package com.obbelor.model.network

import com.obbelor.model.story.trending.Content

data class UsersStoriesAndPoemsResponse(
        val `data`: Data,
        val error_code: Any,
        val error_type: Any,
        val errors: Any,
        val message: String,
        val status: Int
) {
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
    )
}
