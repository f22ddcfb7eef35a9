/*
 * Fetches a user's badges from the API on the IO dispatcher and wraps the outcome in a Result for
 * the view model.
 */
package com.obbelor.ui.user.badges

import com.google.gson.Gson
import com.obbelor.Result
import com.obbelor.api.ApiService
import com.obbelor.ui.user.badges.model.User_Badges_Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BadgesRepository @Inject constructor(
    val apiService: ApiService
) {

    suspend fun getBadges(user_id: String): Result<User_Badges_Response?> = withContext(Dispatchers.IO) {
        try {
            val response = apiService.getUserBadges(user_id)
            if (response.isSuccessful) {
                Result.Success(response.body())
            } else {
                // A 500 response has its error body parsed as a badges response and returned as
                // Success; any other failed code becomes an Error carrying the error body text.
                if (response.code() == 500) {
                    val result = Gson().fromJson(response.errorBody()?.string(), User_Badges_Response::class.java)
                    return@withContext Result.Success(result)
                } else
                    Result.Error(Exception(response.errorBody()?.string()))
            }
        } catch (e: Exception) {
            // Exceptions from the call or the parsing end up here as Error.
            Result.Error(e)
        }
    }
}
