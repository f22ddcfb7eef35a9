/*
 * Runs the post-login profile update on viewModelScope and exposes the outcome as three LiveData
 * streams. These are a loading flag, the server's LoginResponse on success, and a one-shot
 * snackbar message on failure. The activity calls updateUserInfo once every answer is collected,
 * then observes the streams to react.
 */
package com.obbelor.ui.user.postlogininfo

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obbelor.Result
import com.obbelor.model.network.LoginResponse
import com.obbelor.model.network.request.PostLoginInfoRequest
import com.obbelor.utils.Event
import com.obbelor.utils.Utils
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CollectUserInfoActivityVM @Inject constructor(private val mRepository: CollectUserInfoActivityRepository) :
    ViewModel() {

    private val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean> = _dataLoading

    private val _snackbarText = MutableLiveData<Event<String>>()
    val snackbarText: LiveData<Event<String>> = _snackbarText

    private val _userInfoUpdateResponse = MutableLiveData<LoginResponse>()
    val userInfoUpdateResponse: LiveData<LoginResponse> = _userInfoUpdateResponse

    /**
     * Returns the launched Job so a caller can join or cancel it; because it runs on
     * viewModelScope, it is also cancelled when the ViewModel is cleared.
     */
    fun updateUserInfo(userId: String, postLoginInfoRequest: PostLoginInfoRequest): Job {
        return viewModelScope.launch {
            Log.d("beta", postLoginInfoRequest.toString())
            // Loading goes true before the suspending repository call and false right after it
            // returns, so observers see the flag drop on both success and error.
            _dataLoading.value = true
            val response = mRepository.updateUserInfo(userId, postLoginInfoRequest)
            _dataLoading.value = false
            when (response) {
                is Result.Success -> {
                    _userInfoUpdateResponse.value = response.data
                }
                is Result.Error -> {
                    // Utils.handleError turns the exception into an object whose message becomes
                    // the snackbar text.
                    val errorResponse = Utils.handleError(response.exception)
                    showSnackbarMessage(errorResponse.message)
                }
            }
        }
    }

    private fun showSnackbarMessage(message: String) {
        // Wrapping the text in Event lets the observer consume it once, so a re-delivered LiveData
        // value after rotation does not show the snackbar again.
        _snackbarText.value = Event(message)
    }

}
