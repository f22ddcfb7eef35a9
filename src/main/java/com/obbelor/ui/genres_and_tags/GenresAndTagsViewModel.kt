/*
 * Loads tag and genre content pages through the repository and sends bookmark and like actions,
 * publishing results, errors and loading state as LiveData. Tag and genre fetches both write to
 * the same search result. Failures become a one-shot snackbar message and also clear the loading
 * flag, except when a like fails. Only a first-page request turns the loading flag on.
 * getViewAllData must run before contentListData is read.
 */
package com.obbelor.ui.genres_and_tags

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obbelor.Result
import com.obbelor.model.network.Resource
import com.obbelor.model.network.UserActionRequest
import com.obbelor.model.story.trending.Content
import com.obbelor.ui.feed.viewall.ViewAll_Data
import com.obbelor.ui.globalsearch.model.Global_Search_Response
import com.obbelor.utils.Event
import com.obbelor.utils.PreferenceUtil
import com.obbelor.utils.Utils

import javax.inject.Inject

import kotlinx.coroutines.launch

class GenresAndTagsViewModel @Inject constructor(
    val repository: GenresAndTagsRepository, private val mPreferenceUtil: PreferenceUtil
) : ViewModel() {

    /**
     * Set true only for page 1 requests; in this class it is cleared only on error paths.
     */
    val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean> = _dataLoading

    /**
     * Each message is wrapped in a new Event by showSnackbarMessage.
     */
    private val _snackbarText = MutableLiveData<Event<String>>()

    /**
     * Shared by getTagContents and getGenreContents, so whichever request finishes last sets the
     * value.
     */
    val _searchResult = MutableLiveData<Global_Search_Response>()
    val snackbarText: LiveData<Event<String>> = _snackbarText
    val searchResult: LiveData<Global_Search_Response> = _searchResult

    /**
     * Reading this before the first getViewAllData call throws
     * UninitializedPropertyAccessException; each call replaces the instance, so observers must
     * subscribe to the new one.
     */
    lateinit var contentListData: LiveData<Resource<ViewAll_Data>>

    /**
     * Page 1 turns on the loading indicator; later pages, such as page 2, load without it. A null
     * success payload leaves searchResult unchanged.
     */
    fun getTagContents(search_key: String, type: String, language: String, page: Int) =
        viewModelScope.launch {
            if (page == 1)
                _dataLoading.postValue(true)
            val result = repository.getTagContents(search_key, type, language, page)
            if (result is Result.Success) {
                if (result.data != null)
                    _searchResult.value = result.data!!
            } else if (result is Result.Error) {
                val response = Utils.handleError(result.exception)
                showSnackbarMessage(response.message)
                _dataLoading.value = false
            }
        }

    /**
     * Same flow as getTagContents, but the request goes through the repository's genre call.
     */
    fun getGenreContents(search_key: String, type: String, language: String, page: Int) =
        viewModelScope.launch {
            if (page == 1)
                _dataLoading.postValue(true)
            val result = repository.getGenreContents(search_key, type, language, page)
            if (result is Result.Success) {
                if (result.data != null)
                    _searchResult.value = result.data!!
            } else if (result is Result.Error) {
                val response = Utils.handleError(result.exception)
                showSnackbarMessage(response.message)
                _dataLoading.value = false
            }
        }


    /**
     * Returns at once: the repository supplies a LiveData of Resource, and progress and results
     * are read from that object.
     */
    fun getViewAllData(url: String, lang: String = "", pageno: Int) {
        if (pageno == 1)
            _dataLoading.postValue(true)
        contentListData = repository.getViewAllData(url, lang)
    }

    /**
     * Without a logged-in user, only a snackbar is shown and no request is sent.
     */
    fun toggleBookmarkContent(content: Content) = viewModelScope.launch {

        if (mPreferenceUtil.getUser() == null) {
            showSnackbarMessage("Please login first to bookmark any content")
            return@launch
        }

        // The action follows the current flag: true sends "bookmark", false sends "unbookmark".
        val action =
            if (content.isBookMarkedByUser) "bookmark" else "unbookmark"

        // A null contentId or preferred language makes !! throw NullPointerException inside the
        // coroutine.
        val req = UserActionRequest(
            content.contentId!!,
            action,
            "quote",
            mPreferenceUtil.getPreferredLanguage()!!
        )

        val result = repository.bookmarkUnbookmarkContent(req)
        if (result is Result.Success) {
            req.action == "bookmark"
        } else if (result is Result.Error) {
            val response = Utils.handleError(result.exception)
            showSnackbarMessage(response.message)
            _dataLoading.value = false
        }
    }

    /**
     * Same login gate as bookmarking; the error path shows a snackbar but leaves dataLoading
     * unchanged.
     */
    fun toggleLikeContent(content: Content) = viewModelScope.launch {

        if (mPreferenceUtil.getUser() == null) {
            showSnackbarMessage("Please login first to Like any content")
            return@launch
        }

        val action =
            if (content.isLikedByUser) "like" else "unlike"


        // The like request uses content.id, not contentId, and also sends the author's
        // obbelor_id.
        val req = UserActionRequest(
            content.id!!,
            action,
            "quote",
            mPreferenceUtil.getPreferredLanguage()!!,
            content.author?.obbelor_id
        )
        val result = repository.likeUnlikeContent(req)
        if (result is Result.Success) {
            req.action == "like"
        } else if (result is Result.Error) {
            val response = Utils.handleError(result.exception)
            showSnackbarMessage(response.message)

        }
    }


    /**
     * Assigns through value, so it must run on the main thread; viewModelScope's default
     * dispatcher runs there.
     */
    private fun showSnackbarMessage(message: String) {
        _snackbarText.value = Event(message)
    }


}
