/*
 * An OkHttp interceptor that logs the request headers and body, then the response body and status
 * code, under the "webservice" tag, and returns the response from the rest of the chain unchanged.
 */
package com.obbelor.api

import android.util.Log
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class NetworkInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().build()
        Log.d("webservice", "Request Header : ${request.headers.toString()}")
        Log.d("webservice", "Request body : ${request.body.toString()}")
        val response = chain.proceed(request)
        Log.d("webservice", "Response Body : ${response.body.toString()}")
        Log.d("webservice", "Response Code${response.code.toString()}")
        return response

    }
}
