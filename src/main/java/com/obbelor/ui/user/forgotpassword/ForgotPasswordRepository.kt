/*
 * Runs the forgot-password request on the IO dispatcher and turns each outcome into a Result. A
 * successful body, or a 500 error body parsed as Forgot_Password_Model, becomes Success. Other
 * failures and thrown exceptions become Error.
 */
package com.obbelor.ui.user.forgotpassword

import com.google.gson.Gson
import com.obbelor.Result
import com.obbelor.api.ApiService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class ForgotPasswordRepository @Inject constructor(private val apiService: ApiService
) {

    suspend fun forgotpassword(
            email: String): Result<Forgot_Password_Model> =
        withContext(Dispatchers.IO) {
            try {

                val response = apiService.forgotPassword(email = email)
                if (response.isSuccessful) {
                    return@withContext Result.Success(response.body())
                } else {
                    var forgotPasswordModel: Forgot_Password_Model

                    // A 500 response still carries a Forgot_Password_Model in its error body
                    if (response.code() == 500) {
                        var gson = Gson()
                        forgotPasswordModel = gson.fromJson(response.errorBody()?.string(), Forgot_Password_Model::class.java)
                        return@withContext Result.Success(forgotPasswordModel)
                    }
                    // Any non-500 failure uses the raw error body text as the exception message,
                    // which the ViewModel later passes to Utils.handleError.
                    return@withContext Result.Error(Exception(response.errorBody()?.string()))
                }
            } catch (e: Exception) {
                // Network failures and a 500 body that Gson cannot parse end up here, so they
                // never escape the coroutine.
                return@withContext Result.Error(e)
            }

        }
}
