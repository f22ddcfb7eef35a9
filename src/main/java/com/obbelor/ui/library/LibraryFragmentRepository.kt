/*
 * Fetches bookmarked content of a given type from the API on the IO dispatcher and wraps the
 * outcome in Result. A 500 reply still counts as success with its error body parsed into the
 * response type. Any other failure code, or any thrown exception, becomes Result.Error.
 */
package com.obbelor.ui.library

import com.google.gson.Gson
import com.obbelor.api.ApiService
import com.obbelor.model.network.BookmarkedContentResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class LibraryFragmentRepository
@Inject constructor(private val apiService: ApiService) {

    suspend fun getBookmarkedStories(contentType: String): com.obbelor.Result<BookmarkedContentResponse> =
        withContext(Dispatchers.IO) {
            try {
                // A successful response may carry a null body, which is still wrapped in Success.
                val response = apiService.getBookmarkContent(contentType)
                if (response.isSuccessful)
                    com.obbelor.Result.Success(
                        response.body()
                    )
                else if (response.code() == 500)
                    // the server sends a parseable response body on 500
                    com.obbelor.Result.Success(
                        Gson().fromJson(
                            response.errorBody()?.string(),
                            BookmarkedContentResponse::class.java
                        )
                    )
                else
                    com.obbelor.Result.Error(Exception(response.errorBody()?.string()))
            } catch (e: Exception) {
                // Network errors and a malformed 500 body that Gson cannot parse both end up here
                // instead of reaching the caller.
                com.obbelor.Result.Error(e)
            }

        }


}
