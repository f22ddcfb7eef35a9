/*
 * Loads a user's stories, poems, audios and quotes through UsersWorkRepository, and sends like and
 * bookmark requests for a content item. Each public call starts a coroutine in viewModelScope,
 * raises the shared dataLoading flag around the repository call, then either publishes the result
 * to that category's LiveData or posts an error message to snackbarText. Stories and poems share
 * one response type and handler, and audios and quotes share another; only the string passed to
 * the repository picks the category. The like and bookmark calls stop early with a message when
 * PreferenceUtil holds no user.
 */
package com.obbelor.ui.user.work

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obbelor.Result
import com.obbelor.model.network.UserActionRequest
import com.obbelor.model.network.UsersQuotesAndAudioResponse
import com.obbelor.model.network.UsersStoriesAndPoemsResponse
import com.obbelor.model.story.trending.Content
import com.obbelor.utils.Event
import com.obbelor.utils.PreferenceUtil
import com.obbelor.utils.Utils

import javax.inject.Inject

import kotlinx.coroutines.launch

class UsersWorkActivityViewModel @Inject constructor(
                private val usersWorkRepository: UsersWorkRepository,
                private val mPreferenceUtil: PreferenceUtil)
                             : ViewModel(){

    /**
     * One loading flag serves every request, so when calls overlap, the first to finish sets it
     * false while the others are still waiting.
     */
    private val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean> = _dataLoading

    /**
     * Stories are exposed as userContentResponse rather than under a stories-named property.
     */
    private val _usersStoriesResponse = MutableLiveData<UsersStoriesAndPoemsResponse>()
    val userContentResponse: LiveData<UsersStoriesAndPoemsResponse> = _usersStoriesResponse

    private val _usersPoemsResponse = MutableLiveData<UsersStoriesAndPoemsResponse>()
    val usersPoemsResponse: LiveData<UsersStoriesAndPoemsResponse> = _usersPoemsResponse

    private val _usersAudiosResponse = MutableLiveData<UsersQuotesAndAudioResponse>()
    val usersAudiosResponse: LiveData<UsersQuotesAndAudioResponse> = _usersAudiosResponse

    private val _usersQuotesResponse = MutableLiveData<UsersQuotesAndAudioResponse>()
    val usersQuotesAndAudioResponse: LiveData<UsersQuotesAndAudioResponse> = _usersQuotesResponse



    private val _snackbarText = MutableLiveData<Event<String>>()
    val snackbarText: LiveData<Event<String>> = _snackbarText


    /**
     * The flag is set before the suspending repository call and cleared after it, so observers see
     * true for the whole wait. On failure the stories LiveData keeps its previous value.
     */
    fun getUsersStories(userId: String) = viewModelScope.launch{
        _dataLoading.value = true
        val response = usersWorkRepository.getUserStoriesAndPoemsContents(userId,"stories")
        _dataLoading.value = false
        handleResponse(response,_usersStoriesResponse)
    }

    fun getUsersPoems(userId: String) = viewModelScope.launch{
        _dataLoading.value = true
        val response = usersWorkRepository.getUserStoriesAndPoemsContents(userId,"poems")
        _dataLoading.value = false
        handleResponse(response,_usersPoemsResponse)
    }

    fun getUsersAudios(userId: String) = viewModelScope.launch{
        _dataLoading.value = true
        val response = usersWorkRepository.getUserQuotesAndAudioContents(userId,"audios")
        _dataLoading.value = false
        handleQuotesAndAudiosResponse(response,_usersAudiosResponse)
    }

    fun getUsersQuotes(userId: String) = viewModelScope.launch{
        _dataLoading.value = true
        val response = usersWorkRepository.getUserQuotesAndAudioContents(userId,"quotes")
        _dataLoading.value = false
        handleQuotesAndAudiosResponse(response,_usersQuotesResponse)
    }

    /**
     * Success writes the payload into the given receiver, and Error maps the exception through
     * Utils.handleError and shows its message. Any other Result case leaves both the LiveData and
     * the snackbar untouched.
     */
    private fun handleResponse(response: Result<UsersStoriesAndPoemsResponse>, mutableReceiver : MutableLiveData<UsersStoriesAndPoemsResponse>){
        if(response is Result.Success){
            mutableReceiver.value = response.data
        }else if(response is Result.Error){
            val errorResponse = Utils.handleError(response.exception)
            showSnackbarMessage(errorResponse.message)
        }
    }


    private fun handleQuotesAndAudiosResponse(response: Result<UsersQuotesAndAudioResponse>, mutableReceiver: MutableLiveData<UsersQuotesAndAudioResponse>){
        if(response is Result.Success){
            mutableReceiver.value = response.data
        }else if(response is Result.Error){
            val errorResponse = Utils.handleError(response.exception)
            showSnackbarMessage(errorResponse.message)
        }
    }

    /**
     * Needs a stored user, and content.contentId and the preferred language must be non-null
     * because both are forced with !!. The action sent mirrors the current isBookMarkedByUser
     * flag: true sends "bookmark" and false sends "unbookmark". A missing type becomes "story",
     * and success updates no LiveData.
     */
    fun toggleBookmarkContent(content: Content) = viewModelScope.launch {
        if(mPreferenceUtil.user == null){
            showSnackbarMessage("Please login first to bookmark any content")
            return@launch
        }
        _dataLoading.value = true
        val userActionRequest = UserActionRequest(
            content_id = content.contentId!!,
            action = if (content.isBookMarkedByUser) "bookmark" else "unbookmark",
            content_type = content.type?: "story",
            language = mPreferenceUtil.preferredLanguage!!
        )

        val response = usersWorkRepository.bookmarkUnbookmarkContent(userActionRequest)
        _dataLoading.value = false

        when(response){
            is Result.Error ->{
                val errorResponse = Utils.handleError(response.exception)
                showSnackbarMessage(errorResponse.message)
            }
            is Result.Success ->{
               val bookMarked = userActionRequest.action=="bookmark"
            }
        }
    }

    /**
     * Uses contentId, falling back to id, and one of them must be present. The action follows
     * isLikedByUser: true sends "like" and false sends "unlike". A missing type becomes "story"
     * and a missing language becomes "english", and success publishes nothing.
     */
    fun toggleLikeContent(content: Content) = viewModelScope.launch {
        if(mPreferenceUtil.user == null){
            showSnackbarMessage("Please login first to Like any content")
            return@launch
        }

        val contentId = content.contentId ?: content.id
        _dataLoading.value = true
        val userActionRequest = UserActionRequest(
            content_id = contentId!!,
            action = if (content.isLikedByUser) "like" else "unlike",
            content_type = content.type?: "story",
            language = content.langage ?: "english"
        )

        val response = usersWorkRepository.likeUnlikeContent(userActionRequest)
        _dataLoading.value = false

        when(response){
            is Result.Error ->{
                val errorResponse = Utils.handleError(response.exception)
                showSnackbarMessage(errorResponse.message)
            }
            is Result.Success ->{
                val liked = userActionRequest.action=="like"
            }
        }
    }


    /**
     * Sets value directly, so it must run on the main thread; every caller here runs inside
     * viewModelScope, which dispatches on Main.
     */
    private fun showSnackbarMessage(message: String){
        _snackbarText.value = Event(message)
    }
}
