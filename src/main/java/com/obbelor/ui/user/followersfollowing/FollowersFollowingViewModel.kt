/*
 * Runs each followers/following request in viewModelScope and turns the repository's Result into
 * LiveData updates that the fragment observes. A loading flag is published alongside the response.
 */
package com.obbelor.ui.user.followersfollowing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obbelor.Result
import com.obbelor.ui.user.followersfollowing.model.Followers_Following_Response
import com.obbelor.utils.Event
import com.obbelor.utils.PreferenceUtil
import javax.inject.Inject
import kotlinx.coroutines.launch

class FollowersFollowingViewModel @Inject
constructor(val repository: FollowersFollowingRepository,
            private val mPreferenceUtil: PreferenceUtil) : ViewModel() {
    // This flag is public and mutable, so the fragment also posts false to it after it handles a
    // response.
    val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean> = _dataLoading

    private val _snackbarText = MutableLiveData<Event<String>>()
    val snackbarText: LiveData<Event<String>> = _snackbarText
    val _follwersfollowing = MutableLiveData<Followers_Following_Response>()
    val follwersfollowing: LiveData<Followers_Following_Response> = _follwersfollowing

    fun getFollowersFollowing(user_id: String, followers_following: String, page_no: Int) = viewModelScope.launch {
        // The flag is raised only for the first page, so a load-more request does not show the
        // full-screen progress view.
        if (page_no == 1) {
            _dataLoading.value = true
        }
        val result = repository.getFollowersFollowing(user_id, followers_following, page_no)
        // Null data publishes nothing; an error publishes a response without data, which the
        // screen reports as an error.
        when (result) {
            is Result.Success -> {
                if (result.data != null) {
                    _follwersfollowing.value = result.data
                }
            }
            is Result.Error -> _follwersfollowing.value = Followers_Following_Response(null, null, null, null, null, null)

        }

        // The flag is cleared after every request, whatever its outcome.
        _dataLoading.value = false

    }

    private fun showSnackbarMessage(message: String) {
        _snackbarText.value = Event(message)
    }
}
