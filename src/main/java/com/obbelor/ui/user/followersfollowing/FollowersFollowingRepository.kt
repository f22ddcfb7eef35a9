/*
 * Fetches one page of followers or following from ApiService on the IO dispatcher and wraps the
 * outcome in Result. A successful response and the error body of an HTTP 500 both become Success.
 * Any other status code and any thrown exception become Error.
 */
package com.obbelor.ui.user.followersfollowing

import com.google.gson.Gson
import com.obbelor.Result
import com.obbelor.api.ApiService
import com.obbelor.ui.user.followersfollowing.model.Followers_Following_Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FollowersFollowingRepository @Inject constructor(val apiService: ApiService) {

    suspend fun getFollowersFollowing(user_id: String, followers_following: String, page_no: Int): Result<Followers_Following_Response> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiService.getFollowersFollowing(user_id, followers_following, page_no)
                if (response.isSuccessful)
                    return@withContext Result.Success(response.body())
                else if (response.code() == 500) {
                    // The error body of a 500 response is parsed as a regular response
                    val gson = Gson()
                    // If the JSON is malformed, Gson throws, and the catch below turns that into
                    // an Error.
                    val adapter = gson.fromJson(response.errorBody()?.string(), Followers_Following_Response::class.java)

                    return@withContext Result.Success(adapter)
                } else {
                    // The text of the error body becomes the exception message.
                    return@withContext Result.Error(Exception(response.errorBody()?.string()))
                }

            } catch (e: Exception) {
                // This catches network and parsing exceptions alike, so the caller always gets a
                // Result back.
                return@withContext Result.Error(e)
            }
        }
    }
}
