package com.obbelor.utils

import com.obbelor.model.network.Resource
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The reified type allows retrofit.create<Api>() in place of passing the Java class.
 */
inline fun <reified T> Retrofit.create(): T = create(T::class.java)

/**
 * This function returns the Resource Object of the same
 * datatype T of the Response object passed to it
 **/
fun <ResultType> Response<ResultType>.toResource() =
    when {
        // A successful response with no body is still mapped to an error resource.
        isSuccessful -> body()?.let {
            Resource.success(it)
        } ?: Resource.error(errorBody()?.toString() ?: message().toString())
        else -> Resource.error(errorBody()?.string())
    }
