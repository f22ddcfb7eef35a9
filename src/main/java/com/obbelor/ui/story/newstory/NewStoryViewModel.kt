/*
 * Drives the new-story tab. It fetches feed pages in the user's preferred language and sends
 * bookmark and like toggles for single items. Each toggle is blocked with a snackbar message for
 * guests. Otherwise it raises the shared loading flag, awaits the repository's Result and clears
 * the flag. An error is mapped through Utils.handleError into a one-shot snackbar Event.
 */
package com.obbelor.ui.story.newstory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obbelor.Result
import com.obbelor.model.network.Resource
import com.obbelor.model.network.UserActionRequest
import com.obbelor.model.story.trending.Content
import com.obbelor.model.story.trending.TrendingStory
import com.obbelor.utils.Event
import com.obbelor.utils.PreferenceUtil
import com.obbelor.utils.Utils
import javax.inject.Inject
import kotlinx.coroutines.launch

class NewStoryViewModel @Inject constructor(
    private val repo: NewStoryRepository,
    private val mPreferenceUtil: PreferenceUtil
) : ViewModel() {

    /**
     * Replaced with a new LiveData on every page request. Observers of an earlier instance do not
     * receive later pages.
     */
    lateinit var newStoryTabData: LiveData<Resource<TrendingStory>>

    // The external observable LiveData for the message to display on Snackbar.
    private val _snackbarText = MutableLiveData<Event<String>>()
    val snackbarText: LiveData<Event<String>> = _snackbarText

    val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean> = _dataLoading

    fun getNewStoryTabData(page: Int) {
        // The loading flag is raised only on the first request, before newStoryTabData has ever
        // been assigned.
        if (!::newStoryTabData.isInitialized) {
            _dataLoading.value = true
        }
        val language = mPreferenceUtil.getPreferredLanguage()
        // A null preferred language throws NullPointerException here.
        newStoryTabData = repo.getNewStory(page, language!!)
    }

    /**
     * Guests get a message and no request is sent.
     */
    fun toggleBookmarkContent(content: Content) = viewModelScope.launch {
        if (mPreferenceUtil.getUser() == null) {
            showSnackbarMessage("Please login first to bookmark any content")
            return@launch
        }
        // contentId is preferred and id is the fallback. If both are null, the !! below throws
        // inside the coroutine.
        val contentId = content.contentId ?: content.id
        _dataLoading.value = true
        val userActionRequest = UserActionRequest(
            contentId!!,
            if (content.isBookMarkedByUser) "bookmark" else "unbookmark",
            content.type ?: "story",
            content.langage ?: "english"
        )
        val result = repo.bookmarkUnbookmarkContent(userActionRequest)
        // Cleared before the result is inspected, so it drops on both success and error.
        _dataLoading.value = false
        if (result is Result.Success) {
            userActionRequest.action == "bookmark"
        } else if (result is Result.Error) {
            // handleError turns the exception into a displayable message.
            val errorResult = Utils.handleError(result.exception)
            showSnackbarMessage(errorResult.message)
        }
    }

    /**
     * Mirrors toggleBookmarkContent, using the liked flag and the "like" and "unlike" actions.
     */
    fun toggleLikeContent(content: Content) = viewModelScope.launch {
        if (mPreferenceUtil.getUser() == null) {
            showSnackbarMessage("Please login first to Like any content")
            return@launch
        }
        val contentId = content.contentId ?: content.id
        _dataLoading.value = true
        val userActionRequest = UserActionRequest(
            contentId!!,
            if (content.isLikedByUser) "like" else "unlike",
            content.type ?: "story",
            content.langage ?: "english"
        )
        val result = repo.likeUnlikeContent(userActionRequest)
        _dataLoading.value = false
        if (result is Result.Success) {
            userActionRequest.action == "like"
        } else if (result is Result.Error) {
            val errorResult = Utils.handleError(result.exception)
            showSnackbarMessage(errorResult.message)
        }

    }

    private fun showSnackbarMessage(message: String) {
        // The Event wrapper lets observers consume each message once.
        _snackbarText.value = Event(message)
    }

    override fun onCleared() {
        super.onCleared()
    }
}
