/*
 * Supplies a poem screen with trending poem data fetched by page in the user's preferred language,
 * plus like and bookmark toggles for a single content item. Each toggle checks for a logged-in
 * user, builds a UserActionRequest from the item, calls the repository inside viewModelScope, and
 * clears the shared loading flag once the call returns. Login prompts and failures reach the
 * screen as Event-wrapped snackbar text.
 */
package com.obbelor.ui.poem.trending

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

class TrendingPoemViewModel @Inject constructor(private val repo: TrendingPoemRepository, private val mPreferenceUtil: PreferenceUtil) :
    ViewModel() {

    /**
     * Left unset until getTrendingPoemTabData runs, so reading it earlier throws
     * UninitializedPropertyAccessException. Every later call swaps in a new LiveData, which
     * observers must subscribe to again.
     */
    lateinit var trendingPoemTabData: LiveData<Resource<TrendingStory>>

    private val _snackbarText = MutableLiveData<Event<String>>()
    val snackbarText: LiveData<Event<String>> = _snackbarText

    val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean> = _dataLoading

    override fun onCleared() {
        super.onCleared()
    }

    fun getTrendingPoemTabData(page: Int) {
        // The loading flag is raised only on the first fetch, so later pages load without it.
        if (!::trendingPoemTabData.isInitialized) _dataLoading.value = true
        val preferedLanguage = mPreferenceUtil.getPreferredLanguage()
        // A null preferred language makes the !! throw NullPointerException before the repository
        // is asked.
        trendingPoemTabData = repo.getTrendingPoem(page, preferedLanguage!!)
    }

    fun toggleBookmarkContent(content: Content) = viewModelScope.launch {
        if (mPreferenceUtil.getUser() == null) {
            showSnackbarMessage("Please login first to bookmark any content")
            return@launch
        }
        // contentId is preferred over id; if both are null, the !! below throws
        // NullPointerException.
        val contentId = content.contentId ?: content.id
        _dataLoading.value = true
        // The item's current flag picks the action: true sends "bookmark" and false sends
        // "unbookmark". Type and language default to poem and english when missing.
        val action = if (content.isBookMarkedByUser) "bookmark" else "unbookmark"
        val labels = UserActionRequest(
            contentId!!,
            action,
            content.type ?: "poem",
            content.langage ?: "english",
        )

        val result = repo.bookmarkUnbookmarkContent(labels)
        // Cleared whichever result type comes back, before the result is examined.
        _dataLoading.value = false
        when (result) {
            is Result.Success -> {
                val liked = labels.action == "bookmark"
            }
            is Result.Error -> {
                val coreError = Utils.handleError(result.exception)
                showSnackbarMessage(coreError.message)
            }
        }
    }

    fun toggleLikeContent(content: Content) = viewModelScope.launch {
        if (mPreferenceUtil.getUser() == null) {
            showSnackbarMessage("Please login first to Like any content")
            return@launch
        }
        val contentId = content.contentId ?: content.id
        _dataLoading.value = true
        val action = if (content.isLikedByUser) "like" else "unlike"
        val labels = UserActionRequest(
            contentId!!,
            action,
            content.type ?: "poem",
            content.langage ?: "english",
        )
        val result = repo.likeUnlikeContent(labels)
        _dataLoading.value = false
        when (result) {
            is Result.Success -> {
                val liked = labels.action == "like"
            }
            is Result.Error -> {
                val coreError = Utils.handleError(result.exception)
                showSnackbarMessage(coreError.message)
            }
        }
    }

    private fun showSnackbarMessage(message: String) {
        _snackbarText.value = Event(message)
    }
}
