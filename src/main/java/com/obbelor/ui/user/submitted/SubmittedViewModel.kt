/*
 * Loads a user's submitted content from the repository and exposes it to a screen as LiveData,
 * along with a loading flag and snackbar messages. getSubmittedContent raises the loading flag and
 * waits for the repository result. It publishes the response only on a success with non-null data,
 * then lowers the flag.
 */
package com.obbelor.ui.user.submitted

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obbelor.Result
import com.obbelor.ui.user.submitted.model.Submitted_Response
import com.obbelor.utils.Event
import com.obbelor.utils.PreferenceUtil
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SubmittedViewModel @Inject constructor(val repository: SubmittedRepository,
                                             private val mPreferenceUtil: PreferenceUtil) : ViewModel() {
    val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean> = _dataLoading
    val _submitted = MutableLiveData<Submitted_Response>()
    val submitted: LiveData<Submitted_Response> = _submitted
    private val _snackbarText = MutableLiveData<Event<String>>()
    val snackbarText: LiveData<Event<String>> = _snackbarText

    /**
     * Runs in viewModelScope on the main thread, so the LiveData values can be set directly; the
     * returned Job lets a caller cancel or wait for the load.
     */
    fun getSubmittedContent(user_id: String) = viewModelScope.launch {
        _dataLoading.value = true
        val result = repository.getSubmittedContent(user_id)
        if (result is Result.Success) {
            // Null data keeps the previous response, so observers see no change.
            result?.data?.let {
                _submitted.value = it
            }
        } else {
            // A failed result keeps the previous response and shows a message.
            showSnackbarMessage("Unable to load submitted content")
        }
        // Runs after both branches, so the flag drops whether the load succeeded or failed.
        _dataLoading.value = false
    }

    private fun showSnackbarMessage(message: String) {
        _snackbarText.value = Event(message)
    }
}
