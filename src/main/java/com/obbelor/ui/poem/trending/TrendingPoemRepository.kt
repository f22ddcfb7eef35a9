/*
 * Repository that turns ApiService calls for trending poems and like or bookmark actions into
 * values for the view model. The trending feed is passed through as the service's LiveData. The
 * two action calls run on the IO dispatcher and map the HTTP response to Result: a success body or
 * a parsed 500 body becomes Success, other error codes and thrown exceptions become Error.
 */
package com.obbelor.ui.poem.trending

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

class TrendingPoemRepository @Inject constructor(private val apiService: ApiService) {

    /**
     * Returns the service's LiveData unchanged; no caching or mapping happens here.
     */
    fun getTrendingPoem(page: Int, language: String): LiveData<Resource<TrendingStory>> {
        return apiService.getTrendingPoem(page, language)
    }

    suspend fun bookmarkUnbookmarkContent(userActionRequest: UserActionRequest): Result<StatusResponse> =
        withContext(Dispatchers.IO) {
            try {
                val response = apiService.bookmarkUnbookmarkContent(userActionRequest)

                if (response.isSuccessful) {
                    Result.Success(response.body())
                } else {
                    if (response.code() == 500) {
                        // A 500 response carries a status body that is passed on as a result
                        val errorMessage = Gson().fromJson(response.errorBody()?.string(), StatusResponse::class.java)
                        Result.Success(errorMessage)
                    } else {
                        // Any other non-success code, for example 404, becomes an Error whose
                        // message is the raw error body text.
                        Result.Error(Exception(response.errorBody()?.string()))
                    }
                }
            } catch (e: Exception) {
                // Also catches network failures and a 500 body that Gson cannot parse, so no
                // exception escapes to the caller.
                Result.Error(e)
            }
        }

    /**
     * Maps its response exactly as bookmarkUnbookmarkContent does, but against the like endpoint.
     */
    suspend fun likeUnlikeContent(userActionRequest: UserActionRequest): Result<StatusResponse> =
        withContext(Dispatchers.IO) {
            try {
                val response = apiService.likeUnlikeContent(userActionRequest)

                if (response.isSuccessful) {
                    Result.Success(response.body())
                } else {
                    if (response.code() == 500) {
                        // A 500 response carries a status body that is passed on as a result
                        val errorMessage = Gson().fromJson(response.errorBody()?.string(), StatusResponse::class.java)
                        Result.Success(errorMessage)
                    } else {
                        Result.Error(Exception(response.errorBody()?.string()))
                    }
                }
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
}
