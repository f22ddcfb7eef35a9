/*
 * Runs the draft detail and draft save API calls on the IO dispatcher and wraps each outcome in a
 * Result. Both methods follow the same rules. A thrown call becomes Error, and a successful
 * response becomes Success with its body, which may be null. An HTTP 500 has its error body parsed
 * as the normal response type and returned as Success. Any other code becomes Error holding the
 * error body text, and a parse failure also becomes Error.
 */
package com.obbelor.ui.write.editor

import com.google.gson.Gson
import com.obbelor.Result
import com.obbelor.api.ApiService
import com.obbelor.ui.write.drafts.model.create_update_draft.Draft_Create_Update_Response
import com.obbelor.ui.write.drafts.model.draft_detail.Draft_Detail_Response

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A single instance is shared wherever it is injected.
 */
@Singleton
class EditorRepository @Inject constructor(private val apiService: ApiService) {

    suspend fun getDraftDetail(draft_id: Int): Result<Draft_Detail_Response> {
        return withContext(Dispatchers.IO) {
            val response = try {
                apiService.getDraftDetail(draft_id)
            } catch (e: Exception) {
                return@withContext Result.Error(e)
            }

            try {
                if (response.isSuccessful)
                    Result.Success(response.body())
                else {
                    // A 500 response is treated as data: if its error body parses, the caller
                    // receives it as a normal success.
                    if (response.code() == 500) {
                        val response2 = Gson().fromJson(
                            response.errorBody()?.string(),
                            Draft_Detail_Response::class.java
                        )
                        Result.Success(response2)
                    } else {
                        Result.Error(Exception(response.errorBody()?.string()))
                    }
                }
            } catch (e: Exception) {
                //if unable to parse the response error
                Result.Error(e)
            }
        }
    }

    /**
     * An empty draft_id is what createOrUpdateDraft sends to create a new draft; a numeric string
     * updates that draft.
     */
    suspend fun createUpdateDraft(
        draft_id: String = "",
        data: Draft_Detail_Response
    ): Result<Draft_Create_Update_Response> {
        return withContext(Dispatchers.IO) {
            val response = try {
                apiService.createUpdateDraft(draft_id, data)
            } catch (e: Exception) {
                return@withContext Result.Error(e)
            }

            try {
                if (response.isSuccessful)
                    Result.Success(response.body())
                else {
                    if (response.code() == 500) {
                        val response2 = Gson().fromJson(
                            response.errorBody()?.string(),
                            Draft_Create_Update_Response::class.java
                        )
                        Result.Success(response2)
                    } else {
                        // Any status other than success or 500 carries the raw error body text as
                        // the exception message.
                        Result.Error(Exception(response.errorBody()?.string()))
                    }
                }
            } catch (e: Exception) {
                //if unable to parse the response error
                Result.Error(e)
            }
        }
    }
}
