/*
 * Wraps the network service for the recommended-poem screen: the poem list is passed straight
 * through as LiveData, while the bookmark and like toggles run as suspend calls on the IO
 * dispatcher and fold the HTTP reply into a Result. Both toggles map replies the same way. A
 * successful reply becomes Success with its body, and a 500 reply becomes Success with the error
 * body parsed as StatusResponse. Any other code becomes Error with the error body text, and a
 * thrown exception becomes Error.
 */
package com.obbelor.ui.poem.recommended

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.obbelor.Result
import com.obbelor.api.ApiService
import com.obbelor.model.network.Resource
import com.obbelor.model.network.UserActionRequest
import com.obbelor.model.network.response.StatusResponse
import com.obbelor.model.story.trending.TrendingStory
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecommendedPoemRepository @Inject constructor(private val apiService: ApiService) {

        /**
         * Returns whatever LiveData the service gives for this page and language; nothing is
         * cached or merged here.
         */
        fun getRecommendedPoem(page:Int,language: String): LiveData<Resource<TrendingStory>> = apiService.getRecommendedPoem(page,language)

    suspend fun bookmarkUnbookmarkContent(userActionRequest: UserActionRequest): Result<StatusResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiService.bookmarkUnbookmarkContent(userActionRequest)
                if (response.isSuccessful) {
                    // body() is nullable, so an empty successful reply yields Success carrying
                    // null.
                    Result.Success(response.body())
                } else if (response.code() == 500) {
                    // A 500 reply still carries a status body worth passing on
                    val gson = Gson()
                    var errorResponse =
                        gson.fromJson(response.errorBody()?.string(), StatusResponse::class.java)
                    Result.Success(errorResponse)
                } else {
                    // The raw error text becomes the exception message and may be null when no
                    // error body is sent.
                    Result.Error(Exception(response.errorBody()?.string()))
                }
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
    }

    /**
     * Uses the same reply mapping as bookmarkUnbookmarkContent, only against the like endpoint.
     */
    suspend fun likeUnlikeContent(userActionRequest: UserActionRequest): Result<StatusResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiService.likeUnlikeContent(userActionRequest)
                if (response.isSuccessful) {
                    Result.Success(response.body())
                } else if (response.code() == 500) {
                    // A 500 reply still carries a status body worth passing on
                    val gson = Gson()
                    var errorResponse =
                        gson.fromJson(response.errorBody()?.string(), StatusResponse::class.java)
                    Result.Success(errorResponse)
                } else {
                    Result.Error(Exception(response.errorBody()?.string()))
                }
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
    }
}
