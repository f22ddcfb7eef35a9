/*
 * Backs the reader screen by sending reader actions through ReaderRepository and publishing their
 * outcomes as LiveData the screen observes. Most public methods launch a coroutine in
 * viewModelScope, await one repository call, then set a private MutableLiveData behind a read-only
 * LiveData. Like and bookmark build a UserActionRequest from a Content item and request the
 * opposite of its current flag. _dataLoading is shared by the like, bookmark, rating and detail
 * calls. Failures go to Utils.handleError, to a snackbar message, or are dropped, depending on the
 * call.
 */
package com.obbelor.ui.reader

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
import com.obbelor.ui.reader.model.Submit_Rating_Model
import com.obbelor.ui.reader.model.startview.Start_Content_Body
import com.obbelor.ui.reader.model.startview.Start_Content_Response
import com.obbelor.utils.PreferenceUtil
import com.obbelor.utils.Utils
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * mPreferenceUtil is used only to test whether a user is stored before liking or bookmarking.
 */
class ReaderActivityViewModel @Inject constructor(
    private val readerRepository: ReaderRepository,
    private val mPreferenceUtil: PreferenceUtil,
) : ViewModel() {

    // Holds current contentLike status
    private val _contentLikeStatus = MutableLiveData<Boolean>()
    /**
     * Set to true after a successful like and false after a successful unlike, and left unchanged
     * when the request fails.
     */
    val contentLikeStatus: LiveData<Boolean> = _contentLikeStatus

    private val _contentBookmarkStatus = MutableLiveData<Boolean>()
    /**
     * Set to true after a successful bookmark and false after a successful unbookmark.
     */
    val contentBookmarkStatus: LiveData<Boolean> = _contentBookmarkStatus

    private val _contentUserRating = MutableLiveData<Content_User_Rating_Model>()
    val contentUserRating: LiveData<Content_User_Rating_Model> = _contentUserRating

    /**
     * Receives the response of a successful startContentView call; errors leave it unchanged.
     */
    val _startView = MutableLiveData<Start_Content_Response>()
    val startView: LiveData<Start_Content_Response> = _startView

    private val _snackbarText = MutableLiveData<String>()
    val snackbarText: LiveData<String> = _snackbarText

    val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean> = _dataLoading

    fun toggleLikeContent(content: Content) = viewModelScope.launch {
        // With no stored user, the toggle ends silently, with no loading flag and no message.
        if(mPreferenceUtil.getUser() == null) {
            return@launch
        }

        _dataLoading.value = true
        // The action is the inverse of the item's flag, so isLikedByUser true sends "unlike". A
        // null type or language falls back to "story" or "english", and a null contentId makes !!
        // throw inside the coroutine.
        val request = UserActionRequest(
            content_id = content.contentId!!,
            action = if(content.isLikedByUser) "unlike" else "like",
            content_type = content.type ?: "story",
            language = content.langage ?: "english"
        )

        val result = readerRepository.likeUnlikeContent(request)
        _dataLoading.value = false
        when (result) {
            is Result.Success -> {
                // The new status comes from the action that was sent, not from the response, so a
                // successful "like" publishes true.
                _contentLikeStatus.value = (request.action == "like")
            }
            is Result.Error -> { Utils.handleError(result.exception); _dataLoading.value = false }
        }
    }

    fun submitRating(data: Submit_Rating_Model,url:String) = viewModelScope.launch {
        _dataLoading.value = true

        // The caller supplies the endpoint url together with the rating body.
        val result = readerRepository.submitRating(data,url)
        _dataLoading.value = false
        when (result) {
            is Result.Success -> {
            }
            is Result.Error -> {
                showSnackbarMessage("rating unsuccessful")
            }
        }
    }

    fun getRatingbyUser(url: String) = viewModelScope.launch{
        // An error leaves contentUserRating holding its previous value.
        when (val result = readerRepository.getRatingbyUser(url)) {
            is Result.Success -> {
                _contentUserRating.value = result.data
            }
            is Result.Error -> {
            }
        }
    }

    fun toggleBookmarkContent(content: Content) = viewModelScope.launch {
        if(mPreferenceUtil.getUser() == null) {
           // Here a missing user is reported through the snackbar instead of being ignored.
           showSnackbarMessage("Please login first to bookmark any content")
           return@launch
        }

        _dataLoading.value = true
        val request = UserActionRequest(
            content_id = content.contentId!!,
            action = if(content.isBookMarkedByUser) "unbookmark" else "bookmark",
            content_type = content.type ?: "story",
            language = content.langage ?: "english"
        )

        val result = readerRepository.bookmarkUnbookmarkContent(request)
        _dataLoading.value = false
        when (result) {
            is Result.Success -> {
                _contentBookmarkStatus.value = (request.action == "bookmark")
                val action = if(request.action == "bookmark") "bookmarked" else "unbookmarked"
            }
            is Result.Error -> { Utils.handleError(result.exception); _dataLoading.value = false }
        }
    }

    /**
     * Holds the content details loaded by [getContentDetail].
     */
    lateinit var contentDetailsData: LiveData<Resource<Data>>

    /**
     * Each call replaces contentDetailsData with a new LiveData, so observers must read the
     * property again after calling. Reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    fun getContentDetail(type: String, language:String, id: String) {
        _dataLoading.value = true
        contentDetailsData = readerRepository.getContentDetail(type,language, id)
    }

    fun PushNotificationClickLog(body: Push_Notification_Click_Body) = viewModelScope.launch {
        // CancellationException is rethrown so the coroutine still cancels when viewModelScope is
        // cleared; every other exception is swallowed.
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
                _startView.value = result.data

            }
            is Result.Error -> {
            }
        }
    }

    fun endContentView(data: End_Content_Body) = viewModelScope.launch {
        // The result is not inspected, and no LiveData changes.
        val result = readerRepository.endContentView(data)
    }

    private fun showSnackbarMessage(message: String) {
        // Setting value needs the main thread, which holds here because viewModelScope runs on the
        // main dispatcher.
        _snackbarText.value = message
    }


}
