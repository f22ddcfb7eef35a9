/*
 * Lets the UI observe repository results as LiveData. fcmRegistration and fcmUnregistration each
 * launch a coroutine in viewModelScope, raise the shared dataLoading flag around the repository
 * call, and then post Success data, or null on Error, to their own LiveData. Snackbar messages go
 * out separately, wrapped in Event.
 */
package com.obbelor.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obbelor.Result
import com.obbelor.ui.user.model.FCM_Registration_Model
import com.obbelor.ui.user.model.FCM_Registration_Response
import com.obbelor.utils.Event

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainActivityViewModel @Inject constructor(private val repository: MainActivityRepository) :
    ViewModel() {


    private val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean> = _dataLoading

    private val _fcmResponse = MutableLiveData<FCM_Registration_Response>()
    val fcmResponse: LiveData<FCM_Registration_Response> = _fcmResponse
    /**
     * Returns the same LiveData instance as fcmResponse, so observers of either name see identical
     * values.
     */
    val FCMRegisterResponse: LiveData<FCM_Registration_Response>
        get() = fcmResponse
    private val _fcmUnregisterResponse = MutableLiveData<FCM_Registration_Response>()
    val fcmUnregisterResponse: LiveData<FCM_Registration_Response> = _fcmUnregisterResponse
    val FCMUnregisterResponse: LiveData<FCM_Registration_Response>
        get() = fcmUnregisterResponse

    private val _snackbarText = MutableLiveData<Event<String>>()
    val snackbarText: LiveData<Event<String>> = _snackbarText

    fun fcmRegistration(fcm_data: FCM_Registration_Model): Job =
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed,
            // and the repository moves the network work to IO itself.
            _dataLoading.value = true
            val result = repository.registerFCMToken(fcm_data)
            _dataLoading.value = false
            // An Error posts null, so observers must read a null value as failure.
            when (result) {
                is Result.Success -> _fcmResponse.value = result.data
                is Result.Error -> _fcmResponse.value = null
            }

        }

    fun fcmUnregistration(fcm_data: FCM_Registration_Model): Job =
        viewModelScope.launch {
            _dataLoading.value = true
            // Uses the same repository call as fcmRegistration. Because both share dataLoading,
            // overlapping calls clear the flag when the first one finishes.
            val result = repository.registerFCMToken(fcm_data)
            _dataLoading.value = false
            when (result) {
                is Result.Success ->
                    _fcmUnregisterResponse.value = result.data
                is Result.Error -> {
                    _fcmUnregisterResponse.value = null
                }
            }

        }

    fun showSnackbarMessage(message: String) {
        _snackbarText.value = Event(message)
    }


}
