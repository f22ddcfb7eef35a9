/*
 * Holds the screen state for the trending quotes list and sends bookmark and like actions for a
 * quote. getTrendingQuotes replaces quoteList with a new LiveData from the repository, so an
 * observer of the previous instance does not see the new page. The toggle methods run in
 * viewModelScope, stop early when PreferenceUtil has no user, build a UserActionRequest and report
 * errors through snackbarText.
 */
package com.obbelor.ui.quote.trendingquote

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

class TrendingQuoteFragmentVM @Inject constructor(
    private val trendingQuoteRepository: TrendingQuoteRepository,
    private val mPreferenceUtil: PreferenceUtil
) : ViewModel() {

    /**
     * Reassigned on every getTrendingQuotes call; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var quoteList: LiveData<Resource<TrendingStory>>
    val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean> = _dataLoading

    fun getTrendingQuotes(page: Int) {
        // Only the first page turns the loading flag on, so loading page 3 leaves dataLoading as
        // it was.
        if (page == 1) _dataLoading.value = true
        val language = mPreferenceUtil.preferredLanguage!!
        quoteList = trendingQuoteRepository.getTrendingQuote(page, language)
    }

    fun toggleBookmarkContent(content: Content): Job = viewModelScope.launch {
        if (mPreferenceUtil.user == null) {
            showSnackbarMessage("Please login first to bookmark any content")
            return@launch
        }
        // The action string comes from the content's current isBookMarkedByUser flag, and the item
        // is identified by contentId with type quote.
        val userActionRequest = UserActionRequest(
            content.contentId!!,
            if (content.isBookMarkedByUser) "bookmark" else "unbookmark",
            "quote",
            mPreferenceUtil.preferredLanguage!!
        )

        when (val result = trendingQuoteRepository.bookmarkUnbookmarkContent(userActionRequest)) {
            is Result.Success -> {
                userActionRequest.action == "bookmark"
            }
            is Result.Error -> {
                // Utils.handleError turns the exception into a response whose message is shown;
                // only this error path sets dataLoading back to false.
                val finalFailureResponse = Utils.handleError(result.exception)
                showSnackbarMessage(finalFailureResponse.message)
                _dataLoading.value = false
            }
        }
    }

    /**
     * Like requests use content.id rather than contentId, and carry the author's obbelor_id
     * when there is one.
     */
    fun toggleLikeContent(content: Content): Job = viewModelScope.launch {
        if (mPreferenceUtil.user == null) {
            showSnackbarMessage("Please login first to Like any content")
            return@launch
        }
        val userActionRequest = UserActionRequest(
            content.id!!,
            if (content.isLikedByUser) "like" else "unlike",
            "quote",
            mPreferenceUtil.preferredLanguage!!,
            content.author?.obbelor_id
        )

        // Unlike the bookmark error path, a failure here leaves dataLoading untouched.
        when (val result = trendingQuoteRepository.likeUnlikeContent(userActionRequest)) {
            is Result.Success -> {
                userActionRequest.action == "like"
            }
            is Result.Error -> {
                val finalFailureResponse = Utils.handleError(result.exception)
                showSnackbarMessage(finalFailureResponse.message)
            }
        }
    }

    // snackbar text
    private val _snackbarText = MutableLiveData<Event<String>>()
    val snackbarText: LiveData<Event<String>> = _snackbarText

    /**
     * Each message is wrapped in a new Event; assigning value directly needs the main thread,
     * which viewModelScope's default dispatcher provides.
     */
    private fun showSnackbarMessage(message: String) {
        _snackbarText.value = Event(message)
    }
}
