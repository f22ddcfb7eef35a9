/*
 * Backs a signup screen: signup() validates the form fields and only a fully valid form reaches
 * the repository, in a coroutine tied to viewModelScope. Email signup, Google sign-in and Facebook
 * sign-in all deliver a LoginResponse through userResponse on success. On failure, the exception
 * passes through Utils.handleError and its message becomes a snackbar Event. dataLoading is set
 * around each network call, but email signup clears it only on failure, so after success it stays
 * true. fcmRegistration runs on its own and posts either the response or null.
 */
package com.obbelor.ui.user.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.obbelor.Result.Error
import com.obbelor.Result.Success
import com.obbelor.model.network.LoginResponse
import com.obbelor.model.network.request.FBSignInRequest
import com.obbelor.model.network.request.GoogleSignInRequest
import com.obbelor.ui.user.model.FCM_Registration_Model
import com.obbelor.ui.user.model.FCM_Registration_Response
import com.obbelor.utils.Event
import com.obbelor.utils.Utils
import com.obbelor.utils.isValidEmail
import com.obbelor.utils.isValidPassword
import javax.inject.Inject
import kotlinx.coroutines.launch

class SignupFragmentVM @Inject constructor(
    private val signupRepository: SignupRepository
) : ViewModel() {

    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()

    val firstNameError = MutableLiveData<String>()
    val lastNameError = MutableLiveData<String>()
    val emailError = MutableLiveData<String>()
    val passwordError = MutableLiveData<String>()

    val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean>
        get() = _dataLoading

    private val _userResponse = MutableLiveData<LoginResponse>()
    val userResponse: LiveData<LoginResponse>
        get() = _userResponse

    /**
     * Failure posts null rather than an error, so observers must treat a null value as a failed
     * registration.
     */
    private val _fcmResponse = MutableLiveData<FCM_Registration_Response?>()
    val fcmResponse: LiveData<FCM_Registration_Response?>
        get() = _fcmResponse

    private val _snackbarText = MutableLiveData<Event<String>>()
    val snackbarText: LiveData<Event<String>>
        get() = _snackbarText

    /**
     * Field values are read once at the start, so edits made while the request runs do not affect
     * it. For example, a blank first name with an invalid email sets only firstNameError.
     */
    fun signup() {
        val firstName = firstName.value
        val lastName = lastName.value
        val email = email.value
        val password = password.value
        // Checks stop at the first failing field, so one call sets at most one error. Errors set
        // by earlier calls are cleared first.
        firstNameError.value = null
        lastNameError.value = null
        emailError.value = null
        passwordError.value = null
        if (firstName == null || firstName.isBlank()) {
            firstNameError.value = "Please enter first name"
        } else if (lastName == null || lastName.isBlank()) {
            lastNameError.value = "Please enter last name"
        } else if (email == null || !email.isValidEmail()) {
            emailError.value = "Email is invalid"
        } else if (password == null || !password.isValidPassword()) {
            passwordError.value = "Password must have atleast 6 characters"
        } else {
            // Loading is set before the coroutine starts so the UI reacts at once; only
            // onSignUpFail sets it back to false.
            _dataLoading.value = true
            signUpUSer(firstName, lastName, email, password)
        }
    }


    /**
     * userName receives the email that signup() validated.
     */
    private fun signUpUSer(
        firstName: String,
        lastName: String,
        userName: String,
        password: String
    ) = viewModelScope.launch {
        // A result that is neither Success nor Error matches no branch, so nothing is posted and
        // loading stays on.
        val result = signupRepository.signupUser(firstName, lastName, userName, password)
        if (result is Success) {
            onSignUpSuccessful(result)
        } else if (result is Error) {
            onSignUpFail(result)
        }
    }

    /**
     * Unlike onSignUpFail, this leaves dataLoading as it is.
     */
    private fun onSignUpSuccessful(response: Success<LoginResponse>) {
        _userResponse.value = response.data
    }

    private fun onSignUpFail(response: Error) {
        // handleError turns the exception into an object whose message text is shown.
        val message = Utils.handleError(response.exception)
        showSnackbarMessage(message.message)
        _dataLoading.value = false
    }

    fun fcmRegistration(fcm_data: FCM_Registration_Model) = viewModelScope.launch {
        when (val response = signupRepository.registerFCMToken(fcm_data)) {
            is Success -> {
                _fcmResponse.value = response.data
            }
            is Error -> {
                _fcmResponse.value = null
            }
        }
    }

    fun showSnackbarMessage(message: String) {
        _snackbarText.value = Event(message)
    }
    private fun onLoginSuccessful(response: Success<LoginResponse>) {
        _userResponse.value = response.data
    }

    /**
     * dataLoading is not touched here because googleSignIn and fbSignIn clear it before calling
     * this.
     */
    private fun onLoginFail(response: Error) {
        val message = Utils.handleError(response.exception)
        showSnackbarMessage(message.message)

    }

    fun googleSignIn(account : GoogleSignInAccount) = viewModelScope.launch {
        // A missing email or idToken throws here, before loading is set. Missing
        // names or photo become empty strings.
        val signInRequest = GoogleSignInRequest(
            email = account.email!!,
            family_name = account.familyName?:"",
            given_name = account.givenName?:"",
            id_token = account.idToken!!,
            name = account.displayName?:"",
            picture = account.photoUrl?.toString()?:""
        )
        _dataLoading.value = true
        val response = signupRepository.googleSignIn(signInRequest)
        // Loading is cleared before the result is checked, so success and failure both end with it
        // false.
        _dataLoading.value = false
        if (response is Success) {
            onLoginSuccessful(response)
        } else if (response is Error) {
            onLoginFail(response)
        }
    }

    /**
     * Follows the same flow as googleSignIn, but the caller builds the request.
     */
    fun fbSignIn(fbSignInRequest: FBSignInRequest) = viewModelScope.launch {
        _dataLoading.value = true
        val response = signupRepository.fbSignIn(fbSignInRequest)
        _dataLoading.value = false
        if (response is Success) {
            onLoginSuccessful(response)
        } else if (response is Error) {
            onLoginFail(response)
        }
    }
}
