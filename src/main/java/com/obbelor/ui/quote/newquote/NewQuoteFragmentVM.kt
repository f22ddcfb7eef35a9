/*
 * Backs the new-quotes screen. It asks the repository for a page of quotes in the stored preferred
 * language, and exposes the result, a loading flag and snackbar messages as LiveData. The bookmark
 * and like toggles run in viewModelScope and stop early with a login message when no user is
 * stored. Otherwise they build a UserActionRequest from the content and preferences, and turn a
 * Result.Error into snackbar text. getNewQuotes must run before quoteList is read, because the
 * field is lateinit.
 */
package com.obbelor.ui.quote.newquote

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obbelor.Result
import com.obbelor.model.network.Resource
import com.obbelor.model.network.UserActionRequest
import com.obbelor.model.network.response.StatusResponse
import com.obbelor.model.story.trending.Content
import com.obbelor.model.story.trending.TrendingStory
import com.obbelor.utils.Event
import com.obbelor.utils.PreferenceUtil
import com.obbelor.utils.Utils

import javax.inject.Inject

import kotlinx.coroutines.launch

class NewQuoteFragmentVM @Inject constructor(
    private val newQuoteRepository: NewQuoteRepository,
    private val mPreferenceUtil: PreferenceUtil,
) : ViewModel() {

    /**
     * Each getNewQuotes call replaces this with a new LiveData, so observers of the previous one
     * see nothing from later pages. Reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var quoteList: LiveData<Resource<TrendingStory>>

    /**
     * This is public and mutable; here, only page 1 sets it true and only a bookmark error clears
     * it.
     */
    val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean> = _dataLoading
    private val _snackbarText = MutableLiveData<Event<String?>>()
    val snackbarText: LiveData<Event<String?>> = _snackbarText

    fun getNewQuotes(page: Int) {
        if (page == 1) _dataLoading.value = true
        // The !! on preferredLanguage throws NullPointerException when no language is stored,
        // before any request is built.
        quoteList = newQuoteRepository.getNewQuote(
            page,
            mPreferenceUtil.preferredLanguage!!
        )
    }

    fun toggleBookmarkContent(contentData: Content) = viewModelScope.launch {
        if(mPreferenceUtil.user == null)
        {
            showSnackbarMessage("Please login first to bookmark any content")
            return@launch
        }
        // The flag is read as it is when the coroutine runs: true sends "bookmark" and false sends
        // "unbookmark".
        val action =
            if (contentData.isBookMarkedByUser) "bookmark" else "unbookmark"
        val bookmarkUnbookmarkUser = UserActionRequest(
            content_id = contentData.id!!,
            action = action, content_type = "quote",
            language = mPreferenceUtil.preferredLanguage!!
        )

        // The repository call suspends on Dispatchers.IO, and the branches resume on
        // viewModelScope's main dispatcher, which makes setting LiveData.value here allowed.
        when (val responseVal =
            newQuoteRepository.bookmarkUnbookmarkContent(
                bookmarkUnbookmarkUser
            )) {
            is Result.Success<StatusResponse> -> {
                if (action == "bookmark") {
                } else {
                }
            }
            is Result.Error -> {
                val error = Utils.handleError(responseVal.exception)
                showSnackbarMessage(error.message)
                _dataLoading.value=false
            }
        }
    }


    fun toggleLikeContent(content: Content) = viewModelScope.launch {
        if(mPreferenceUtil.user == null)
        {
            showSnackbarMessage("Please login first to Like any content")
            return@launch
        }
        // A true isLikedByUser sends "like" and false sends "unlike".
        val action = if (content.isLikedByUser) "like" else "unlike"
        // userId is the author's obbelor_id, or null when the content has no author.
        val like_unlike_user =
            UserActionRequest(
                content_id = content.id!!,
                action = action, content_type = "quote",
                language = mPreferenceUtil.preferredLanguage!!,
                author_id = content.author?.obbelor_id
            )

        when (val response =
            newQuoteRepository.likeUnlikeContent(
                like_unlike_user
            )) {
            is Result.Success<StatusResponse> -> {
                if (action == "like") {
                } else {
                }
            }
            is Result.Error -> {
                // Unlike the bookmark error path, a failed like leaves dataLoading unchanged.
                val error = Utils.handleError(response.exception)
                showSnackbarMessage(error.message)
            }
        }
    }

    /**
     * It sets .value, so it must run on the main thread; both callers reach it from
     * viewModelScope.
     */
    private fun showSnackbarMessage(message: String?) {
        _snackbarText.value = Event(message)
    }
}
