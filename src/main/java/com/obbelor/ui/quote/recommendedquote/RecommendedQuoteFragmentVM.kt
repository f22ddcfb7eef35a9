/*
 * Serves a screen of recommended quotes, with bookmark and like actions on single quotes.
 * getRecommendedQuotes replaces quoteList with a new LiveData from the repository, so a screen
 * must observe the new instance after each call. The two toggle methods first require a logged-in
 * user, then build a UserActionRequest from the content and the preferred language. They call the
 * repository inside viewModelScope and report any Result.Error as a snackbar Event.
 */
package com.obbelor.ui.quote.recommendedquote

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

class RecommendedQuoteFragmentVM @Inject constructor(
    private val recommendedQuoteRepository: RecommendedQuoteRepository,
    private val mPreferenceUtil: PreferenceUtil
) : ViewModel() {
    /**
     * Reassigned on every getRecommendedQuotes call. Reading it before the first call throws
     * UninitializedPropertyAccessException, and observers of an earlier instance receive no later
     * pages.
     */
    lateinit var quoteList: LiveData<Resource<TrendingStory>>
    /**
     * Set true only when page 1 is requested; in this class it is set false only in the bookmark
     * error branch.
     */
    val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean> = _dataLoading


    /**
     * Event for the snackbar messages.
     */
    private val _snackbarText = MutableLiveData<Event<String>>()
    val snackbarText: LiveData<Event<String>> = _snackbarText


    fun getRecommendedQuotes(page: Int) {
        if(page == 1){
            // Later pages load without raising the loading flag.
            _dataLoading.value = true
        }
        // preferredLanguage!! throws NullPointerException when no language is stored.
        quoteList = recommendedQuoteRepository.getRecommendedQuote(page, mPreferenceUtil.preferredLanguage!!)
    }

    /**
     * Returns the launched Job; viewModelScope cancels it when the ViewModel is cleared.
     */
    fun toggleBookmarkContent(content: Content) = viewModelScope.launch {
        if (mPreferenceUtil.user == null) {
            showSnackbarMessage("Please login first to bookmark any content")
            return@launch
        }

        // The action follows the content's current flag: true sends "bookmark", false sends
        // "unbookmark". content.id!! throws if the id is null.
        val userActionRequest = UserActionRequest(
            content.id!!,
            if (content.isBookMarkedByUser) "bookmark" else "unbookmark",
            "quote",
            mPreferenceUtil.preferredLanguage!!
        )
        when (val statusResult = recommendedQuoteRepository.bookmarkUnbookmarkContent(userActionRequest)) {
            is Result.Success -> {
                val isSuccess = userActionRequest.action == "bookmark"
            }
            is Result.Error -> {
                // The converted error supplies the snackbar text.
                val error = Utils.handleError(statusResult.exception)
                showSnackbarMessage(error.message)
                _dataLoading.value = false
            }
        }
    }

    fun toggleLikeContent(content: Content) = viewModelScope.launch {
        if (mPreferenceUtil.user == null) {
            showSnackbarMessage("Please login first to Like any content")
            return@launch
        }

        // Same shape as the bookmark request, plus the author's obbelor_id, which is null when the
        // content has no author.
        val userActionRequest = UserActionRequest(
            content.id!!,
            if (content.isLikedByUser) "like" else "unlike",
            "quote",
            mPreferenceUtil.preferredLanguage!!,
            content.author?.obbelor_id
        )
        when (val statusResult = recommendedQuoteRepository.likeUnlikeContent(userActionRequest)) {
            is Result.Success -> {
                val isSuccess = userActionRequest.action == "like"
            }
            is Result.Error -> {
                val error = Utils.handleError(statusResult.exception)
                showSnackbarMessage(error.message)
            }
        }
    }


    private fun showSnackbarMessage(message: String) {
        // Uses setValue, so it must run on the main thread; viewModelScope launches there.
        _snackbarText.value = Event(message)
    }
}
