/*
 * Loads a user's badges through the repository inside viewModelScope and exposes them, a loading
 * flag and one-shot snackbar messages as LiveData for the UI to observe.
 */
package com.obbelor.ui.user.badges

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obbelor.Result
import com.obbelor.ui.user.badges.model.User_Badges_Response
import com.obbelor.utils.Event
import com.obbelor.utils.PreferenceUtil
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BadgesViewModel @Inject constructor(
        val repository: BadgesRepository,
        private val mPreferenceUtil: PreferenceUtil
) :
        ViewModel() {
    val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean> = _dataLoading

    private val _snackbarText = MutableLiveData<Event<String>>()
    val snackbarText: LiveData<Event<String>> = _snackbarText

    val _badges = MutableLiveData<User_Badges_Response>()
    val badges: LiveData<User_Badges_Response> = _badges

    /**
     * Sets the loading flag before the call and clears it after either outcome; the returned Job
     * lets a caller cancel or wait for the load.
     */
    fun getBadges(user_id: String): Job = viewModelScope.launch {
        _dataLoading.value = true
        when (val result = repository.getBadges(user_id)) {
            is Result.Success -> {
                // A Success with null data, and any Error, leave the previous badges value
                // untouched.
                result.data?.let {
                    _badges.value = it
                }
            }
            else -> {

            }
        }
        _dataLoading.value = false
    }

    private fun showSnackbarMessage(message: String) {
        _snackbarText.value = Event(message)
    }


}
