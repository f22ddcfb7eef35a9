/*
 * Fetches a user's submitted content on the IO dispatcher and wraps the outcome in Result. A
 * successful response yields Success with its body, which may be null. Status 500 also yields
 * Success, with the error body parsed by Gson as Submitted_Response. Any other status yields Error
 * carrying the error body text, and any thrown exception yields Error.
 */
package com.obbelor.ui.user.submitted

import com.google.gson.Gson
import com.obbelor.Result
import com.obbelor.api.ApiService
import com.obbelor.ui.user.submitted.model.Submitted_Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubmittedRepository @Inject constructor(val apiService: ApiService) {

    suspend fun getSubmittedContent(user_id: String): Result<Submitted_Response> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiService.getSubmittedContent(user_id)
                if (response.isSuccessful)
                    Result.Success(response.body())
                else if (response.code()==500) {
                    var gson = Gson()
                    var list = gson.fromJson(response.errorBody()?.string(),
                        Submitted_Response::class.java)
                    Result.Success(list)
                } else
                    Result.Error(Exception(response.errorBody()?.string()))
            }
            catch (e: Exception) { Result.Error(e) }
        }
    }
}
