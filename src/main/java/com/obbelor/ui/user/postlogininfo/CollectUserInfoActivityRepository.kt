/*
 * Sends the post-login user info update through the injected ApiService and wraps the outcome in a
 * Result. The call runs on the IO dispatcher, and success, server-side failure and thrown
 * exceptions are each turned into a Result rather than escaping to the caller.
 */
package com.obbelor.ui.user.postlogininfo

import com.google.gson.Gson
import com.obbelor.Result
import com.obbelor.api.ApiService
import com.obbelor.model.network.LoginResponse
import com.obbelor.model.network.request.PostLoginInfoRequest

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

@Singleton
class CollectUserInfoActivityRepository @Inject constructor(private val apiService: ApiService) {

        suspend fun updateUserInfo(userId:String,postLoginInfoRequest: PostLoginInfoRequest): Result<LoginResponse?> {
            return withContext(Dispatchers.IO) {
                try {
                    val userInfoResponse: Response<LoginResponse> = apiService.updatePostLoginUserInfo(userId,postLoginInfoRequest)
                    if (userInfoResponse.isSuccessful) {
                        // The body may still be null, and a null body is passed on inside Success.
                        Result.Success(userInfoResponse.body())
                    } else {
                        // A server error still carries a LoginResponse body
                        if (userInfoResponse.code() == 500){
                            Result.Success(Gson().fromJson(userInfoResponse.errorBody()?.string(), LoginResponse::class.java))
                        }else{
                            // Any other unsuccessful code becomes an Error whose message is the
                            // raw error body text.
                            Result.Error(Exception(userInfoResponse.errorBody()?.string()))
                        }

                    }
                } catch (e: Exception) {
                    // Catches network failures, and also Gson parse failures on the 500 path.
                    Result.Error(e)

                }
            }

        }
}
