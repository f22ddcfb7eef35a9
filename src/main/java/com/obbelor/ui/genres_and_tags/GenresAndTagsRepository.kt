/*
 * Wraps the injected ApiService for genre and tag screens: a "view all" list, paged tag and genre
 * content searches, and bookmark and like toggles. getViewAllData builds a query string and hands
 * back the service's LiveData directly. Each suspend method moves the call to Dispatchers.IO and
 * turns the HTTP response into a Result. A successful response and a status 500 both become
 * Success, other statuses become Error with the error body text, and any thrown exception becomes
 * Error. The class keeps no state of its own besides apiService, so calls can come in any order.
 */
package com.obbelor.ui.genres_and_tags

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.obbelor.Result
import com.obbelor.api.ApiService
import com.obbelor.model.network.Resource
import com.obbelor.model.network.UserActionRequest
import com.obbelor.model.network.response.StatusResponse
import com.obbelor.ui.feed.viewall.ViewAll_Data
import com.obbelor.ui.globalsearch.model.Global_Search_Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GenresAndTagsRepository @Inject constructor(
    val apiService: ApiService
) {

    fun getViewAllData(
        url: String,
        lang: String = "",
        type: String = ""
    ): LiveData<Resource<ViewAll_Data>> {
        // Only a non-empty lang adds a parameter, so lang "en" gives "url?language=en" and an
        // empty lang gives "url?" with nothing after the question mark.
        val paramsList = arrayListOf<String>()

        if (lang != "") {
            paramsList.add("language=" + lang)
        }

        // Joining with "&" lets further parameters be added to the list without changing how the
        // query is built.
        val params = paramsList.joinToString("&")
        return apiService.getViewAllList("$url?$params")
    }


    suspend fun getTagContents(
        search_key: String,
        type: String,
        language: String,
        page: Int
    ): Result<Global_Search_Response?> {
        // Network and parsing work runs on the IO dispatcher so callers can invoke this from the
        // main thread.
        return withContext(Dispatchers.IO) {
            try {
                val response = apiService.getTagContents(search_key, type, language, page)
                if (response.isSuccessful) {
                    Result.Success(response.body())
                } else if (response.code() == 500) {
                    val gson = Gson()
                    Result.Success(
                        gson.fromJson(
                            response.errorBody()?.string(),
                            Global_Search_Response::class.java
                        )
                    )
                } else
                    Result.Error(Exception(response.errorBody()?.string()))
            } catch (e: Exception) {
                // Exceptions from the request and JSON syntax errors from the Gson parse in the
                // 500 branch both end up here as Error.
                Result.Error(e)
            }
        }
    }

    suspend fun getGenreContents(
        search_key: String,
        type: String,
        language: String,
        page: Int
    ): Result<Global_Search_Response?> {
        return withContext(Dispatchers.IO) {
            try {
                // Uses the same response mapping as getTagContents, including treating a 500 as
                // Success with the parsed error body.
                val response = apiService.getGenreContents(search_key, type, language, page)
                if (response.isSuccessful) {
                    Result.Success(response.body())
                } else if (response.code() == 500) {
                    val gson = Gson()
                    Result.Success(
                        gson.fromJson(
                            response.errorBody()?.string(),
                            Global_Search_Response::class.java
                        )
                    )
                } else
                    Result.Error(Exception(response.errorBody()?.string()))
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
    }

    suspend fun bookmarkUnbookmarkContent(
        userActionRequest: UserActionRequest
    ): Result<StatusResponse?> {
        return withContext(Dispatchers.IO) {
            try {
                // The 500 branch parses the error body as StatusResponse, so a server failure
                // still yields a status object rather than an Error.
                val response = apiService.bookmarkUnbookmarkContent(userActionRequest)
                if (response.isSuccessful) {
                    Result.Success(response.body())
                } else if (response.code() == 500) {
                    val gson = Gson()
                    Result.Success(
                        gson.fromJson(
                            response.errorBody()?.string(),
                            StatusResponse::class.java
                        )
                    )
                } else
                    Result.Error(Exception(response.errorBody()?.string()))
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
    }

    suspend fun likeUnlikeContent(
        userActionRequest: UserActionRequest
    ): Result<StatusResponse?> {
        return withContext(Dispatchers.IO) {
            try {
                // Follows the same success, 500 and error mapping as bookmarkUnbookmarkContent,
                // returning the parsed StatusResponse or Error.
                val response = apiService.likeUnlikeContent(userActionRequest)
                if (response.isSuccessful) {
                    Result.Success(response.body())
                } else if (response.code() == 500) {
                    val gson = Gson()
                    Result.Success(
                        gson.fromJson(
                            response.errorBody()?.string(),
                            StatusResponse::class.java
                        )
                    )
                } else
                    Result.Error(Exception(response.errorBody()?.string()))
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
    }
}
