/*
 * Turns a caught exception into a BasicResponse, whose message comes from a fixed connectivity
 * text or from the exception message parsed as JSON.
 */
package com.obbelor.utils

import com.google.gson.Gson
import com.obbelor.model.network.BasicResponse
import java.net.UnknownHostException

object Utils {
    fun handleError(exception: java.lang.Exception): BasicResponse {
        var response = BasicResponse()
        try {
            if (exception is UnknownHostException) {
                response.message = "Please check your internet connection or try again later"

            } else {
                response =
                    Gson().fromJson(
                        exception.message,
                        BasicResponse::class.java
                    )
            }

        } catch (e: java.lang.Exception) {
            // If parsing fails, the empty BasicResponse created first is returned.
            e.printStackTrace()
        }
        return response
    }

}
