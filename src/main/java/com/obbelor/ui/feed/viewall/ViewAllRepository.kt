/*
 * Fetches view-all listings and sends bookmark and like toggles to the backend through ApiService.
 * The listing call returns the service's LiveData as is. The two toggle calls are suspend
 * functions that run on Dispatchers.IO. They fold every response or thrown exception into
 * com.obbelor.Result, so callers only branch on Success or Error.
 */
package com.obbelor.ui.feed.viewall

import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.obbelor.api.ApiService
import com.obbelor.model.network.Resource
import com.obbelor.model.network.UserActionRequest
import com.obbelor.model.network.response.StatusResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class ViewAllRepository @Inject constructor(val apiService: ApiService) {


    /**
     * Builds the query from lang alone, and type is not sent. With lang "en" the request url is
     * url + "?language=en". With the default empty lang it is url + "?" with no parameters.
     */
    fun getViewAllData(url : String, lang: String="",type: String=""): LiveData<Resource<ViewAll_Data>> {

        val args: MutableList<String> = ArrayList()
        if(lang != ""){
            args.add("language=$lang")
        }

        var tag_ids_string: String = TextUtils.join("&", args)

        return apiService.getViewAllList(url+"?$tag_ids_string")


    }

    /**
     * Non-2xx codes other than 500 become an Error whose message is the raw error body text.
     * Exceptions from the call, such as network failures, are caught and returned as Error instead
     * of being thrown.
     */
    suspend fun bookmarkUnbookmarkContent(userActionRequest: UserActionRequest): com.obbelor.Result<StatusResponse?> = withContext(
        Dispatchers.IO) {
        try {
            val response: Response<StatusResponse> = apiService.bookmarkUnbookmarkContent(userActionRequest)
            return@withContext if (response.isSuccessful){
                com.obbelor.Result.Success(response.body())
            } else if (response.code() == 500) { // HTTP 500 is treated as success, parsing the status from the error body
                com.obbelor.Result.Success(Gson().fromJson(response.errorBody()?.string(), StatusResponse::class.java))
            } else {
                com.obbelor.Result.Error(Exception(response.errorBody()?.string()))
            }
        } catch (e: Exception) {
            return@withContext com.obbelor.Result.Error(e)
        }
    }

    /**
     * Same response handling as bookmarkUnbookmarkContent, against the like endpoint.
     */
    suspend fun likeUnlikeContent(userActionRequest: UserActionRequest): com.obbelor.Result<StatusResponse?> = withContext(
        Dispatchers.IO) {
        try {

            val response: Response<StatusResponse> = apiService.likeUnlikeContent(userActionRequest)

            return@withContext if (response.isSuccessful){

                com.obbelor.Result.Success(response.body())

            } else if (response.code() == 500) { // HTTP 500 is treated as success, parsing the status from the error body

                com.obbelor.Result.Success(Gson().fromJson(response.errorBody()?.string(), StatusResponse::class.java))

            } else {

                com.obbelor.Result.Error(Exception(response.errorBody()?.string()))
            }
        } catch (e: Exception) {
            return@withContext com.obbelor.Result.Error(e)
        }
    }


}
