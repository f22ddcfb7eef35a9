/*
 * Holds the state for a paginated list of new poems and sends bookmark and like actions for a
 * single item. getNewPoemTabData replaces newStoryTabData with a fresh LiveData from the
 * repository on every call, so an observer must read the property again after each call.
 * dataLoading and snackbarText are shared with the screen. The toggle methods raise the loader
 * while the repository call runs, and they report login requirements or errors as snackbar events.
 */
package com.obbelor.ui.poem.latest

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

class NewPoemViewModel @Inject constructor(
    private val repo: NewPoemRepository,
    private val mPreferenceUtil: PreferenceUtil
) : ViewModel() {

    /**
     * lateinit means reading this before the first getNewPoemTabData call throws, and each later
     * call swaps in a new LiveData instance.
     */
    lateinit var newStoryTabData: LiveData<Resource<TrendingStory>>

    private val _snackbarText = MutableLiveData<Event<String>>()
    val snackbarText: LiveData<Event<String>> = _snackbarText

    /**
     * Left public and mutable so a screen can clear the loader itself once data arrives.
     */
    val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean> = _dataLoading

    fun getNewPoemTabData(page: Int) {

        // Show the loader only for the first load
        if (!this::newStoryTabData.isInitialized) {
            _dataLoading.value = true
        }

        val preferredLanguage = mPreferenceUtil.getPreferredLanguage()

        // The non-null assertion throws if no preferred language is stored.
        newStoryTabData = repo.getNewPoem(page, preferredLanguage!!)
    }

    /**
     * Returns the launched Job and runs in viewModelScope, so LiveData.value can be set directly
     * here.
     */
    fun toggleBookmarkContent(content: Content) = viewModelScope.launch {

        if (mPreferenceUtil.user == null) {
            showSnackbarMessage("Please login first to bookmark any content")
            return@launch
        }

        // contentId is used when present and id is the fallback; the later id!! throws if both are
        // null.
        val id = content.contentId ?: content.id

        _dataLoading.value = true

        // The action follows the item's current flag: true sends "bookmark" and false sends
        // "unbookmark".
        val action = if (content.isBookMarkedByUser) "bookmark" else "unbookmark"
        // A missing type defaults to "poem" and a missing language to "english" before the request
        // is built.
        val contentType = content.type ?: "poem"
        val langage = content.langage ?: "english"

        val request = UserActionRequest(id!!, action, contentType, langage)
        val result =
            repo.bookmarkUnbookmarkContent(request)

        // Cleared before branching, so the loader hides on success and on error alike.
        _dataLoading.value = false

        if (result is Result.Success) {
            if (request.action == "bookmark") {

            } else {

            }
        } else if (result is Result.Error) {
            // Turns the exception into an object whose message becomes the snackbar text.
            val eror = Utils.handleError(result.exception)
            showSnackbarMessage(eror.message)
        }
    }

    fun toggleLikeContent(content: Content) = viewModelScope.launch {

        if (mPreferenceUtil.user == null) {
            showSnackbarMessage("Please login first to Like any content")
            return@launch
        }

        val id = content.contentId ?: content.id

        _dataLoading.value = true

        // Same mapping as for bookmarks: true sends "like" and false sends "unlike".
        val action = if (content.isLikedByUser) "like" else "unlike"
        val contentType = content.type ?: "poem"
        val langage = content.langage ?: "english"

        val request = UserActionRequest(id!!, action, contentType, langage)
        val result =
            repo.likeUnlikeContent(request)

        _dataLoading.value = false

        if (result is Result.Success) {
            if (request.action == "like") {

            } else {

            }
        } else if (result is Result.Error) {
            val eror = Utils.handleError(result.exception)
            showSnackbarMessage(eror.message)
        }
    }

    private fun showSnackbarMessage(message: String) {
        _snackbarText.value = Event(message)
    }

    override fun onCleared() {

        super.onCleared()
    }
}
