/*
 * Fetches the latest drafts and deletes a draft through ApiService, running each call on the IO
 * dispatcher and wrapping the outcome in Result. Both methods map responses the same way. A
 * successful response gives Success with its body, and an HTTP 500 has its error body parsed with
 * Gson and is also returned as Success. Any other status becomes Error carrying the error body
 * text, and any thrown exception becomes Error.
 */
package com.obbelor.ui.write.topic_selection

import com.google.gson.Gson
import com.obbelor.Result
import com.obbelor.api.ApiService
import com.obbelor.ui.write.drafts.model.Latest_Draft_List

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class WriteTopicSelectionRepository @Inject constructor(
    private val apiService: ApiService
) {


   suspend fun getDrafts(): Result<Array<Latest_Draft_List>?> = withContext(Dispatchers.IO) {
        try {
            val response = apiService.latestDrafts()
            if (response.isSuccessful) {
                return@withContext Result.Success(response.body())

            } 
            else {
                // A 500 error body is read as draft JSON. For example, a 500 whose body is a JSON
                // array of two drafts gives Success holding two entries. A malformed body throws
                // during parsing and ends up in the catch as an Error.
                if (response.code() == 500) {
                    val apiErrorString: String? = response?.errorBody()?.string()
                    val apiResponse: Array<Latest_Draft_List>? =
                        Gson().fromJson(apiErrorString, Array<Latest_Draft_List>::class.java)
                    return@withContext Result.Success(apiResponse)
                }
                

                return@withContext Result.Error(Exception(response.errorBody()?.string()))
            }
        } catch (e: Exception) {
            return@withContext Result.Error(e)
        }
    }

    suspend fun deleteDraft(draft_id:Int): Result<Any?> = withContext(Dispatchers.IO) {
        try {
            val response = apiService.deleteDraft(draft_id)
            if (response.isSuccessful) {
                return@withContext Result.Success(response.body())

            } 
            else {
                // Works as in getDrafts, except that here the 500 body is parsed as a single draft
                // object.
                if (response.code() == 500) {
                    val apiErrorString: String? = response?.errorBody()?.string()
                    val apiResponse: Latest_Draft_List? =
                        Gson().fromJson(apiErrorString, Latest_Draft_List::class.java)
                    return@withContext Result.Success(apiResponse)
                }

                return@withContext Result.Error(Exception(response.errorBody()?.string()))
            }
        } catch (e: Exception) {
            return@withContext Result.Error(e)
        }
    }

}
