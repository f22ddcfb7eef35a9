/*
 * Four suspend calls share one pattern: each moves to the IO dispatcher, makes one ApiService
 * request and turns the reply or any thrown exception into a Result. The only shared state is the
 * injected apiService, and the calls need no order. Every path returns a Result, and none of them
 * rethrows.
 */
package com.obbelor.ui.user.signup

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

/**
 * The sign-up screen's calls, mapped like LoginRepository's: 2xx -> Success(body), 500 ->
 * Success(error body parsed as the response type), other codes -> Error with the error body text.
 */
@Singleton
class SignupRepository @Inject constructor(
    private val apiService: ApiService
) {
    /**
     * The four strings go to the API unchanged; nothing is trimmed or checked here.
     */
    suspend fun signupUser(
        firstName: String,
        lastName: String,
        email: String,
        password: String
    ): Result<LoginResponse> {
        // The errorBody().string() reads below block while they read the reply, so they run on the
        // IO pool rather than the caller's thread.
        return withContext(Dispatchers.IO) {
            try {
                val response = apiService.signupUser(firstName, lastName, email, password)
                if (response.isSuccessful) {
                    // body() is null for an empty 2xx reply, and that null is passed on inside
                    // Success.
                    Result.Success(response.body())
                } else if (response.code() == 500) {
                    // A 500 response still carries a parseable body
                    val errorResponse =
                        Gson().fromJson(response.errorBody()?.string(), LoginResponse::class.java)
                    // Gson returns null for a null or empty error body, so this Success can hold
                    // null; malformed JSON throws and ends in the catch below as Error.
                    Result.Success(errorResponse)
                } else {
                    // The raw error body text, such as a JSON object, becomes the exception
                    // message; the message is null if there is no error body.
                    Result.Error(Exception(response.errorBody()?.string()))
                }
            } catch (e: Exception) {
                // This also catches CancellationException, since it is an Exception, so a
                // cancelled call ends here as Result.Error.
                Result.Error(e)
            }
        }
    }

    suspend fun registerFCMToken(fcm_data: FCM_Registration_Model): Result<FCM_Registration_Response> {
        return withContext(Dispatchers.IO) {
            try {
                // Same mapping as signupUser, but a 500 body is parsed as
                // FCM_Registration_Response.
                val response = apiService.registerFCMToken(fcm_data = fcm_data)
                if (response.isSuccessful) {
                    Result.Success(response.body())
                } else if (response.code() == 500) {
                    val errorResponse =
                        Gson().fromJson(response.errorBody()?.string(), FCM_Registration_Response::class.java)
                    Result.Success(errorResponse)
                } else {
                    Result.Error(Exception(response.errorBody()?.string()))
                }
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
    }

    suspend fun googleSignIn(googleSignInRequest: GoogleSignInRequest): Result<LoginResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // The Google request object is sent as given; its reply is mapped exactly as in
                // signupUser.
                val response = apiService.googleSignIn(googleSignInRequest)
                if (response.isSuccessful) {
                    Result.Success(response.body())
                } else if (response.code() == 500) {
                    val errorResponse =
                        Gson().fromJson(response.errorBody()?.string(), LoginResponse::class.java)
                    Result.Success(errorResponse)
                } else {
                    Result.Error(Exception(response.errorBody()?.string()))
                }
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
    }

    suspend fun fbSignIn(fbSignInRequest: FBSignInRequest): Result<LoginResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // The Facebook request follows the same path as googleSignIn, with the same
                // LoginResponse result types.
                val response = apiService.fbSignIn(fbSignInRequest)
                if (response.isSuccessful) {
                    Result.Success(response.body())
                } else if (response.code() == 500) {
                    val errorResponse =
                        Gson().fromJson(response.errorBody()?.string(), LoginResponse::class.java)
                    Result.Success(errorResponse)
                } else {
                    Result.Error(Exception(response.errorBody()?.string()))
                }
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
    }
}
