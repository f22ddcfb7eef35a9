/*
 * Wraps four sign-in and token calls on the injected ApiService: email and password login, FCM
 * token registration, and Google and Facebook sign-in. Each call runs on the IO dispatcher and
 * turns the HTTP response into a Result through the same three-way branch. A 2xx status yields
 * Success with the converted body. Status 500 yields Success with the error body parsed by Gson
 * into the same type. Any other status yields Error holding the raw error text. Thrown exceptions
 * are returned as Error rather than rethrown, and the class keeps no state besides the service.
 */
package com.obbelor.ui.user.login

import com.google.gson.Gson
import com.obbelor.Result
import com.obbelor.api.ApiService
import com.obbelor.model.network.LoginResponse
import com.obbelor.model.network.request.FBSignInRequest
import com.obbelor.model.network.request.GoogleSignInRequest
import com.obbelor.ui.user.model.FCM_Registration_Model
import com.obbelor.ui.user.model.FCM_Registration_Response
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class LoginRepository @Inject constructor(
    private val apiService: ApiService
) {
    /**
     * For example, a 200 gives Success(body), a 500 whose body is JSON gives Success of that JSON
     * read as LoginResponse, and a 401 gives Error whose message is the error body text.
     */
    suspend fun loginUser(email: String, password: String): Result<LoginResponse> {
        // withContext moves the blocking call and the body reading off the caller's thread, and
        // the value of the try expression becomes the method's result.
        return withContext(Dispatchers.IO) {
            try {
                val response = apiService.loginUser(email, password)
                if (response.isSuccessful) {
                    Result.Success(response.body())
                } else if (response.code() == 500)
                {
                    // A 500 response still carries a parseable body
                    val gson = Gson()
                    // The error body stream is read here once. If it is null or empty, fromJson
                    // returns null, so this Success can carry null.
                    val errorResponse =
                        gson.fromJson(response.errorBody()?.string(), LoginResponse::class.java)
                    Result.Success(errorResponse)
                }
                else {
                    // When there is no error body, the Exception is built with a null message.
                    Result.Error(Exception(response.errorBody()?.string()))
                }
            } catch (e: Exception) {
                // This catches both network failures and Gson parse errors, so a 500 body that is
                // not valid JSON also ends here as Error.
                Result.Error(e)
            }
        }
    }

    /**
     * Uses the same branching as loginUser, but with FCM_Registration_Response as both the success
     * and the 500 body type.
     */
    suspend fun registerFCMToken(fcm_data: FCM_Registration_Model): Result<FCM_Registration_Response> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiService.registerFCMToken(fcm_data = fcm_data)
                if (response.isSuccessful) {
                    Result.Success(response.body())
                } else if (response.code() == 500) {
                    // A 500 response still carries a parseable body
                    val gson = Gson()
                    val errorResponse =
                        gson.fromJson(response.errorBody()?.string(), FCM_Registration_Response::class.java)
                    Result.Success(errorResponse)
                } else {
                    Result.Error(Exception(response.errorBody()?.string()))
                }
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
    }

    /**
     * Uses the same status handling as loginUser, sending the Google request object as given.
     */
    suspend fun googleSignIn(googleSignInRequest: GoogleSignInRequest): Result<LoginResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiService.googleSignIn(googleSignInRequest)
                if (response.isSuccessful) {
                    Result.Success(response.body())
                } else if (response.code() == 500)
                {
                    // A 500 response still carries a parseable body
                    val gson = Gson()
                    val errorResponse =
                        gson.fromJson(response.errorBody()?.string(), LoginResponse::class.java)
                    Result.Success(errorResponse)
                }
                else {
                    Result.Error(Exception(response.errorBody()?.string()))
                }
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
    }

    /**
     * Uses the same status handling as loginUser, sending the Facebook request object as given.
     */
    suspend fun fbSignIn(fbSignInRequest: FBSignInRequest): Result<LoginResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiService.fbSignIn(fbSignInRequest)
                if (response.isSuccessful) {
                    Result.Success(response.body())
                } else if (response.code() == 500)
                {
                    // A 500 response still carries a parseable body
                    val gson = Gson()
                    val errorResponse =
                        gson.fromJson(response.errorBody()?.string(), LoginResponse::class.java)
                    Result.Success(errorResponse)
                }
                else {
                    Result.Error(Exception(response.errorBody()?.string()))
                }
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
    }
}
