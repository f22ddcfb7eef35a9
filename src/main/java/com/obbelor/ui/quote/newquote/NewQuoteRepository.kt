/*
 * Wraps ApiService for new quotes. The page list is the LiveData the service returns, while
 * bookmark and like are suspend calls run on Dispatchers.IO and mapped into Result. Both action
 * methods use the same mapping: a 2xx response gives Success with the body, and a 500 gives
 * Success with the error body parsed as StatusResponse. Any other status gives Error with the
 * error-body text, and a thrown exception gives Error wrapping it.
 */
package com.obbelor.ui.quote.newquote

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

import retrofit2.Response

import java.net.URLEncoder

/**
 * Loads new quotes and sends bookmark and like actions for quotes.
 */
@Singleton
class NewQuoteRepository @Inject constructor(private val apiService: ApiService) {
    /**
     * The language is URL-encoded for the query string; page 3 with "pt BR" ends in
     * page/3?language=pt+BR.
     */
    fun getNewQuote(page: Int, language: String): LiveData<Resource<TrendingStory>> =
        apiService.getNewQuotes(
            "https://api.quotes.example/1.0/quote/latest/page/$page?language=" +
                URLEncoder.encode(language, "UTF-8")
        )

    suspend fun bookmarkUnbookmarkContent(userActionRequest: UserActionRequest): Result<StatusResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val task: Response<StatusResponse> =
                    apiService.bookmarkUnbookmarkContent(userActionRequest)
                if (task.isSuccessful) {
                    // body() can be null on a successful response, so this Success may hold null.
                    return@withContext Result.Success(task.body())
                } else if (task.code() == 500) {
                    // Gson returns null for a null or empty error body, so this Success may also
                    // hold null.
                    val error = Gson().fromJson(
                        task.errorBody()?.string(),
                        StatusResponse::class.java
                    )
                    return@withContext Result.Success(error)
                }
                // The error body is read at most once per call, because the 500 branch returns
                // before reaching here; a null body gives an exception with a null message.
                return@withContext Result.Error(java.lang.Exception(task.errorBody()?.string()))
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
    }

    /**
     * Follows the same response-to-Result mapping as bookmarkUnbookmarkContent, for the like
     * endpoint.
     */
    suspend fun likeUnlikeContent(userActionRequest: UserActionRequest): Result<StatusResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val task: Response<StatusResponse> =
                    apiService.likeUnlikeContent(userActionRequest)
                if (task.isSuccessful) {
                    return@withContext Result.Success(task.body())
                } else if (task.code() == 500) {
                    val error = Gson().fromJson(
                        task.errorBody()?.string(),
                        StatusResponse::class.java
                    )
                    return@withContext Result.Success(error)
                }
                return@withContext Result.Error(java.lang.Exception(task.errorBody()?.string()))
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
    }

}
