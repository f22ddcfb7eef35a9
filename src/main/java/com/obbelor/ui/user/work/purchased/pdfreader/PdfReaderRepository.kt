/*
 * Fetches a download token from the API on the IO dispatcher and wraps the outcome in Result for
 * the view model.
 */
package com.obbelor.ui.user.work.purchased.pdfreader

import com.google.gson.Gson
import com.obbelor.Result
import com.obbelor.api.ApiService
import com.obbelor.ui.user.work.purchased.pdfreader.model.Download_Token_Body
import com.obbelor.ui.user.work.purchased.pdfreader.model.Download_Token_Response
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class PdfReaderRepository @Inject constructor(private val apiService: ApiService) {

    /**
     * Any exception thrown by the call, such as a network failure, becomes Result.Error, so
     * callers never see a throw.
     */
    suspend fun getDownloadToken(data: Download_Token_Body): Result<Download_Token_Response> = withContext(Dispatchers.IO) {
        try {
            val response = apiService.getDownloadToken(body = data)
            // A successful response can still carry a null body, which is passed on as
            // Success(null).
            if (response.isSuccessful) Result.Success(response.body())
            else {
                // Status 500 is treated as success by parsing the error body as a token response;
                // Gson returns null for a missing body, giving Success(null). Every other status
                // becomes an Error whose message is the error body text.
                when (response.code()) {
                    500 -> {
                        return@withContext Result.Success(
                            Gson().fromJson(
                                response.errorBody()?.string(),
                                Download_Token_Response::class.java
                            )
                        )
                    }
                    else -> Result.Error(Exception(response.errorBody()?.string()))
                }
            }

        } catch (ex: Exception) {
            return@withContext Result.Error(ex)
        }
    }
}
