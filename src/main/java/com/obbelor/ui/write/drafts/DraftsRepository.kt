/*
 * Runs the two draft API calls on the IO dispatcher and turns each HTTP response into a Result. A
 * successful response yields its body, which may be null. A 500 status has its error body parsed
 * with Gson and is also returned as Success. Other statuses and any thrown exception become
 * Result.Error.
 */
package com.obbelor.ui.write.drafts

import com.google.gson.Gson
import com.obbelor.Result
import com.obbelor.api.ApiService
import com.obbelor.ui.write.drafts.model.Latest_Draft_List
import com.obbelor.ui.write.drafts.model.draft_list.Draft_List_Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DraftsRepository @Inject constructor(val apiService: ApiService) {

    suspend fun getDrafts(page_no: Int): Result<Array<Draft_List_Response>> = withContext(Dispatchers.IO) {
        return@withContext try {
            val response = apiService.getDrafts(page_no)
            if (response.isSuccessful) {
                Result.Success(response.body())
            } else {
                // On a 500 status the error body is read as a JSON array of drafts. A missing body
                // gives a null Success, and unparseable JSON throws and is caught below as
                // Result.Error.
                if (response.code() == 500) {
                    val gson = Gson()
                    val pojo = gson.fromJson(
                        response.errorBody()?.string(),
                        Array<Draft_List_Response>::class.java
                    )
                    Result.Success(pojo)
                } else {
                    Result.Error(Exception(response.errorBody()?.string()))
                }
            }
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
    suspend fun deleteDraft(draft_id : Int): Result<Any> = withContext(Dispatchers.IO) {
        return@withContext try {
            val response = apiService.deleteDraft(draft_id)
            if (response.isSuccessful) {
                Result.Success(response.body())
            } else {
                // Here a 500 body is parsed as Latest_Draft_List, and that object is what the
                // Success carries.
                if (response.code() == 500) {
                    val gson = Gson()
                    val pojo = gson.fromJson(
                        response.errorBody()?.string(),
                        Latest_Draft_List::class.java
                    )
                    Result.Success(pojo)
                } else {
                    Result.Error(Exception(response.errorBody()?.string()))
                }
            }
        } catch (e: Exception) {
            Result.Error(e)
        }
    }




}
