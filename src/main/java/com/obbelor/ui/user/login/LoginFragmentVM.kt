/*
 * ViewModel for a login screen: login() checks the email and password held in two-way LiveData,
 * and the Google and Facebook sign-in methods take their credentials from the caller. Each sign-in
 * path launches a coroutine in viewModelScope, toggles dataLoading around a LoginRepository call
 * and branches on the returned Result. Success is published to userResponse, and Error becomes a
 * snackbar Event built from Utils.handleError. FCM token registration runs the same way but
 * reports only through fcmResponse and never touches the loading flag.
 */
package com.obbelor.ui.user.login

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.obbelor.Result
import com.obbelor.model.network.LoginResponse
import com.obbelor.model.network.request.FBSignInRequest
import com.obbelor.model.network.request.GoogleSignInRequest
import com.obbelor.ui.user.model.FCM_Registration_Model
import com.obbelor.ui.user.model.FCM_Registration_Response
import com.obbelor.utils.Event
import com.obbelor.utils.isValidEmail
import com.obbelor.utils.isValidPassword
import com.obbelor.utils.Utils
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoginFragmentVM @Inject constructor(private val loginRepository: LoginRepository) :
    ViewModel() {


    /**
     * Bound from the view; login() reads these values at call time, so a null value counts as
     * invalid input rather than an error.
     */
    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()

    val emailError = MutableLiveData<String>()
    val passwordError = MutableLiveData<String>()


    /**
     * Backing store for dataLoading; both names refer to the same object, so observers of either
     * see every change.
     */
    val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean> = _dataLoading


    private val _userResponse = MutableLiveData<LoginResponse>()
    val userResponse: LiveData<LoginResponse> = _userResponse


    private val _fcmResponse = MutableLiveData<FCM_Registration_Response>()
    val fcmResponse: LiveData<FCM_Registration_Response> = _fcmResponse


    // Handle the snackbar messages
    private val _snackbarText = MutableLiveData<Event<String>>()
    val snackbarText: LiveData<Event<String>> = _snackbarText


    fun login() {
        val emailId = email.value
        val pwd = password.value

        // Only the first failing field is flagged per call, and the password error is not reset
        // here when a later attempt passes.
        emailError.value = null
        if (emailId == null || !emailId.isValidEmail()) {
            emailError.value = "Email is invalid"
        } else if (pwd == null || !pwd.isValidPassword()) {
            passwordError.value = "Password must have atleast 6 characters"
        } else {
            loginUser(emailId, pwd)
        }
    }

    /**
     * Runs on the ViewModel's scope, so the request is cancelled if the ViewModel is cleared
     * before the repository returns.
     */
    private fun loginUser(userName: String, password: String) = viewModelScope.launch {
        _dataLoading.value = true
        val response = loginRepository.loginUser(userName, password)
        when (response) {
            is Result.Success -> {
                onLoginSuccessful(response)
                _dataLoading.value = false
            }
            is Result.Error -> {
                onLoginFail(response)
                // Loading is cleared after the response is published, on both success and
                // failure.
                _dataLoading.value = false
            }
        }
    }

    /**
     * A failure publishes null instead of an error message, so observers must treat a null value
     * as a failed registration.
     */
    fun fcmRegistration(fcm_data: FCM_Registration_Model) = viewModelScope.launch {
        val response = loginRepository.registerFCMToken(fcm_data)
        when (response) {
            is Result.Success -> {
                _fcmResponse.value = response.data
            }
            is Result.Error -> {
                _fcmResponse.value = null
            }
        }

    }

    private fun onLoginSuccessful(response: Result.Success<LoginResponse>) {
        _userResponse.value = response.data
    }

    private fun onLoginFail(response: Result.Error) {
        // The repository exception is turned into text by Utils.handleError; only its message
        // reaches the user.
        showSnackbarMessage(Utils.handleError(response.exception).message)
    }

    internal fun showSnackbarMessage(message: String) {
        // A new Event is created per call, so sending the same text twice still produces two
        // distinct LiveData values.
        _snackbarText.value = Event(message)
    }


    fun googleSignIn(account: GoogleSignInAccount) = viewModelScope.launch {
        // Starts as an empty string, so a missing photo URL is sent as "" rather than null.
        var profile_url = ""
        if (account.photoUrl != null) {
            profile_url = account.photoUrl.toString()
        }
        Log.e(
            "my log",
            "email : " + account.email + "...account name : " + account.givenName
        )
        // email and idToken must be non-null or this throws NullPointerException; a missing
        // display name, family or given name becomes an empty string.
        val request = GoogleSignInRequest(
            account.email!!,
            account.familyName ?: "",
            account.givenName ?: "",
            account.idToken!!,
            account.displayName ?: "",
            profile_url
        )

        // Unlike loginUser, loading is switched off before the result is published, so observers
        // briefly see loading false with no new response.
        _dataLoading.value = true
        val response = loginRepository.googleSignIn(request)
        _dataLoading.value = false
        when (response) {
            is Result.Success -> {

                onLoginSuccessful(response)
            }
            is Result.Error -> {
                onLoginFail(response)
            }
        }

    }


    /**
     * The request is passed to the repository unchanged; the caller builds it, and this method
     * only wraps the call with the loading flag and routes the result.
     */
    fun fbSignIn(fbSignInRequest: FBSignInRequest) = viewModelScope.launch {
        _dataLoading.value = true
        val response = loginRepository.fbSignIn(fbSignInRequest)
        _dataLoading.value = false
        when (response) {
            is Result.Success -> {
                onLoginSuccessful(response)
            }
            is Result.Error -> {
                onLoginFail(response)
            }
        }

    }

}
