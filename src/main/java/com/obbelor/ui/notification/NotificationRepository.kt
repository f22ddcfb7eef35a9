/*
 * Wraps four ApiService calls as suspend functions that run on the IO dispatcher and turn each
 * HTTP response into a Result. Every method takes the same path: a successful response becomes
 * Success with its body, and a 500 response has its error body parsed with Gson into the expected
 * type but is still returned as Success. Any other status becomes Error carrying the error body
 * text, and anything thrown becomes Error. The singleton keeps no state beyond the injected
 * service.
 */
package com.obbelor.ui.notification

import com.google.gson.Gson
import com.obbelor.Result
import com.obbelor.api.ApiService
import com.obbelor.ui.notification.model.Mark_Notification_Seen_Body
import com.obbelor.ui.notification.model.NotificationList_Response
import com.obbelor.ui.notification.model.Notification_Click_Body
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class NotificationRepository @Inject constructor(private val apiService: ApiService) {

    //GET NOTIFICATION_LIST
    suspend fun getNotificationList(url: String): Result<NotificationList_Response> = withContext(Dispatchers.IO) {
        try {
            val response = apiService.getNotificationList(url)
            if (response.isSuccessful)
                // response.body() can be null, so Success may carry null.
                Result.Success(response.body())
            else if (response.code() == 500){
                // The error body can be read only once, so it is parsed here; if it is absent,
                // Gson receives null and the result is Success(null).
                val body = Gson().fromJson(response.errorBody()?.string(), NotificationList_Response::class.java)
                Result.Success(body)
            }
            else
                Result.Error(Exception(response.errorBody()?.string()))
        } catch (e: Exception) {
            // This also catches Gson parse errors and failures while reading the error body, so
            // callers see them as Error, never as a thrown exception.
            Result.Error(e)
        }
    }

    //GET BADGE COUNT (from the notification list)
    suspend fun getBadgeCount(url: String): Result<NotificationList_Response> = withContext(Dispatchers.IO) {
        try {
            val response = apiService.getNotificationList(url)
            if (response.isSuccessful)
                Result.Success(response.body())
            else if (response.code() == 500){
                val body = Gson().fromJson(response.errorBody()?.string(), NotificationList_Response::class.java)
                Result.Success(body)
            }
            else
                Result.Error(Exception(response.errorBody()?.string()))
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    //NOTIFICATION CLICK LOG
    suspend fun NotificationClickLog(body: Notification_Click_Body): Result<Any> = withContext(Dispatchers.IO) {
        try {
            // The body is passed by name.
            val response = apiService.UserNotificationClickLog(body = body)
            if (response.isSuccessful)
                Result.Success(response.body())
            else if (response.code() == 500){
                // With Any as the target type, Gson returns a map, list, string, number or
                // boolean, depending on the JSON.
                val body = Gson().fromJson(response.errorBody()?.string(), Any::class.java)
                Result.Success(body)
            }
            else
                Result.Error(Exception(response.errorBody()?.string()))
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    //MARK ALL AS READ
    suspend fun markAllRead(body: Mark_Notification_Seen_Body): Result<Any> = withContext(Dispatchers.IO) {
        try {
            val response = apiService.markAllRead(body = body)
            if (response.isSuccessful)
                Result.Success(response.body())
            else if (response.code() == 500){
                val body = Gson().fromJson(response.errorBody()?.string(), Any::class.java)
                Result.Success(body)
            }
            else
                Result.Error(Exception(response.errorBody()?.string()))
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

}
