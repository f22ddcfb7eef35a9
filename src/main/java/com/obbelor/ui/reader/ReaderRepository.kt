/*
 * Wraps the reader screen's network calls to ApiService so callers get a Result rather than a raw
 * Retrofit Response. Each suspend call switches to Dispatchers.IO and returns Success with the
 * body on a 2xx reply. On HTTP 500 it parses the error body with Gson into the same type and still
 * returns Success. Other status codes become Error holding the error body text, and thrown
 * exceptions become Error too. Two members break this pattern: the content detail lookup hands
 * back the service's LiveData directly, and the notification click log returns the raw Response
 * without catching anything.
 */
package com.obbelor.ui.reader

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.obbelor.Result
import com.obbelor.Result.Error
import com.obbelor.Result.Success
import com.obbelor.api.ApiService
import com.obbelor.model.globalsearch.Data
import com.obbelor.model.network.Resource
import com.obbelor.model.network.UserActionRequest
import com.obbelor.model.network.response.StatusResponse
import com.obbelor.ui.notification.model.Push_Notification_Click_Body
import com.obbelor.ui.reader.model.Content_User_Rating_Model
import com.obbelor.ui.reader.model.End_Content_Body
import com.obbelor.ui.reader.model.Submit_Rating_Model
import com.obbelor.ui.reader.model.startview.Start_Content_Body
import com.obbelor.ui.reader.model.startview.Start_Content_Response
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Holds no state of its own besides the injected service, so the single shared instance only
 * forwards calls.
 */
@Singleton
class ReaderRepository @Inject constructor(private val apiService: ApiService) {
    /**
     * Success may carry a null body, since response.body() is nullable on a 2xx reply with no
     * content, so callers must check data for null.
     */
    suspend fun likeUnlikeContent(userActionRequest: UserActionRequest): Result<StatusResponse> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val response = apiService.likeUnlikeContent(userActionRequest)
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    Success(data = responseBody)
                } else {
                    // Each branch reads the error body at most once, because a response body
                    // stream can be consumed only once.
                    when (response.code()) {
                        // A 500 reply is treated as a server answer rather than a failure: its
                        // error body is parsed as StatusResponse and returned as Success. If the
                        // error body is absent, Gson receives a null string and yields null, so
                        // data is null.
                        500 -> Success(data = Gson().fromJson<StatusResponse>(response.errorBody()?.string(), StatusResponse::class.java))
                        else -> Error(Exception(response.errorBody()?.string()))
                    }
                }
            } catch (e: Exception) {
                // Catches network failures and Gson parse errors alike, for example a 500 whose
                // body is not valid JSON for StatusResponse.
                Error(exception = e)
            }
        }

    suspend fun submitRating(rating: Submit_Rating_Model, url: String): Result<StatusResponse> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                // The url goes first and the rating second, the reverse of this method's own
                // parameter order.
                val response = apiService.submitRating(url, rating)
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    Success(data = responseBody)
                } else {
                    when (response.code()) {
                        500 -> Success(data = Gson().fromJson<StatusResponse>(response.errorBody()?.string(), StatusResponse::class.java))
                        else -> Error(Exception(response.errorBody()?.string()))
                    }
                }
            } catch (e: Exception) {
                Error(exception = e)
            }
        }

    suspend fun startContentView(data: Start_Content_Body): Result<Start_Content_Response> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val response = apiService.startContentView(data)
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    Success(data = responseBody)
                } else {
                    when (response.code()) {
                        500 -> Success(data = Gson().fromJson<Start_Content_Response>(response.errorBody()?.string(), Start_Content_Response::class.java))
                        else -> Error(Exception(response.errorBody()?.string()))
                    }
                }
            } catch (e: Exception) {
                Error(exception = e)
            }
        }

    suspend fun endContentView(data: End_Content_Body): Result<Any> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val response = apiService.endContentView(data)
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    Success(data = responseBody)
                } else {
                    when (response.code()) {
                        // With Any as the target type, Gson turns a JSON object into a map and a
                        // JSON array into a list, so callers get untyped data.
                        500 -> Success(data = Gson().fromJson<Any>(response.errorBody()?.string(), Any::class.java))
                        else -> Error(Exception(response.errorBody()?.string()))
                    }
                }
            } catch (e: Exception) {
                Error(exception = e)
            }
        }

    suspend fun getRatingbyUser(url: String): Result<Content_User_Rating_Model> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val response = apiService.getRatingbyUser(url)
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    Success(data = responseBody)
                } else {
                    when (response.code()) {
                        500 -> Success(data = Gson().fromJson<Content_User_Rating_Model>(response.errorBody()?.string(), Content_User_Rating_Model::class.java))
                        else -> Error(Exception(response.errorBody()?.string()))
                    }
                }
            } catch (e: Exception) {
                Error(exception = e)
            }
        }

    suspend fun bookmarkUnbookmarkContent(userActionRequest: UserActionRequest): Result<StatusResponse> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val response = apiService.bookmarkUnbookmarkContent(userActionRequest)
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    Success(data = responseBody)
                } else {
                    when (response.code()) {
                        500 -> Success(data = Gson().fromJson<StatusResponse>(response.errorBody()?.string(), StatusResponse::class.java))
                        else -> Error(Exception(response.errorBody()?.string()))
                    }
                }
            } catch (e: Exception) {
                Error(exception = e)
            }
        }

    /**
     * Neither suspending nor wrapped in Result: the service returns LiveData itself, so threading
     * and error reporting are left to that call and its Resource type.
     */
    fun getContentDetail(type: String, language: String, id: String): LiveData<Resource<Data>> =
        apiService.getContentForGlobalSearch(type, language, id)

    // The first parameter of the API call keeps its default value
    suspend fun PushNotificationClickLog(body: Push_Notification_Click_Body) : Response<Any> = withContext(Dispatchers.IO){
        // There is no try block here, so network errors are thrown to the caller, and a non-2xx
        // reply is returned as is rather than mapped to Error.
        return@withContext apiService.PushNotificationClickLog(body = body)
    }

}
