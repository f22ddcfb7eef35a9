/*
 * Holds the profile screen's state as LiveData and fills it from ProfileRepository inside
 * viewModelScope coroutines. getUserProfile and followUnfollowAuthor raise the loading flag and
 * then publish either the profile or an error text for the snackbar. getUserBadges publishes only
 * on success and touches neither the flag nor the snackbar. followUnfollowAuthor reads the cached
 * profile to pick its action, so getUserProfile must have delivered a profile first.
 */
package com.obbelor.ui.user.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obbelor.Result
import com.obbelor.model.network.UserProfileResponse
import com.obbelor.model.network.response.StatusResponse
import com.obbelor.ui.user.badges.model.User_Badges_Response
import com.obbelor.utils.Event
import com.obbelor.utils.Utils
import javax.inject.Inject
import kotlinx.coroutines.launch

class ProfileActivityViewModel @Inject constructor(
    private val profileRepository: ProfileRepository
) : ViewModel() {

    private val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean>
        get() = _dataLoading


    private val _userProfileResponse = MutableLiveData<UserProfileResponse>()
    val userProfileResponse: LiveData<UserProfileResponse>
        get() = _userProfileResponse


    private val _userBadges = MutableLiveData<User_Badges_Response>()
    val userBadges: LiveData<User_Badges_Response>
        get() = _userBadges

    private val _snackbarText = MutableLiveData<Event<String>>()
    val snackbarText: LiveData<Event<String>>
        get() = _snackbarText


    /**
     * Both branches clear the loading flag. A Success publishes its data as given, including a
     * body that the repository parsed from an HTTP 500 reply.
     */
    fun getUserProfile(userId: String) = viewModelScope.launch {
        _dataLoading.value = true

        when (val response = profileRepository.getUserProfile(userId)) {
            is Result.Success -> {

                _dataLoading.value = false

                _userProfileResponse.value =
                    response.data
            }
            is Result.Error -> {

                _dataLoading.value = false

                // Utils.handleError turns the exception into an object whose message becomes the
                // snackbar text.
                val error = Utils.handleError(response.exception)
                showSnackbarMessage(error.message)
            }
        }
    }

    /**
     * An error here goes only to Utils.handleError and its result is dropped, so a failed badge
     * load shows nothing to the user.
     */
    fun getUserBadges(userId: String) = viewModelScope.launch {
        when (val response = profileRepository.getUserBadges(userId)) {
            is Result.Success -> {
                _userBadges.value = response.data
            }
            is Result.Error -> {
                Utils.handleError(response.exception)
            }
        }
    }


    fun followUnfollowAuthor() = viewModelScope.launch {
        _dataLoading.value = true

        // The action follows the cached flag: true sends "unfollow", false sends "follow". The
        // target is the loaded profile's user_id, so a profile must already be cached when this
        // runs.
        when (
            val response = profileRepository.followUnFollowUser(
                action = if (_userProfileResponse.value!!.data.is_current_user_following) "unfollow" else "follow",
                userId = _userProfileResponse.value!!.data.user_id
            )
        ) {
            is Result.Success -> {
                _dataLoading.value = false

                // change follow button
                _userProfileResponse.value!!.let {
                    // The flag is flipped in place and the same object is set again, because
                    // setValue notifies observers even for an identical instance. For example,
                    // true becomes false and the fragment's observer redraws the button as
                    // "follow".
                    it.data.is_current_user_following = !it.data.is_current_user_following
                    _userProfileResponse.value = it
                }

                val statusResponse = response.data
                statusResponse?.msg
            }
            is Result.Error -> {
                _dataLoading.value = false

                val error = Utils.handleError(response.exception)
                showSnackbarMessage(error.message)
            }
        }
    }


    /**
     * Posts the text wrapped in Event; the fragment's setupSnackbar binding shows it.
     */
    private fun showSnackbarMessage(message: String) {
        _snackbarText.value = Event(message)
    }


}
