/*
 * Calls apiService.registerFCMToken on the IO dispatcher and turns the HTTP outcome into a Result.
 * A successful response becomes Success with its body. A 500 response also becomes Success, by
 * parsing its error body with Gson. Other status codes, and any exception thrown along the way,
 * become Error.
 */
package com.obbelor.ui

import com.google.gson.Gson
import com.obbelor.Result
import com.obbelor.api.ApiService
import com.obbelor.ui.user.model.FCM_Registration_Model
import com.obbelor.ui.user.model.FCM_Registration_Response

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class MainActivityRepository @Inject constructor(private val apiService: ApiService) {


    suspend fun registerFCMToken(fcm_data: FCM_Registration_Model): Result<FCM_Registration_Response> = withContext(
        Dispatchers.IO) {
        try {
            val response = apiService.registerFCMToken(fcm_data = fcm_data)
            if (response.isSuccessful)
                return@withContext Result.Success(response.body())
            else {
                //a 500 response still carries a registration response in its error body
                if (response.code() == 500) {
                    val gson = Gson()
                    val jsonObject =
                        gson.fromJson(response.errorBody()?.string(), FCM_Registration_Response::class.java)
                    return@withContext Result.Success(jsonObject)

                }
                // Reached for every unsuccessful code other than 500, and the error body text
                // becomes the exception message.
                return@withContext Result.Error(Exception(response.errorBody()?.string()))
            }
        } catch (e: Exception) {
            return@withContext Result.Error(e)
        }
    }




}
