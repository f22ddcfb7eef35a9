/*
 * Wraps four ApiService calls about a user's content and actions, running each on the IO
 * dispatcher and returning a Result rather than throwing. Each method follows the same path. A
 * successful response becomes Success with its body. A 500 becomes Success with the error body
 * parsed by Gson into the expected response type. Any other status becomes Error carrying the
 * error body text, and any exception becomes Error. The class keeps no state beyond the injected
 * service.
 */
package com.obbelor.ui.user.work

import com.google.gson.Gson
import com.obbelor.Result
import com.obbelor.api.ApiService
import com.obbelor.model.network.UserActionRequest
import com.obbelor.model.network.UsersQuotesAndAudioResponse
import com.obbelor.model.network.UsersStoriesAndPoemsResponse
import com.obbelor.model.network.response.StatusResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class UsersWorkRepository @Inject constructor(private val apiService: ApiService) {

    /**
     * response.body() can be null even on success, so callers may receive Success holding null.
     */
    suspend fun getUserStoriesAndPoemsContents(userId: String, contentType: String) = withContext(
        Dispatchers.IO
    ) {
        // The try covers both the network call and the Gson parse, so a malformed 500 body reaches
        // the caller as Error through the catch.
        try {
            val response = apiService.getUsersContent(userId, contentType)

            if (response.isSuccessful) {
                Result.Success(response.body())
            } else {
                // A 500 still carries a parseable response body
                if (response.code() == 500)
                    return@withContext Result.Success(
                        Gson().fromJson(
                            response.errorBody()?.string(),
                            UsersStoriesAndPoemsResponse::class.java
                        )
                    )
                // If there is no error body, the Exception message is null.
                Result.Error(Exception(response.errorBody()?.string()))
            }
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    /**
     * Same flow as the stories and poems fetch, but against the quotes endpoint, parsing 500
     * bodies as UsersQuotesAndAudioResponse.
     */
    suspend fun getUserQuotesAndAudioContents(userId: String, contentType: String) =
        withContext(
            Dispatchers.IO
        ) {
            try {
                val response = apiService.getUsersQuotesContent(userId, contentType)

                if (response.isSuccessful) {
                    Result.Success(response.body())
                } else {
                    // For example, a 404 skips this branch and returns Error, while a 500 returns
                    // Success, so callers must inspect the body to tell a server failure from real
                    // content.
                    if (response.code() == 500)
                        return@withContext Result.Success(
                            Gson().fromJson(
                                response.errorBody()?.string(),
                                UsersQuotesAndAudioResponse::class.java
                            )
                        )
                    Result.Error(Exception(response.errorBody()?.string()))
                }
            } catch (e: Exception) {
                Result.Error(e)
            }
        }

    /**
     * Bookmark toggling parses a 500 body as StatusResponse, the same type as likeUnlikeContent.
     */
    suspend fun bookmarkUnbookmarkContent(userActionRequest: UserActionRequest) =
        withContext(
            Dispatchers.IO
        ) {
            try {
                val response = apiService.bookmarkUnbookmarkContent(userActionRequest)

                if (response.isSuccessful) {
                    Result.Success(response.body())
                } else {
                    if (response.code() == 500)
                        return@withContext Result.Success(
                            Gson().fromJson(
                                response.errorBody()?.string(),
                                StatusResponse::class.java
                            )
                        )
                    Result.Error(Exception(response.errorBody()?.string()))
                }
            } catch (e: Exception) {
                Result.Error(e)
            }
        }

    /**
     * Shares the bookmark flow exactly, so a 500 here also reaches callers as Success wrapping a
     * StatusResponse.
     */
    suspend fun likeUnlikeContent(userActionRequest: UserActionRequest) =
        withContext(
            Dispatchers.IO
        ) {
            try {
                val response = apiService.likeUnlikeContent(userActionRequest)

                if (response.isSuccessful) {
                    Result.Success(response.body())
                } else {
                    if (response.code() == 500)
                        return@withContext Result.Success(
                            Gson().fromJson(
                                response.errorBody()?.string(),
                                StatusResponse::class.java
                            )
                        )
                    Result.Error(Exception(response.errorBody()?.string()))
                }
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
}
