/*
 * Wraps the API calls for the recommended-story screen. The story page is passed through as the
 * service's LiveData, while the bookmark and like toggles run on the IO dispatcher and return a
 * Result. Both toggles map responses the same way: success gives its body, HTTP 500 gives the
 * error body parsed as a StatusResponse, any other code gives an Error, and a thrown exception
 * also becomes an Error.
 */
package com.obbelor.ui.story.recommendedstroy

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

class RecommendedStoryRepository @Inject
constructor(private val apiService: ApiService) {

    fun getRecommendedStory(page: Int, language: String): LiveData<Resource<TrendingStory>> {
        return apiService.getRecommendedStory(page, language)
    }

    suspend fun bookmarkUnbookmarkContent(
        userActionRequest: UserActionRequest
    ): Result<StatusResponse?> = withContext(Dispatchers.IO) {
        return@withContext try {
            val response = apiService.bookmarkUnbookmarkContent(userActionRequest)
            if (response.isSuccessful) {
                Result.Success(response.body())
            } else {
                when (response.code()) {
                    // A 500 is returned as a Success that carries the server's status message
                    // parsed from the error body. If there is no error body, Gson returns null and
                    // the result is Success(null).
                    500 -> {
                        val gson = Gson()
                        val errorBody = gson.fromJson(
                            response.errorBody()?.string(),
                            StatusResponse::class.java
                        )
                        Result.Success(errorBody)
                    }
                    else -> {
                        // The raw error-body text becomes the exception message, so a 404 gives an
                        // Error whose message is that body.
                        Result.Error(Exception(response.errorBody()?.string()))
                    }
                }

            }
        } catch (e: Exception) {
            // Network failures and malformed JSON in the 500 branch both end up here, so callers
            // receive an Error instead of an exception.
            Result.Error(e)
        }
    }

    // Uses the same response mapping as bookmarkUnbookmarkContent, applied to the like endpoint.
    suspend fun likeUnlikeContent(
        userActionRequest: UserActionRequest
    ): Result<StatusResponse?> = withContext(Dispatchers.IO) {
        return@withContext try {
            val response = apiService.likeUnlikeContent(userActionRequest)
            if (response.isSuccessful) {
                Result.Success(response.body())
            } else {
                when (response.code()) {
                    500 -> {
                        val gson = Gson()
                        val errorBody = gson.fromJson(
                            response.errorBody()?.string(),
                            StatusResponse::class.java
                        )
                        Result.Success(errorBody)
                    }
                    else -> {
                        Result.Error(Exception(response.errorBody()?.string()))
                    }
                }

            }
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
