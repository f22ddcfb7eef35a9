/*
 * Wraps three certificate calls on ApiService, each run on the IO dispatcher and turned into a
 * Result. A successful response yields Success with its body. A 500 response has its error body
 * parsed with Gson into the expected type, and that is also returned as Success. Any other status
 * becomes Error carrying the error body text, and a thrown exception becomes Error wrapping it.
 * The methods share no state beyond the injected service, so they may be called in any order.
 */
package com.obbelor.ui.user.work.certificate

import android.util.Log

import com.google.gson.Gson
import com.obbelor.Result
import com.obbelor.api.ApiService
import com.obbelor.ui.user.work.certificate.model.Certificate_Response
import com.obbelor.ui.user.work.certificate.model.Name_Change_Body
import com.obbelor.ui.user.work.certificate.model.Name_Change_Response

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CertificateRepository @Inject constructor(val apiService: ApiService) {

    suspend fun getCertificates(user_id: String): Result<Certificate_Response?> =
        withContext(Dispatchers.IO) {
            try {
                val response = apiService.getCertificates(user_id)
                if (response.isSuccessful) {
                    Result.Success(response.body())
                } else {
                    // A 500 is read as a normal Certificate_Response. If the error body is absent,
                    // fromJson receives null and returns null, so the caller gets Success(null)
                    // rather than Error.
                    if (response.code() == 500) {
                        val data = Gson().fromJson(
                            response.errorBody()?.string(),
                            Certificate_Response::class.java
                        )
                        Result.Success(data)
                    } else {
                        // A missing error body gives an Exception whose message is null.
                        Result.Error(Exception(response.errorBody()?.string()))
                    }
                }
            } catch (e: Exception) {
                Result.Error(e)
            }
        }


    suspend fun namechangeCertificate(certificate_id: Long, data: Name_Change_Body) :
        Result<Name_Change_Response?> = withContext(Dispatchers.IO) {
        try {
            val response = apiService.changenameCertificate(certificate_id, data)
            if (response.isSuccessful) {
                Result.Success(response.body())
            } else {
                if (response.code() == 500) {
                    val data = Gson().fromJson(
                        response.errorBody()?.string(),
                        Name_Change_Response::class.java
                    )
                    Result.Success(data)
                } else {
                    Result.Error(Exception(response.errorBody()?.string()))
                }
            }
        } catch (e: Exception) {
            Result.Error(e)
        }
    }


    suspend fun deleteCertificate(user_id: String, certificate_id: Long): Result<Any?> =
        withContext(Dispatchers.IO) {
            try {
                // The full address is built here and passed whole to the service: user_id goes
                // into the path and certificate_id into the query, so user 7 and certificate 42
                // give path 7 and query 42.
                var url = "https://certificatev2.example/api/v1/certificates/$user_id/?certificate_id=$certificate_id"
                Log.e("my log","url : $url")
                val response = apiService.deleteCertificate(url)
                if (response.isSuccessful) {
                    Result.Success(response.body())
                } else {
                    if (response.code() == 500) {
                        // Parsing into Any lets Gson return a generic map, list or primitive,
                        // since the delete reply has no model type.
                        val data = Gson().fromJson(
                            response.errorBody()?.string(),
                            Any::class.java
                        )
                        Result.Success(data)
                    } else {
                        Result.Error(Exception(response.errorBody()?.string()))
                    }
                }
            } catch (e: Exception) {
                Result.Error(e)
            }
        }


}
