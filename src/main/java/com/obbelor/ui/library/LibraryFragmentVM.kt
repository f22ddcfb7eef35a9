/*
 * Loads bookmarked content from the repository for two kinds, "story" and "poem", each in its own
 * coroutine on viewModelScope, and publishes the results, a shared loading flag and snackbar
 * messages as LiveData. The story fetch raises the flag only when asked, and lowers it only on
 * error. The poem fetch always lowers it, so a successful story fetch leaves it set until
 * getBookmarkedPoem completes.
 */
package com.obbelor.ui.library

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obbelor.Result
import com.obbelor.model.network.BookmarkedContentResponse
import com.obbelor.utils.Event
import com.obbelor.utils.Utils
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LibraryFragmentVM @Inject constructor(private val libraryFragmentRepository: LibraryFragmentRepository) :
    ViewModel() {

    /**
     * Shared by both fetches, so whichever finishes last decides the visible state.
     */
    private val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean>
        get() = _dataLoading

    private val _bookmarkedStories = MutableLiveData<BookmarkedContentResponse>()
    val bookmarkedStories: LiveData<BookmarkedContentResponse>
        get() = _bookmarkedStories

    private val _bookmarkedPoems = MutableLiveData<BookmarkedContentResponse>()
    val bookmarkedPoems: LiveData<BookmarkedContentResponse>
        get() = _bookmarkedPoems

    private val _snackbarText = MutableLiveData<Event<String>>()
    val snackbarText: LiveData<Event<String>>
        get() = _snackbarText


    /**
     * A success whose msg is non-blank is treated as a server message: it goes to the snackbar and
     * bookmarkedStories stays unchanged. A null payload changes nothing.
     */
    fun getBookmarkedStory(showProgressBar: Boolean = true) = viewModelScope.launch {
        if (showProgressBar) _dataLoading.value = true

        val result = libraryFragmentRepository.getBookmarkedStories("story")
        if (result is Result.Success) {
            if (result.data != null) {
                if (!result.data.msg.isNullOrBlank()) {
                    showSnackbarMessage(result.data.msg)
                } else
                    _bookmarkedStories.value = result.data
            }
        } else if (result is Result.Error) {
            // Utils.handleError turns the exception into a response whose message is shown to the
            // user.
            val errorResponse = Utils.handleError(result.exception)
            showSnackbarMessage(errorResponse.message)
            _dataLoading.value = false
        }
    }

    /**
     * Clears the loading flag when its own response arrives, whatever the result, including after
     * getBookmarkedStory raised it.
     */
    fun getBookmarkedPoem() = viewModelScope.launch {

        val result = libraryFragmentRepository.getBookmarkedStories("poem")
        _dataLoading.value = false
        if (result is Result.Success) {
            if (result.data != null) {
                if (!result.data.msg.isNullOrBlank()) {
                    showSnackbarMessage(result.data.msg)
                } else
                    _bookmarkedPoems.value = result.data
            }
        } else if (result is Result.Error) {
            val errorResponse = Utils.handleError(result.exception)
            showSnackbarMessage(errorResponse.message)
        }
    }


    private fun showSnackbarMessage(message: String) {
        // LiveData.value must be set on the main thread, which viewModelScope's default dispatcher
        // provides for both callers.
        _snackbarText.value = Event(message)
    }
}
