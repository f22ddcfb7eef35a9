/*
 * Wraps three ApiService calls in suspend functions that run on Dispatchers.IO and turn each HTTP
 * outcome into a Result. All three map outcomes the same way: a 2xx body becomes Success, and a
 * 500 error body is parsed with Gson into the success type and also returned as Success. Any other
 * code becomes Error carrying the error body text, and a thrown exception becomes Error too.
 * Callers running in viewModelScope can set LiveData directly once a call returns.
 */
package com.obbelor.ui.user.profile

import com.google.gson.Gson
import com.obbelor.Result
import com.obbelor.api.ApiService
import com.obbelor.model.network.UserProfileResponse
import com.obbelor.model.network.response.StatusResponse
import com.obbelor.ui.user.badges.model.User_Badges_Response
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class ProfileRepository @Inject constructor(private val apiService: ApiService) {


    /**
     * User profile
     */
    suspend fun getUserProfile(userId: String): Result<UserProfileResponse> =
        withContext(Dispatchers.IO) {
            try {
                val response = apiService.getProfileDetails(userId)
                if (response.isSuccessful) {
                    Result.Success(response.body())
                } else if (response.code() == 500) {
                    // A 500 is handled as a normal reply: its JSON body is read into
                    // UserProfileResponse so the caller can check its status field. The fragment
                    // renders only when that status is 200.
                    val gson = Gson()
                    val statusResponse =
                        gson.fromJson(response.errorBody()?.string(), UserProfileResponse::class.java)
                    Result.Success(statusResponse)
                } else {
                    // Other non-2xx codes keep the raw error body text as the exception message,
                    // so a 404 whose body is X gives Error(Exception(X)).
                    Result.Error(Exception(response.errorBody()?.string()))
                }
            } catch (e: Exception) {
                // Network failures and Gson parse failures both end up here as Error.
                Result.Error(e)
            }
        }

    /**
     * User Badges
     */
    suspend fun getUserBadges(userId: String): Result<User_Badges_Response> =
        withContext(Dispatchers.IO) {
            try {
                // Uses the same mapping as getUserProfile, with the 500 body parsed as
                // User_Badges_Response.
                val response = apiService.getUserBadges(userId)
                if (response.isSuccessful) {
                    Result.Success(response.body())
                } else if (response.code() == 500) {
                    val gson = Gson()
                    val statusResponse =
                        gson.fromJson(response.errorBody()?.string(), User_Badges_Response::class.java)
                    Result.Success(statusResponse)
                } else {
                    Result.Error(Exception(response.errorBody()?.string()))
                }
            } catch (e: Exception) {
                Result.Error(e)
            }
        }

    /**
     * Follow/ Unfollow user
     */
    suspend fun followUnFollowUser(action: String, userId: String): Result<StatusResponse?> =
        withContext(Dispatchers.IO) {
            try {
                // action is passed through unchanged; the ViewModel sends "follow" or "unfollow".
                // A 500 body is parsed as StatusResponse and returned as Success.
                val response = apiService.followUnfollowAuthor(action, userId)
                if (response.isSuccessful) {
                    Result.Success(response.body())
                } else if (response.code() == 500) {
                    val gson = Gson()
                    val statusResponse =
                        gson.fromJson(response.errorBody()?.string(), StatusResponse::class.java)
                    Result.Success(statusResponse)
                } else {
                    Result.Error(Exception(response.errorBody()?.string()))
                }
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
}
