/*
 * Wraps the API calls behind the new-story screen. Feed pages pass straight through. Bookmark and
 * like toggles run on the IO dispatcher, and each outcome is folded into a Result, so callers
 * never see a thrown exception.
 */
package com.obbelor.ui.story.newstory

import com.google.gson.Gson
import com.obbelor.Result
import com.obbelor.api.ApiService
import com.obbelor.model.network.UserActionRequest
import com.obbelor.model.network.response.StatusResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewStoryRepository @Inject constructor(private val apiService: ApiService) {

    /**
     * No dispatcher switch happens here. The view model stores the returned value directly as its
     * LiveData.
     */
    fun getNewStory(page: Int, language: String) = apiService.getNewStory(page, language)

    suspend fun bookmarkUnbookmarkContent(userActionRequest: UserActionRequest): Result<StatusResponse> =
        withContext(Dispatchers.IO) {
            // Any exception from the call or from Gson parsing ends in the catch below and becomes
            // Result.Error.
            return@withContext try {
                val response = apiService.bookmarkUnbookmarkContent(userActionRequest)
                if (response.isSuccessful) {
                    Result.Success(response.body())
                } else if (response.code() == 500) {
                    val gson: Gson = Gson()
                    val errorResponse =
                        gson.fromJson(response.errorBody()?.string(), StatusResponse::class.java)
                    Result.Success(errorResponse)
                } else {
                    // Every other failing code wraps the raw error body text as the exception
                    // message.
                    Result.Error(Exception(response.errorBody()?.string()))
                }
            } catch (e: Exception) {
                Result.Error(e)
            }
        }

    /**
     * Follows the same outcome rules as bookmarkUnbookmarkContent, with the like endpoint.
     */
    suspend fun likeUnlikeContent(userActionRequest: UserActionRequest): Result<StatusResponse> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val response = apiService.likeUnlikeContent(userActionRequest)
                if (response.isSuccessful) {
                    Result.Success(response.body())
                }
                else if (response.code() == 500) {
                    val gson: Gson = Gson()
                    val errorResponse =
                        gson.fromJson(response.errorBody()?.string(), StatusResponse::class.java)
                    Result.Success(errorResponse)
                }
                else {
                    Result.Error(Exception(response.errorBody()?.string()))
                }
            } catch (e: Exception) {
                Result.Error(e)
            }
        }

}
