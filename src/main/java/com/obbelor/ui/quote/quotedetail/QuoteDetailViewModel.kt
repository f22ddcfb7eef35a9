/*
 * Backs a quote detail screen: it sends like, bookmark, delete, detail lookup, push click and view
 * start and end events to QuoteDetailRepository in viewModelScope coroutines. It reports results
 * through private MutableLiveData paired with read-only LiveData, which the screen observes. Like,
 * bookmark and delete raise the shared loading flag before the repository call and clear it after.
 * Like and bookmark do nothing unless PreferenceUtil holds a logged-in user.
 */
package com.obbelor.ui.quote.quotedetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obbelor.Result
import com.obbelor.model.globalsearch.Data
import com.obbelor.model.network.Resource
import com.obbelor.model.network.UserActionRequest
import com.obbelor.model.story.trending.Content
import com.obbelor.ui.notification.model.Push_Notification_Click_Body
import com.obbelor.ui.reader.model.Content_User_Rating_Model
import com.obbelor.ui.reader.model.End_Content_Body
import com.obbelor.ui.reader.model.startview.Start_Content_Body
import com.obbelor.ui.reader.model.startview.Start_Content_Response
import com.obbelor.utils.PreferenceUtil
import com.obbelor.utils.Utils
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class QuoteDetailViewModel @Inject constructor(
    private val readerRepository: QuoteDetailRepository,
    private val mPreferenceUtil: PreferenceUtil
) : ViewModel() {

    private val _contentLikeStatus = MutableLiveData<Boolean>()
    val contentLikeStatus: LiveData<Boolean> = _contentLikeStatus

    private val _contentBookmarkStatus = MutableLiveData<Boolean>()
    val contentBookmarkStatus: LiveData<Boolean> = _contentBookmarkStatus

    /**
     * Shared busy flag, set true by like, bookmark, delete and getContentDetail.
     */
    val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean> = _dataLoading

    /**
     * Holds whatever the repository's delete returns, typed Any, so observers must check the type
     * themselves.
     */
    val _deleteQuote = MutableLiveData<Any>()
    val deleteQuote: LiveData<Any> = _deleteQuote

    private val _contentUserRating = MutableLiveData<Content_User_Rating_Model>()
    val contentUserRating: LiveData<Content_User_Rating_Model> = _contentUserRating

    val _startView = MutableLiveData<Start_Content_Response>()
    val startView: LiveData<Start_Content_Response> = _startView

    private val _snackbarText = MutableLiveData<String>()
    val snackbarText: LiveData<String> = _snackbarText

    private fun showSnackbarMessage(message: String) {
        _snackbarText.value = message
    }

    /**
     * Reading this before getContentDetail has run throws UninitializedPropertyAccessException.
     */
    lateinit var contentDetailsData: LiveData<Resource<Data>>

    // Toggle like status; silently ignored when no user is logged in
    fun toggleLikeContent(content: Content) = viewModelScope.launch {
        if (mPreferenceUtil.user == null) {
            return@launch
        }
        _dataLoading.value = true
        // contentId!! throws inside the coroutine if the id is null. The action inverts the
        // current state, so isLikedByUser true sends "unlike". A missing type or language falls
        // back to "story" and "english".
        val body = UserActionRequest(
            content.contentId!!,
            if (content.isLikedByUser) "unlike" else "like",
            content.type ?: "story",
            content.langage ?: "english"
        )
        val result = readerRepository.likeUnlikeContent(body)
        _dataLoading.value = false
        when (result) {
            is Result.Success -> {
                // Success publishes true only when the sent action was "like", so a successful
                // unlike publishes false; the Content object itself is not changed.
                _contentLikeStatus.value = body.action == "like"
            }

            is Result.Error -> {
                // On failure contentLikeStatus keeps its previous value and the error goes to
                // Utils.handleError.
                Utils.handleError(result.exception)
                _dataLoading.value = false
            }
        }
    }

    fun deleteQuote(content_id: String) = viewModelScope.launch {
        _dataLoading.value = true
        val result = readerRepository.deleteQuote(content_id)
        // The result is posted without checking whether the delete succeeded.
        _deleteQuote.value = result
        _dataLoading.value = false
    }

    fun toggleBookmarkContent(content: Content) = viewModelScope.launch {
        if (mPreferenceUtil.user == null) {
            // A logged-out like is dropped silently, but a logged-out bookmark attempt shows this
            // snackbar message.
            showSnackbarMessage("Please login first to bookmark any content")
            return@launch
        }
        _dataLoading.value = true
        val body = UserActionRequest(
            content.contentId!!,
            if (content.isBookMarkedByUser) "unbookmark" else "bookmark",
            content.type ?: "story",
            content.langage ?: "english"
        )

        val result = readerRepository.bookmarkUnbookmarkContent(body)
        _dataLoading.value = false
        when (result) {
            is Result.Success -> {
                // Mirrors the like mapping: true after a successful bookmark, false after a
                // successful unbookmark.
                _contentBookmarkStatus.value = body.action == "bookmark"
                body.action == "bookmark"
            }

            is Result.Error -> {
                Utils.handleError(result.exception)
                _dataLoading.value = false
            }
        }
    }

    // Get content details
    fun getContentDetail(type: String, language: String, id: String) {
        _dataLoading.value = true
        // Each call replaces the LiveData, so observers still attached to the earlier instance
        // receive nothing from the new request.
        contentDetailsData = readerRepository.getContentDetail(type, language, id)
    }

    fun PushNotificationClickLog(body: Push_Notification_Click_Body) =
        viewModelScope.launch {
            try {
                readerRepository.PushNotificationClickLog(body)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The click log is best effort; a failed request is dropped.
            }
        }

    fun startContentView(data: Start_Content_Body) = viewModelScope.launch {
        when (val result = readerRepository.startContentView(data)) {
            is Result.Success -> {
                // Only success publishes; an error leaves startView holding its previous response.
                _startView.value = result.data
            }

            is Result.Error -> {

            }
        }
    }

    fun endContentView(data: End_Content_Body) = viewModelScope.launch {
        // Neither outcome is surfaced to observers, so ending a view has no visible effect on the
        // screen.
        when (val result = readerRepository.endContentView(data)) {
            is Result.Success -> {

            }

            is Result.Error -> {

            }
        }
    }
}
