/*
 * Wraps ApiService calls for trending quotes: the list request returns the service's LiveData as
 * is, while bookmark and like requests run on Dispatchers.IO and turn the HTTP response into a
 * Result. Both action methods map it the same way: success gives the body, status 500 gives the
 * error body parsed as StatusResponse, other statuses give an Error holding the error body text,
 * and exceptions give Error.
 */
package com.obbelor.ui.quote.trendingquote

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.obbelor.Result
import com.obbelor.api.ApiService
import com.obbelor.model.network.Resource
import com.obbelor.model.network.UserActionRequest
import com.obbelor.model.network.response.StatusResponse
import com.obbelor.model.story.trending.TrendingStory
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class TrendingQuoteRepository @Inject constructor(private val apiService: ApiService) {

    fun getTrendingQuote(page: Int, language: String): LiveData<Resource<TrendingStory>> {
        // Puts the page in the path and the language in the query, so page 2 with language en ends
        // in page/2?language=en.
        return apiService.getTrendingQuotes(
                "https://sapi.app-host.example/1.0/quote/trending/page/$page?language=$language"
        )
    }

    // bookmark/unbookmark a content item
    suspend fun bookmarkUnbookmarkContent(userActionRequest: UserActionRequest): Result<StatusResponse> = withContext(Dispatchers.IO) {
        try {
            val response = apiService.bookmarkUnbookmarkContent(userActionRequest)
            if (response.isSuccessful) {
                Result.Success(response.body())
            } else {
                // A 500 reply is returned as Success; a null error body makes Gson return null,
                // and malformed JSON throws into the catch below.
                if (response.code() == 500) {
                    val gson = Gson()
                    Result.Success(gson.fromJson(response.errorBody()?.string(), StatusResponse::class.java))
                } else {
                    Result.Error(Exception(response.errorBody()?.string()))
                }
            }
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    // like/unlike a content item
    suspend fun likeUnlikeContent(userActionRequest: UserActionRequest): Result<StatusResponse> = withContext(Dispatchers.IO) {
        try {
            val response = apiService.likeUnlikeContent(userActionRequest)
            if (response.isSuccessful) {
                // body() can be null, and that null is passed through inside Success.
                Result.Success(response.body())
            } else {
                if (response.code() == 500) {
                    val gson = Gson()
                    Result.Success(gson.fromJson(response.errorBody()?.string(), StatusResponse::class.java))
                } else {
                    Result.Error(Exception(response.errorBody()?.string()))
                }
            }
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

}
