/*
 * Wraps the two comment endpoints of ApiService in Result values and runs each call on
 * Dispatchers.IO. Both methods follow one pattern. A successful HTTP response yields its body. A
 * 500 response has its error body parsed with Gson into the success type. Any other status becomes
 * an Error carrying the error body text, and thrown exceptions become Error.
 */
package com.obbelor.ui.comment

import com.google.gson.Gson
import com.obbelor.Result
import com.obbelor.api.ApiService
import com.obbelor.model.network.request.PostCommentRequest
import com.obbelor.ui.comment.model.CommentsResponse
import com.obbelor.ui.comment.model.Post_Comment_Response

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class CommentRepository @Inject constructor(private val apiService: ApiService) {

    /**
     * The return type is inferred from the branches; body() may be null, and that null is passed
     * into Success unchecked.
     */
    suspend fun getContentComments(contentId: String, contentType: String, language: String) = withContext(Dispatchers.IO) {
        try {
            val response = apiService.getContentComments(contentId, contentType, language)
            if (response.isSuccessful) {
                Result.Success(response.body())
            } else if (response.code() == 500) {
                // A 500 response body is parsed as a regular comments payload
                val gson = Gson()
                // If there is no error body, fromJson receives null and returns null, so Success
                // then holds null.
                val successResponse = gson.fromJson(response.errorBody()?.string(), CommentsResponse::class.java)
                Result.Success(successResponse)
            } else {
                // For example, a 404 yields an Error whose message is the error body text, or null
                // when the body is absent.
                Result.Error(Exception(response.errorBody()?.string()))
            }
        } catch (e: Exception) {
            // Network failures and Gson parse failures of a 500 body both end up here.
            Result.Error(e)
        }
    }

    /**
     * Declares its Result type explicitly, unlike getContentComments, but follows the same
     * branches.
     */
    suspend fun postComment(postCommentRequest: PostCommentRequest) : Result<Post_Comment_Response> =
        withContext(Dispatchers.IO) {
            try {
                val response = apiService.postComment(postCommentRequest)
                if (response.isSuccessful) {
                    Result.Success(response.body())
                } else if (response.code() == 500) {

                    val gson = Gson()
                    // As in getContentComments, a 500 body is read as a normal
                    // Post_Comment_Response.
                    val successResponse = gson.fromJson(response.errorBody()?.string(), Post_Comment_Response::class.java)
                    Result.Success(successResponse)
                } else {
                    Result.Error(Exception(response.errorBody()?.string()))
                }
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
}
