/*
 * Holds the recommended-poem list and the like and bookmark toggles for one screen, built on
 * RecommendedPoemRepository and stored preferences. getRecommendedTabData replaces
 * recommendedTabData on every call, so the view must observe the new instance after each page
 * request and must not read the field before the first call. The toggles check for a logged-in
 * user, send the request through the repository inside viewModelScope, drive the shared loading
 * flag, and report login prompts and failures as snackbar events.
 */
package com.obbelor.ui.poem.recommended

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

class RecommendedPoemViewModel @Inject constructor(
    private val repo: RecommendedPoemRepository,
    private val mPreferenceUtil: PreferenceUtil
) : ViewModel() {

    val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean> = _dataLoading

    private val _snackbarText = MutableLiveData<Event<String>>()
    val snackbarText: LiveData<Event<String>> = _snackbarText

    /**
     * Reading this before getRecommendedTabData has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recommendedTabData: LiveData<Resource<TrendingStory>>

    fun getRecommendedTabData(page: Int) {
        // Show the loader only for the first load
        if (!::recommendedTabData.isInitialized){
            _dataLoading.value = true
        }
        // A null preferred language makes the !! below throw NullPointerException.
        val language = mPreferenceUtil.preferredLanguage
        recommendedTabData = repo.getRecommendedPoem(page,language!!)
    }

    fun toggleBookmarkContent(content: Content) = viewModelScope.launch {
        if (mPreferenceUtil.user == null){
            showSnackbarMessage("Please login first to bookmark any content")
            return@launch
        }
        _dataLoading.value = true
        // The id prefers contentId over id, and one must be non-null. The action follows
        // isBookMarkedByUser as it is at call time, so true sends "bookmark". A missing type or
        // language defaults to poem or english.
        val userActionRequest = UserActionRequest(
            (content.contentId ?: content.id)!!,
            (if (content.isBookMarkedByUser)
                "bookmark"
            else "unbookmark"),
            content.type ?: "poem",
            content.langage ?: "english"
        )

        val response = repo.bookmarkUnbookmarkContent(userActionRequest)
        // The loader is cleared before branching, so both outcomes hide it.
        _dataLoading.value = false
        when (response) {
            is Result.Success -> {
                if (userActionRequest.action == "bookmark") {
                }
            }
            is Result.Error -> {
                // Utils.handleError turns the exception into an object whose message is shown to
                // the user.
                val request = Utils.handleError(response.exception)
                showSnackbarMessage(request.message)
                _dataLoading.value = false
            }
        }
    }

    fun toggleLikeContent(content: Content) = viewModelScope.launch {
        if (mPreferenceUtil.user == null){
            showSnackbarMessage("Please login first to Like any content")
            return@launch
        }
        val contentId = content.contentId ?: content.id
        _dataLoading.value = true
        // Follows the same rules as the bookmark request; the action mirrors isLikedByUser, so
        // true sends "like" and false sends "unlike".
        val userActionRequest = UserActionRequest(
            contentId!!,
            (if (content.isLikedByUser)
                "like"
            else "unlike"),
            content.type ?: "poem",
            content.langage ?: "english"
        )
        val response = repo.likeUnlikeContent(userActionRequest)
        _dataLoading.value = false
        when (response) {
            is Result.Success -> {
                if (userActionRequest.action == "like") {
                }
            }
            is Result.Error -> {
                val request = Utils.handleError(response.exception)
                showSnackbarMessage(request.message)
            }
        }
    }

    private fun showSnackbarMessage(message: String) {
        // setValue needs the main thread, which viewModelScope coroutines provide.
        _snackbarText.value = Event(message)
    }
}
