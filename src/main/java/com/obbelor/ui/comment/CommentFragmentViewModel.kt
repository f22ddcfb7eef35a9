/*
 * Drives the comment screen: each request launches a coroutine in viewModelScope that raises the
 * loading flag, asks CommentRepository, then publishes either the response to its LiveData or an
 * error message to the snackbar stream. Both requests share dataLoading, so when calls overlap,
 * whichever finishes first clears the flag while the other is still running.
 */
package com.obbelor.ui.comment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obbelor.Result
import com.obbelor.model.network.request.PostCommentRequest
import com.obbelor.ui.comment.model.CommentsResponse
import com.obbelor.ui.comment.model.Post_Comment_Response
import com.obbelor.utils.Event
import com.obbelor.utils.Utils

import javax.inject.Inject

import kotlinx.coroutines.launch

class CommentFragmentViewModel @Inject constructor(private val commentRepository: CommentRepository) : ViewModel() {
    val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean> = _dataLoading

    private val _contentCommentResponse = MutableLiveData<CommentsResponse>()
    val contentCommentResponse: LiveData<CommentsResponse> = _contentCommentResponse

    private val _postCommentResponse = MutableLiveData<Post_Comment_Response>()
    val postCommentResponse: LiveData<Post_Comment_Response> = _postCommentResponse

    /**
     * Messages are wrapped in Event before being posted, and observers read them through
     * snackbarText.
     */
    private val _snackbarText = MutableLiveData<Event<String>>()
    val snackbarText: LiveData<Event<String>> = _snackbarText


    /**
     * viewModelScope runs on the main thread, so setting .value directly is allowed here; the
     * repository moves the network call to the IO dispatcher itself.
     */
    fun getContentComments(contentId: String, contentType: String, language: String) = viewModelScope.launch {
        _dataLoading.value = true
        // Only Success and Error clear the loading flag; any other Result leaves it as set on the
        // line above.
        when (val response = commentRepository.getContentComments(contentId, contentType, language)) {
            is Result.Success -> {
                _contentCommentResponse.value = response.data
                _dataLoading.value = false
            }
            is Result.Error -> {
                // The shown text comes from the message that Utils.handleError derives from the
                // exception, not from the raw exception.
                val errorResponse = Utils.handleError(response.exception)
                showSnackbarMessage(errorResponse.message)
                _dataLoading.value = false
            }
            else -> {
                // Do nothing
            }
        }
    }

    private fun showSnackbarMessage(message: String) {
        _snackbarText.value = Event(message)
    }

    /**
     * Returns the launched Job. Each Success replaces postCommentResponse, so observers receive
     * the reply for the latest posted comment.
     */
    fun postComment(postCommentReqest: PostCommentRequest) = viewModelScope.launch {
        _dataLoading.value = true
        when (val response = commentRepository.postComment(postCommentReqest)) {
            is Result.Success -> {
                _postCommentResponse.value = response.data
                _dataLoading.value = false
            }
            is Result.Error -> {
                val errorResponse = Utils.handleError(response.exception)
                showSnackbarMessage(errorResponse.message)
                _dataLoading.value = false
            }
            else -> {
                // Do nothing
            }
        }
    }

}
