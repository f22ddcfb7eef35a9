/*
 * Wraps ApiService calls for the new-poem screen: it fetches a page of poems as LiveData and sends
 * bookmark and like toggles as suspending calls. Both toggle methods follow one pattern. They run
 * on the IO dispatcher and turn a successful response into Result.Success with its body. They
 * treat HTTP 500 as a success whose StatusResponse is parsed from the error body, and map any
 * other failure or thrown exception to Result.Error.
 */
package com.obbelor.ui.poem.latest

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
import retrofit2.Response

/**
 * Interface to [com.obbelor.api.ApiService].
 *
 * @param apiService [ApiService] to get the new poems.
 */
class NewPoemRepository @Inject constructor(
    private val apiService: ApiService
) {

    /**
     * Passes page and language straight to ApiService and returns its LiveData unchanged, with no
     * error mapping here.
     */
    fun getNewPoem(page: Int, language: String): LiveData<Resource<TrendingStory>> {
        return apiService.getNewPoem(page, language)
    }

    /**
     * Example: a 200 reply yields Success(body), where body may be null; a 500 reply with a JSON
     * error body yields Success with that parsed StatusResponse; a 404 yields Error whose message
     * is the error body text.
     */
    suspend fun bookmarkUnbookmarkContent(userActionRequest: UserActionRequest): Result<StatusResponse?> {
        return withContext(Dispatchers.IO) {
            try {
                val response: Response<StatusResponse> =
                    apiService.bookmarkUnbookmarkContent(userActionRequest)
                if (response.isSuccessful) {
                    return@withContext com.obbelor.Result.Success(response.body())
                } else {
                    // Here the error body is parsed with Gson; if it is null, fromJson returns
                    // null and the result is Success(null). Malformed JSON throws and is caught
                    // below as Error.
                    if (response.code() == 500) {
                        val gson = Gson()
                        return@withContext com.obbelor.Result.Success(
                            gson.fromJson(
                                response.errorBody()?.string(),
                                StatusResponse::class.java
                            )
                        )
                    }
                }

                return@withContext com.obbelor.Result.Error(Exception(response.errorBody()?.string()))
            } catch (e: Exception) {
                return@withContext com.obbelor.Result.Error(e)
            }
        }
    }

    /**
     * Same flow as bookmarkUnbookmarkContent, but sent to the like endpoint.
     */
    suspend fun likeUnlikeContent(userActionRequest: UserActionRequest): Result<StatusResponse?> {
        return withContext(Dispatchers.IO) {
            try {
                val response: Response<StatusResponse> =
                    apiService.likeUnlikeContent(userActionRequest)
                if (response.isSuccessful) {
                    return@withContext com.obbelor.Result.Success(response.body())
                } else {
                    if (response.code() == 500) {
                        val gson = Gson()
                        return@withContext com.obbelor.Result.Success(
                            gson.fromJson(
                                response.errorBody()?.string(),
                                StatusResponse::class.java
                            )
                        )
                    }
                }

                return@withContext com.obbelor.Result.Error(Exception(response.errorBody()?.string()))
            } catch (e: Exception) {
                return@withContext com.obbelor.Result.Error(e)
            }
        }
    }
}
