/*
 * Wraps ApiService calls for the recommended feed and for bookmark and like actions. The feed call
 * returns the service's LiveData directly; the two suspend calls switch to Dispatchers.IO and turn
 * the HTTP response or any thrown exception into a Result.
 */
package com.obbelor.ui.feed.recommended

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
class RecommendedFeedRepository @Inject constructor(private val apiService: ApiService) {

    fun getRecommendedFeed(page : Int, language : String): LiveData<Resource<TrendingStory>> =  apiService.getRecommendedFeed(page,language)

    /**
     * A 2xx response yields Success with the body, and a 500 is also treated as Success, with its
     * error body parsed by Gson as StatusResponse; any other code, e.g. 404, yields Error whose
     * message is the error body text.
     */
    suspend fun bookmarkUnbookmarkContent(userAction: UserActionRequest) = withContext(Dispatchers.IO) {
        try {
            val response = apiService.bookmarkUnbookmarkContent(userAction)
            if (response.isSuccessful) {
                Result.Success(response.body())
            } else {
                // A 500 response still carries a status body
                if(response.code()==500){
                    val gson = Gson()
                    Result.Success(gson.fromJson(response.errorBody()?.string(), StatusResponse::class.java))
                }
                else {
                    Result.Error(Exception(response.errorBody()?.string()))
                }
            }
        } catch (e: Exception) {
            // Network and parse failures are returned as Error rather than thrown to the caller.
            Result.Error(e)
        }
    }
    /**
     * Same mapping as bookmarkUnbookmarkContent, for like and unlike.
     */
    suspend fun likeUnlikeContent(userAction: UserActionRequest) = withContext(Dispatchers.IO) {
        try {
            val response = apiService.likeUnlikeContent(userAction)
            if (response.isSuccessful) {
                Result.Success(response.body())
            } else {
                // A 500 response still carries a status body
                if(response.code()==500){
                    val gson = Gson()
                    Result.Success(gson.fromJson(response.errorBody()?.string(), StatusResponse::class.java))
                }
                else {
                    Result.Error(Exception(response.errorBody()?.string()))
                }
            }
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
