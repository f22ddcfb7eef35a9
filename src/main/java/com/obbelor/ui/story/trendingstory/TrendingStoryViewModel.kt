/*
 * Holds the trending tab's UI state: the feed LiveData, a loading flag and one-shot snackbar
 * messages. Each call to getTrendingTabData replaces the feed reference, so observers must
 * subscribe again to the new LiveData after each page request. The toggle methods launch in
 * viewModelScope and need a logged-in user. They build a request from the content's current flag,
 * and only failures are reported back to the UI.
 */
package com.obbelor.ui.story.trendingstory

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

/**
 * Listens to user actions from the UI, bubbles them
 * to the [TrendingStoryRepository] and updates the
 * UI state accordingly.
 *
 * It listens to user actions like trending stories bookmark and like action.
 *
 * @param repo Repository to fetch trending stories and send user actions.
 */
class TrendingStoryViewModel @Inject constructor(private val repo: TrendingStoryRepository,
                                                 private val mPreferenceUtil: PreferenceUtil) : ViewModel() {

    /**
     * Reading this before getTrendingTabData has run throws UninitializedPropertyAccessException.
     */
    lateinit var trendingTabData: LiveData<Resource<TrendingStory>>

    fun getTrendingTabData(page: Int) {
        // Loading is raised only for the first request, and later pages load without setting the
        // flag.
        if (!(this::trendingTabData.isInitialized))
            _dataLoading.value = true
        val preferredLanguage = mPreferenceUtil.preferredLanguage
        // The preferred language is asserted non-null, so a missing preference throws
        // NullPointerException.
        trendingTabData = repo.getTrendingStory(page, preferredLanguage!!)
    }

    private val _snackbarText = MutableLiveData<Event<String>>()
    val snackbarText: LiveData<Event<String>> = _snackbarText

    val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean> = _dataLoading


    fun toggleBookmarkContent(content: Content) = viewModelScope.launch {
        if (mPreferenceUtil.user == null) {

            showSnackbarMessage("Please login first to bookmark any content")
            return@launch
        }

        // contentId takes priority over id, and if both are null the assertion below throws inside
        // the coroutine.
        val actionStory = content.contentId ?: content.id

        _dataLoading.value = true

        // The flag is sent as it stands: true sends "bookmark" and false sends "unbookmark".
        val action = if (content.isBookMarkedByUser) "bookmark" else "unbookmark"
        val request = UserActionRequest(actionStory!!, action, content.type ?: "story", content.langage
            ?: "english")
        // The repository switches to the IO dispatcher, so this suspends without blocking the main
        // thread, and loading is cleared once it returns.
        val result = repo.bookmarkUnbookmarkContent(request)
        _dataLoading.value = false
        when (result) {
            is Result.Success -> {
                request.action == "bookmark"
            }

            is Result.Error -> {
                // A 500 status arrives as Success, so only other failures reach this message.
                showSnackbarMessage(Utils.handleError(result.exception).message)
            }
        }
    }

    fun toggleLikeContent(content: Content) = viewModelScope.launch {
        if (mPreferenceUtil.user == null) {
            showSnackbarMessage("Please login first to Like any content")
            return@launch
        }


        val actionStory = content.contentId ?: content.id

        _dataLoading.value = true

        // This follows the same rule as bookmarks: true sends "like" and false sends "unlike".
        val action = if (content.isLikedByUser) "like" else "unlike"
        val request = UserActionRequest(actionStory!!, action, content.type ?: "story", content.langage
            ?: "english")
        val result = repo.likeUnlikeContent(request)
        _dataLoading.value = false
        when (result) {
            is Result.Success -> {
                request.action == "like"
            }
            is Result.Error -> showSnackbarMessage(Utils.handleError(result.exception).message)
        }
    }

    private fun showSnackbarMessage(message: String) {
        _snackbarText.value = Event(message)
    }

    override fun onCleared() {
        super.onCleared()
    }

}
