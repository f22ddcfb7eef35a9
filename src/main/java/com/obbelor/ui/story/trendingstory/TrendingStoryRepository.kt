/*
 * Wraps the API service for the trending story feed and the bookmark and like toggles. The feed's
 * LiveData is handed straight back, while each toggle call runs on the IO dispatcher and turns the
 * HTTP response into a Result. A success status yields Success with the body, which may be null. A
 * 500 status has its error body parsed as a StatusResponse and is also returned as Success. Any
 * other status becomes Error holding the raw error body text, and any thrown exception becomes
 * Error too.
 */
package com.obbelor.ui.story.trendingstory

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

class TrendingStoryRepository @Inject constructor(private val apiService: ApiService){

    /**
     * The service's LiveData is returned unchanged, so any threading and error wrapping for the
     * feed come from the service itself.
     */
    fun getTrendingStory(page: Int, language: String): LiveData<Resource<TrendingStory>> = apiService.getTrendingStory(page, language)

    suspend fun bookmarkUnbookmarkContent(userActionRequest: UserActionRequest): Result<StatusResponse?> = withContext(Dispatchers.IO) {
        return@withContext try {
            val response = apiService.bookmarkUnbookmarkContent(userActionRequest)
            if (response.isSuccessful) {
                Result.Success(response.body())
            } else {
                when (response.code()) {
                    // Custom error: the error body carries a status response.
                    500 -> {
                        val gson = Gson()
                        // If there is no error body, string() is never called and Gson receives
                        // null, which it turns into null, so the caller gets Success(null).
                        val errorResponse = gson.fromJson(response.errorBody()?.string(), StatusResponse::class.java)
                        Result.Success(errorResponse)
                    }
                    else -> {
                        val errorResponse = response.errorBody()?.string()
                        Result.Error(Exception(errorResponse))
                    }
                }
            }
        } catch (e: Exception) {
            // This catches network failures and JSON parse failures alike, including a parse
            // failure in the 500 branch.
            Result.Error(e)
        }
    }

    /**
     * The response mapping is the same as for bookmarks, but it uses the like endpoint.
     */
    suspend fun likeUnlikeContent(userActionRequest: UserActionRequest): Result<StatusResponse?> = withContext(Dispatchers.IO) {
        return@withContext try {
            val response = apiService.likeUnlikeContent(userActionRequest)
            if (response.isSuccessful) {
                Result.Success(response.body())
            } else {
                when (response.code()) {
                    // Custom error: the error body carries a status response.
                    500 -> {
                        val gson = Gson()
                        val errorResponse = gson.fromJson(response.errorBody()?.string(), StatusResponse::class.java)
                        Result.Success(errorResponse)
                    }
                    else -> {
                        val errorResponse = response.errorBody()?.string()
                        Result.Error(Exception(errorResponse))
                    }
                }
            }
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
