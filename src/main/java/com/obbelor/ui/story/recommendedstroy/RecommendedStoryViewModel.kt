/*
 * Backs a recommended-stories screen. It fetches a page of stories through the repository using
 * the stored preferred language, and sends bookmark and like toggles as UserActionRequest calls
 * inside viewModelScope. Loading state and one-shot snackbar messages are exposed as LiveData. A
 * logged-in user in PreferenceUtil is required for both toggles, and each toggle sets the loading
 * flag to true before its repository call and false right after it returns.
 */
package com.obbelor.ui.story.recommendedstroy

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
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RecommendedStoryViewModel @Inject constructor(
    private val repo: RecommendedStoryRepository,
    private val mPreferenceUtil: PreferenceUtil
) : ViewModel() {

    /**
     * Public and mutable, so code outside the ViewModel, such as a view observing page data, can
     * post to it directly.
     */
    val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean> = _dataLoading

    private val _snackbarText = MutableLiveData<Event<String>>()
    val snackbarText: LiveData<Event<String>> = _snackbarText

    /**
     * Reassigned on every page request, so observers must attach to the new instance after each
     * call to getRecommendedTabData.
     */
    lateinit var recommendedTabData: LiveData<Resource<TrendingStory>>

    fun getRecommendedTabData(page: Int) {
        // The loading flag is switched on only for the first load, before any LiveData exists;
        // later pages replace the field without touching it.
        if (!this::recommendedTabData.isInitialized)
            _dataLoading.value = true
        // preferredLanguage must be non-null here, or the !! throws.
        recommendedTabData = repo.getRecommendedStory(page, mPreferenceUtil.preferredLanguage!!)
    }

    fun toggleBookmarkContent(content: Content): Job = viewModelScope.launch {
        if (mPreferenceUtil.user == null) {
            showSnackbarMessage("Please login first to bookmark any content")
            return@launch
        }
        _dataLoading.value = true
        // The action follows the flag's current value: isBookMarkedByUser true sends "bookmark",
        // false sends "unbookmark". A missing type or language falls back to "story" and
        // "english". contentId must be non-null.
        val userActionRequest = UserActionRequest(
            content.contentId!!,
            if (content.isBookMarkedByUser) "bookmark" else "unbookmark",
            content.type ?: "story",
            content.langage ?: "english"
        )

        // Suspends inside the launched coroutine; the loading flag is cleared on the next line
        // whatever the outcome.
        val bookmarkUnbookmarkContentResult = repo.bookmarkUnbookmarkContent(userActionRequest)
        _dataLoading.value = false
        when (bookmarkUnbookmarkContentResult) {
            is Result.Success -> {
                if (userActionRequest.action == "bookmark") {

                } else {

                }
            }
            is Result.Error -> {
                // Utils.handleError turns the exception into a message, which is shown through the
                // snackbar event.
                val errorMessage = Utils.handleError(bookmarkUnbookmarkContentResult.exception)
                showSnackbarMessage(errorMessage.message)
                _dataLoading.value = false
            }
        }
    }

    fun toggleLikeContent(content: Content): Job = viewModelScope.launch {
        if (mPreferenceUtil.user == null) {
            showSnackbarMessage("Please login first to Like any content")
            return@launch
        }
        // Unlike bookmarking, the id falls back to content.id when contentId is null; if both are
        // null, the !! below throws.
        val id = content.contentId ?: content.id
        _dataLoading.value = true
        // isLikedByUser true sends "like" and false sends "unlike", with the same type and
        // language defaults as bookmarking.
        val userActionRequest = UserActionRequest(id!!,
            if (content.isLikedByUser) "like" else "unlike",
            content.type ?: "story",
            content.langage ?: "english"
        )
        val likeUnlikeContentResult = repo.likeUnlikeContent(userActionRequest)
        _dataLoading.value = false
        when (likeUnlikeContentResult) {
            is Result.Success -> {

                if (userActionRequest.action == "like") {

                } else {

                }
            }
            is Result.Error -> {
                val errorMessage = Utils.handleError(likeUnlikeContentResult.exception)
                showSnackbarMessage(errorMessage.message)
            }
        }
    }

    /**
     * [snackbarText] is used to send messages to the View.
     */
    private fun showSnackbarMessage(message: String) {
        _snackbarText.value = Event(message)
    }
}
