/*
 * Wraps ApiService calls for the quote detail screen and turns each Retrofit Response into a
 * Result, running on the IO dispatcher. Each wrapped suspend method follows the same steps: a 2xx
 * body becomes Success, a 500 error body is parsed by Gson into the method's response type and is
 * also returned as Success, any other status becomes Error carrying the error body text, and an
 * Exception thrown inside the try becomes Error. getContentDetail hands back the service's
 * LiveData as is, and the notification log returns the raw Response. No state is held beyond the
 * injected service, so the calls need no set order.
 */
package com.obbelor.ui.quote.quotedetail

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.obbelor.Result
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
import com.obbelor.ui.write.drafts.model.Latest_Draft_List
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Singleton scope shares one instance, and its one ApiService, with every injection site; the
 * class keeps no mutable state of its own.
 */
@Singleton
class QuoteDetailRepository @Inject constructor(private val apiService: ApiService) {
    suspend fun deleteQuote(
        content_id: String
    ): Result<Any> = withContext(Dispatchers.IO) {
        // The try expression's value is the coroutine's result, so every branch below must yield a
        // Result.
        return@withContext try {
            val response =
                apiService.deleteQuote(content_id)
            // body() is nullable and is passed on unchecked, so a successful reply with no body
            // gives Success holding null.
            if (response.isSuccessful) Result.Success(response.body()) else {
                // A 500 counts as a server reply with a payload, not a failure, so callers must
                // inspect the Success value to tell it apart from a real success.
                if (response.code() == 500) {
                    // Gson returns null for a null string, so a 500 with no error body becomes
                    // Success(null); a malformed body throws and ends in the catch below.
                    val strResponse = Gson().fromJson(response.errorBody()?.string(), Latest_Draft_List::class.java)
                    Result.Success(strResponse)
                } else {
                    // Any other non-2xx code, such as 404, puts the raw error body text into the
                    // exception message, or null if there is none.
                    Result.Error(Exception(response.errorBody()?.string()))
                }
            }
        } catch (e: Exception) {
            // Network I/O failures and Gson parse errors from the 500 branch both end here.
            Result.Error(e)
        }
    }

    suspend fun likeUnlikeContent(
        userActionRequest: UserActionRequest
    ): Result<StatusResponse> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val response =
                    apiService.likeUnlikeContent(userActionRequest)
                if (response.isSuccessful) Result.Success(response.body()) else {
                    if (response.code() == 500) {
                        // The 500 payload is parsed as StatusResponse, the same type as the
                        // success body, so callers read one shape on both paths.
                        val strResponse = Gson().fromJson(response.errorBody()?.string(), StatusResponse::class.java)
                        Result.Success(strResponse)
                    } else {
                        Result.Error(Exception(response.errorBody()?.string()))
                    }
                }
            } catch (e: Exception) {
                Result.Error(e)
            }
        }

    suspend fun submitRating(  rating: Submit_Rating_Model,url: String): Result<StatusResponse> =withContext(Dispatchers.IO) {
        return@withContext try {
            val response =
                apiService.submitRating(url,rating)
            if (response.isSuccessful) Result.Success(response.body()) else {
                if (response.code()==500){
                    val strResponse = Gson().fromJson(response.errorBody()?.string(), StatusResponse::class.java)
                    Result.Success(strResponse)
                } else {
                    Result.Error(Exception(response.errorBody()?.string()))

                }
            }
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
    suspend fun startContentView(
        data: Start_Content_Body,
    ): Result<Start_Content_Response> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val response = apiService.startContentView(data)
                if (response.isSuccessful) Result.Success(response.body()) else {
                    if (response.code() == 500) {
                        // On a 500 the view-start payload is still delivered as Success, so a
                        // caller cannot tell it from a 2xx by the Result type alone.
                        val strResponse = Gson().fromJson(response.errorBody()?.string(), Start_Content_Response::class.java)
                        Result.Success(strResponse)
                    } else {
                        Result.Error(Exception(response.errorBody()?.string()))
                    }
                }
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
    suspend fun endContentView(
        data: End_Content_Body,
    ): Result<Any> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val response = apiService.endContentView(data)
                if (response.isSuccessful) Result.Success(response.body()) else {
                    if (response.code() == 500) {
                        // Parsing into Any makes Gson build generic values, for example a
                        // LinkedTreeMap for a JSON object, rather than a typed model.
                        val strResponse = Gson().fromJson(response.errorBody()?.string(), Any::class.java)
                        Result.Success(strResponse)
                    } else {
                        Result.Error(Exception(response.errorBody()?.string()))
                    }
                }
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
    suspend fun getRatingbyUser(
        url: String
    ): Result<Content_User_Rating_Model> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val response =
                    apiService.getRatingbyUser(url)
                if (response.isSuccessful) Result.Success(response.body()) else {
                    if (response.code() == 500) {
                        val strResponse = Gson().fromJson(response.errorBody()?.string(), Content_User_Rating_Model::class.java)
                        Result.Success(strResponse)
                    } else {
                        Result.Error(Exception(response.errorBody()?.string()))
                    }
                }
            } catch (e: Exception) {
                Result.Error(e)
            }
        }

    suspend fun bookmarkUnbookmarkContent(
        userActionRequest: UserActionRequest
    ): Result<StatusResponse> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val response =
                    apiService.bookmarkUnbookmarkContent(userActionRequest)
                if (response.isSuccessful) Result.Success(response.body()) else {
                    if (response.code() == 500) {
                        val strResponse = Gson().fromJson(response.errorBody()?.string(), StatusResponse::class.java)
                        Result.Success(strResponse)
                    } else {
                        Result.Error(Exception(response.errorBody()?.string()))
                    }
                }
            } catch (e: Exception) {
                Result.Error(e)
            }
        }

    /**
     * Not suspend, with no dispatcher switch or try: loading and errors arrive only through the
     * Resource values the LiveData emits.
     */
    fun getContentDetail(type: String, language: String,  id: String): LiveData<Resource<Data>> = apiService.getContentForGlobalSearch(type, language, id)

    /**
     * Nothing is caught here, so network exceptions reach the caller, and non-2xx responses are
     * returned without being sorted.
     */
    suspend fun PushNotificationClickLog(body: Push_Notification_Click_Body): Response<Any> =
        withContext(Dispatchers.IO) {
            // The first API parameter keeps its default value
            return@withContext apiService.PushNotificationClickLog(body = body)
        }

}
