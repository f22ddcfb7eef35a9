/*
 * Serves a paged recommended feed and handles bookmark and like toggles for feed items. Feed pages
 * are LiveData from the repository, keyed by page and the stored preferred language. Each toggle
 * runs in viewModelScope, requires a logged-in user, builds a UserActionRequest, awaits the
 * repository and turns a Result.Error into a snackbar Event. Within this class, dataLoading is set
 * true by the first feed request and by each toggle, and set false only when a toggle's response
 * arrives.
 */
package com.obbelor.ui.feed.recommended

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

class RecommendedFeedFragmentVM @Inject constructor(
    private val recommendedFeedRepository: RecommendedFeedRepository
    ,private val mPreferenceUtil : PreferenceUtil
) : ViewModel(){

    /**
     * Reassigned on every getRecommendedFeed call, so observers must re-observe after each page
     * request; reading it before the first call throws.
     */
    lateinit var dataList: LiveData<Resource<TrendingStory>>

    val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean> = _dataLoading

    private val _snackbarText = MutableLiveData<Event<String>>()
    val snackbarText: LiveData<Event<String>> = _snackbarText


    fun getRecommendedFeed(page : Int){
        if (!this::dataList.isInitialized){
            _dataLoading.value = true
        }
        // The !! throws if no preferred language is stored.
        dataList = recommendedFeedRepository.getRecommendedFeed(page,mPreferenceUtil.getPreferredLanguage()!!)
    }

    fun toggleBookmarkContent(content :Content) = viewModelScope.launch {
        if(mPreferenceUtil.getUser()==null){
            showSnackbarMessage("Please login first to bookmark any content")
            return@launch
        }
        // If both ids are null, the !! below throws NullPointerException.
        val contentId = content.contentId ?: content.id

        _dataLoading.value = true

        // The action follows the current flag: isBookMarkedByUser true sends "bookmark" and false
        // sends "unbookmark"; type and language default to "story" and "english".
        val userAction = UserActionRequest(
            content_id = contentId!!,
            action = if (content.isBookMarkedByUser) "bookmark" else "unbookmark",
            content_type = content.type ?: "story",
            language = content.langage?:"english"
        )

        val response = recommendedFeedRepository.bookmarkUnbookmarkContent(userAction)
        // Cleared before branching so loading stops on success and error alike.
        _dataLoading.value = false
        when (response) {
            is Result.Success -> {
                userAction.action == "bookmark"
            }
            is Result.Error -> {
                Utils.handleError(response.exception).let {
                    showSnackbarMessage(it.message)
                }
            }
        }
    }

    fun toggleLikeContent(content :Content) = viewModelScope.launch {
        if(mPreferenceUtil.getUser()==null){
            showSnackbarMessage("Please login first to Like any content")
            return@launch
        }
        val contentId = content.contentId ?: content.id

        _dataLoading.value = true

        // As above, but driven by isLikedByUser: true sends "like" and false sends "unlike".
        val userAction = UserActionRequest(
            content_id = contentId!!,
            action = if (content.isLikedByUser) "like" else "unlike",
            content_type = content.type ?: "story",
            language = content.langage?:"english"
        )

        val response = recommendedFeedRepository.likeUnlikeContent(userAction)
        _dataLoading.value = false
        when (response) {
            is Result.Success -> {
                userAction.action == "like"
            }
            is Result.Error -> {
                Utils.handleError(response.exception).let {
                    showSnackbarMessage(it.message)
                }
            }
        }
    }

    private fun showSnackbarMessage(message: String) {
        _snackbarText.value = Event(message)
    }

}
