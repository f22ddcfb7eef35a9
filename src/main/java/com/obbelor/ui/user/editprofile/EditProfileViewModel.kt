/*
 * Runs the profile and phone-code requests against EditProfileRepository inside viewModelScope and
 * publishes each outcome through its own read-only LiveData. Every public method follows the same
 * steps: it raises the shared _dataLoading flag, suspends on the repository call, clears the flag,
 * and then either posts the result data or turns the exception into a snackbar message through
 * Utils.handleError. The code calls need their inputs in a set order: requestOtp takes a phone
 * number, while resendOtp and verifyOtp take a requestId with the userId. Each method returns the
 * launched Job, so a caller can join or cancel it.
 */
package com.obbelor.ui.user.editprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obbelor.Result
import com.obbelor.model.network.BasicResponse
import com.obbelor.model.network.UserProfileResponse
import com.obbelor.model.network.response.OtpRequestResponse
import com.obbelor.ui.base.BaseViewModel
import com.obbelor.utils.Utils
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EditProfileViewModel @Inject constructor(
    private val editProfileRepository: EditProfileRepository
) : BaseViewModel() {

    /**
     * Only this class writes the mutable backing field, and observers get the read-only LiveData
     * below it; the other four response pairs follow the same pattern.
     */
    private val _userProfileResponse = MutableLiveData<UserProfileResponse>()
    val userProfileResponse: LiveData<UserProfileResponse> = _userProfileResponse

    private val _editProfileResponse = MutableLiveData<BasicResponse>()
    val editProfileResponse: LiveData<BasicResponse> = _editProfileResponse

    private val _otpRequestResponse = MutableLiveData<OtpRequestResponse>()
    val otpRequestResponse: LiveData<OtpRequestResponse> = _otpRequestResponse

    private val _resendOtpResponse = MutableLiveData<OtpRequestResponse>()
    val resendOtpResponse: LiveData<OtpRequestResponse> = _resendOtpResponse

    private val _verifyOtpResponse = MutableLiveData<BasicResponse>()
    val verifyOtpResponse: LiveData<BasicResponse> = _verifyOtpResponse

    fun getUserProfile(userId: String): Job = viewModelScope.launch {
        // viewModelScope runs on the main dispatcher, so setting LiveData.value directly here and
        // below is allowed without postValue.
        _dataLoading.value = true
        val result = editProfileRepository.getUserProfile(userId)
        // The flag is cleared before the branch, so the Success and Error paths both leave loading
        // off.
        _dataLoading.value = false
        when (result) {
            is Result.Success -> {
                // A successful load only publishes data, while the edit and code calls also show
                // the server message.
                _userProfileResponse.value = result.data
            }
            is Result.Error -> {
                // The raw exception is mapped to an object with a user-facing message before it
                // reaches the snackbar.
                val error = Utils.handleError(result.exception)
                showSnackbarMessage(error.message)
            }
        }
    }

    /**
     * profilePic is nullable and is passed to the repository unchanged.
     */
    fun editUserProfile(profilePic: String?, userId: String, firstName: String, lastName: String,
                        address: String, bio: String): Job = viewModelScope.launch {
        _dataLoading.value = true
        val result = editProfileRepository.editUserProfile(profilePic, userId, firstName, lastName, address, bio)
        _dataLoading.value = false
        when (result) {
            is Result.Success -> {
                _editProfileResponse.value = result.data
                // The success message is read from the returned body, so the user sees the
                // server's own text.
                showSnackbarMessage(result.data!!.message)
            }
            is Result.Error -> {
                val error = Utils.handleError(result.exception)
                showSnackbarMessage(error.message)
            }
        }
    }

    fun requestOtp(userId: String, phoneNumber: String): Job = viewModelScope.launch {
        _dataLoading.value = true
        val result = editProfileRepository.requestOtp(userId, phoneNumber)
        _dataLoading.value = false
        when (result) {
            is Result.Success -> {
                _otpRequestResponse.value = result.data
                showSnackbarMessage(result.data!!.message)
            }
            is Result.Error -> {
                val error = Utils.handleError(result.exception)
                showSnackbarMessage(error.message)
            }
        }
    }

    fun resendOtp(userId: String, requestId: String): Job = viewModelScope.launch {
        _dataLoading.value = true
        val result = editProfileRepository.resendOtp(userId, requestId)
        _dataLoading.value = false
        when (result) {
            is Result.Success -> {
                // Resends go to a separate LiveData from first requests, so observers can tell the
                // two responses apart.
                _resendOtpResponse.value = result.data
                showSnackbarMessage(result.data!!.message)
            }
            is Result.Error -> {
                val error = Utils.handleError(result.exception)
                showSnackbarMessage(error.message)
            }
        }
    }

    fun verifyOtp(userId: String, requestId: String, otp: String): Job = viewModelScope.launch {
        _dataLoading.value = true
        val result = editProfileRepository.verifyOtp(userId, requestId, otp)
        _dataLoading.value = false
        when (result) {
            is Result.Success -> {
                // Verification posts a BasicResponse rather than an OtpRequestResponse, because no
                // new request data comes back.
                _verifyOtpResponse.value = result.data
                showSnackbarMessage(result.data!!.message)
            }
            is Result.Error -> {
                val error = Utils.handleError(result.exception)
                showSnackbarMessage(error.message)
            }
        }
    }
}
