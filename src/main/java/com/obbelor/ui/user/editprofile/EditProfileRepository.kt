/*
 * Wraps five profile and phone-verification API calls, each run on the IO dispatcher and turned
 * into a Result. Every method applies the same three-way mapping. A successful response yields
 * Success with the body. A 500 response has its error body parsed by Gson into the expected
 * response type and also yields Success. Any other status yields Error carrying the raw error
 * text. Thrown exceptions, Gson parse failures included, become Error instead of propagating to
 * the caller.
 */
package com.obbelor.ui.user.editprofile

import com.google.gson.Gson
import com.obbelor.Result
import com.obbelor.api.ApiService
import com.obbelor.model.network.BasicResponse
import com.obbelor.model.network.UserProfileResponse
import com.obbelor.model.network.response.OtpRequestResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class EditProfileRepository @Inject constructor(
    private val apiService: ApiService
) {

    /**
     * Example: a 404 becomes Error whose message is the error body text, while a 500 with a JSON
     * body becomes Success holding the parsed UserProfileResponse.
     */
    suspend fun getUserProfile(userId: String) = withContext(Dispatchers.IO) {
        try {
            val response = apiService.getProfileDetails(userId)
            when {
                response.isSuccessful -> Result.Success(response.body())
                // The error body is read at most once per branch, since its stream can only be
                // consumed a single time.
                response.code() == 500 -> {
                    Result.Success(Gson().fromJson(response.errorBody()?.string(), UserProfileResponse::class.java))
                }
                else -> Result.Error(Exception(response.errorBody()?.string()))
            }
        } catch (e: Exception) {
            // Network failures and 500 bodies that Gson cannot parse both end up here as Error.
            Result.Error(e)
        }
    }

    /**
     * Only profilePic is nullable, and it is passed through to the API unchanged.
     */
    suspend fun editUserProfile(
        profilePic: String?, userId: String, firstName: String, lastName: String, address: String, bio: String
    ) = withContext(Dispatchers.IO) {
        try {
            val response = apiService.editUserProfile(profilePic, userId, firstName, lastName, address, bio)
            when {
                response.isSuccessful -> Result.Success(response.body())
                response.code() == 500 -> {
                    Result.Success(Gson().fromJson(response.errorBody()?.string(), BasicResponse::class.java))
                }
                else -> Result.Error(Exception(response.errorBody()?.string()))
            }
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    /**
     * requestOtp and resendOtp both parse a 500 body as OtpRequestResponse, whereas
     * editUserProfile and verifyOtp use BasicResponse.
     */
    suspend fun requestOtp(userId: String, phoneNumber: String) = withContext(Dispatchers.IO) {
        try {
            val response = apiService.requestOtp(userId, phoneNumber)
            when {
                response.isSuccessful -> Result.Success(response.body())
                response.code() == 500 -> {
                    Result.Success(Gson().fromJson(response.errorBody()?.string(), OtpRequestResponse::class.java))
                }
                else -> Result.Error(Exception(response.errorBody()?.string()))
            }
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    suspend fun resendOtp(userId: String, requestId: String) = withContext(Dispatchers.IO) {
        try {
            val response = apiService.resendOtp(userId, requestId)
            when {
                response.isSuccessful -> Result.Success(response.body())
                response.code() == 500 -> {
                    Result.Success(Gson().fromJson(response.errorBody()?.string(), OtpRequestResponse::class.java))
                }
                else -> Result.Error(Exception(response.errorBody()?.string()))
            }
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    suspend fun verifyOtp(userId: String, requestId: String, otp: String) = withContext(Dispatchers.IO) {
        try {
            val response = apiService.verifyOtp(userId, requestId, otp)
            when {
                response.isSuccessful -> Result.Success(response.body())
                response.code() == 500 -> {
                    Result.Success(Gson().fromJson(response.errorBody()?.string(), BasicResponse::class.java))
                }
                else -> Result.Error(Exception(response.errorBody()?.string()))
            }
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
