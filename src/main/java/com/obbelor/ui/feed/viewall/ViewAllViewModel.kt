/*
 * Backs the view-all screen by asking ViewAllRepository for a page's listing and by running
 * bookmark and like toggles in viewModelScope. Results reach the UI through LiveData:
 * contentListData for the listing, dataLoading for the loading flag and snackbarText for one-off
 * messages. Both toggles stop early with a login prompt when PreferenceUtil holds no user.
 */
package com.obbelor.ui.feed.viewall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obbelor.model.network.Resource
import com.obbelor.model.network.UserActionRequest
import com.obbelor.model.story.trending.Content
import com.obbelor.utils.Event
import com.obbelor.utils.PreferenceUtil
import com.obbelor.utils.Utils
import javax.inject.Inject
import kotlinx.coroutines.launch

class ViewAllViewModel @Inject constructor(
    val onGoingContestRepository: ViewAllRepository,
    private val mPreferenceUtil: PreferenceUtil
) : ViewModel() {

    /**
     * Reassigned on every getViewAllData call, so it exists only after the first call, and
     * observers must attach to each new instance.
     */
    lateinit var contentListData: LiveData<Resource<ViewAll_Data>>
    val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean> = _dataLoading

    private val _snackbarText = MutableLiveData<Event<String>>()
    val snackbarText: LiveData<Event<String>> = _snackbarText

    /**
     * pageno only decides whether the loading flag is raised: page 1 posts true, and later pages
     * leave the flag as it is. pageno is not forwarded to the repository.
     */
    fun getViewAllData(url : String,lang : String="",pageno:Int){
        if(pageno == 1){
            _dataLoading.postValue(true)
        }
        contentListData = onGoingContestRepository.getViewAllData(url, lang)
    }

    fun toggleBookmarkContent(content: Content) = viewModelScope.launch {
        if (mPreferenceUtil.user == null) {
            showSnackbarMessage("Please login first to bookmark any content")
            return@launch
        }
        // contentId and the preferred language must be non-null here, because !! throws otherwise.
        val contentId: String = content.contentId!!
        // The flag is read as the wanted state: true sends "bookmark" and false sends
        // "unbookmark".
        val action = if (content.isBookMarkedByUser) "bookmark" else "unbookmark"
        val language: String = mPreferenceUtil.preferredLanguage!!
        val userActionRequest = UserActionRequest(contentId, action, "quote", language)

        val result = onGoingContestRepository.bookmarkUnbookmarkContent(userActionRequest)
        if (result is com.obbelor.Result.Success) {

            if (userActionRequest.action == "bookmark") {

            }

        } else if (result is com.obbelor.Result.Error) {
            val error = Utils.handleError(result.exception)
            showSnackbarMessage(error.message)
            // Setting value directly works here because viewModelScope runs on the main thread.
            _dataLoading.value = false
        }

    }

    fun toggleLikeContent(content: Content) = viewModelScope.launch {

        if (mPreferenceUtil.user == null) {
            showSnackbarMessage("Please login first to Like any content")
            return@launch
        }

        // Likes send content.id, not contentId, plus the author's obbelor_id.
        val contentId: String = content.id!!
        // As with bookmarks, a true isLikedByUser sends "like" and false sends "unlike".
        val action = if (content.isLikedByUser) "like" else "unlike"
        val language: String = mPreferenceUtil.preferredLanguage!!
        val userActionRequest = UserActionRequest(contentId, action, "quote", language, content.author?.obbelor_id)

        when (val result = onGoingContestRepository.likeUnlikeContent(userActionRequest)) {
            is com.obbelor.Result.Success -> {
                if (userActionRequest.action == "like") {

                }
            }
            is com.obbelor.Result.Error -> {
                showSnackbarMessage(Utils.handleError(result.exception).message)
            }
        }
    }


    /**
     * Uses value rather than postValue, so it must be called on the main thread, as the
     * viewModelScope coroutines here are.
     */
    private fun showSnackbarMessage(message: String) {
        _snackbarText.value = Event(message)
    }



}
