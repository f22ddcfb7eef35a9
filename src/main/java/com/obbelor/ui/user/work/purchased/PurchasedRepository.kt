/*
 * Fetches one page of digital purchases on the IO dispatcher and turns every outcome into a
 * Result, so callers never see an exception. A successful response yields its body, which may be
 * null. Other non-500 statuses become Error with the error body text, and any thrown exception is
 * caught as Error.
 */
package com.obbelor.ui.user.work.purchased

import com.google.gson.Gson
import com.obbelor.Result
import com.obbelor.api.ApiService
import com.obbelor.ui.user.work.purchased.model.DigitalPurchased_Response

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class PurchasedRepository
@Inject constructor(private val apiService: ApiService) {

    suspend fun getDigitalPurchased(page: Int): Result<DigitalPurchased_Response> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiService.getDigitalPurchases("https://shop.bookshelf.example/api/v1.0/digital_purchases?page=$page")
                if (response.isSuccessful) {
                    Result.Success(response.body())
                } else {
                    // A 500 response is still read as a purchases payload
                    if (response.code() == 500){
                        // A missing error body gives null, so Success can carry null. Malformed
                        // JSON throws and is caught below as Error.
                        val res = Gson().fromJson<DigitalPurchased_Response>(response.errorBody()?.string(), DigitalPurchased_Response::class.java)
                        Result.Success(res)
                    }else
                        return@withContext Result.Error(java.lang.Exception(response.errorBody()?.string()))
                }
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
    }
}
