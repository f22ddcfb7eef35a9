/*
 * Sends quote requests to ApiService and shapes the replies. The page fetch builds the request URL
 * from the page number and language and returns the service's LiveData unchanged. The bookmark and
 * like calls run on Dispatchers.IO and map each reply to a Result. A successful body becomes
 * Success, a 500 error body parsed by Gson also becomes Success, any other status becomes Error
 * with the error body as its message, and any thrown exception becomes Error. The two action
 * methods differ only in the endpoint they call.
 */
package com.obbelor.ui.quote.recommendedquote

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

/**
 * One shared instance serves every screen that injects it.
 */
@Singleton
class RecommendedQuoteRepository@Inject constructor(private val apiService: ApiService) {
    fun getRecommendedQuote(page : Int , language: String): LiveData<Resource<TrendingStory>> {
        // The page goes into the path and the language into the query string, so page 2 with
        // language "en" ends in page/2?language=en.
        return apiService.getRecommendedQuotes("https://sapi.readingapp.example/1.0/quote/home/page/$page?language=$language")
    }

    suspend fun bookmarkUnbookmarkContent(userActionRequest: UserActionRequest): Result<StatusResponse?> {
        // The network call and the error-body read both run on the IO dispatcher; the caller
        // resumes on its own dispatcher.
        return withContext(Dispatchers.IO) {
            try {
                val response = apiService.bookmarkUnbookmarkContent(userActionRequest)
                if (response.isSuccessful) {
                    // body() can be null, hence the nullable StatusResponse in the result type.
                    return@withContext Result.Success(response.body())
                } else {
                    // A 500 response still carries a status payload in its error body
                    if (response.code() == 500) {
                        // If the 500 error body is missing or empty, Gson returns null, giving
                        // Success(null).
                        val gson = Gson()
                        return@withContext Result.Success(
                            gson.fromJson(
                                response.errorBody()?.string(),
                                StatusResponse::class.java
                            )
                        )
                    }
                    // The exception message is null when there is no error body.
                    return@withContext Result.Error(
                        Exception(response.errorBody()?.string())
                    )
                }
            } catch (e: Exception) {
                // Also catches JSON parse failures from the 500 branch.
                return@withContext Result.Error(e)
            }
        }
    }

    /**
     * Same request and result mapping as bookmarkUnbookmarkContent, using the like endpoint.
     */
    suspend fun likeUnlikeContent(userActionRequest: UserActionRequest): Result<StatusResponse?> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiService.likeUnlikeContent(userActionRequest)
                if (response.isSuccessful) {
                    return@withContext Result.Success(response.body())
                } else {
                    // A 500 response still carries a status payload in its error body
                    if (response.code() == 500) {
                        val gson = Gson()
                        return@withContext Result.Success(
                            gson.fromJson(
                                response.errorBody()?.string(),
                                StatusResponse::class.java
                            )
                        )
                    }
                    return@withContext Result.Error(
                        Exception(response.errorBody()?.string())
                    )
                }
            } catch (e: Exception) {
                // Turns any thrown exception into an Error, so no exception reaches the
                // ViewModel's coroutine.
                return@withContext Result.Error(e)
            }
        }
    }
}
