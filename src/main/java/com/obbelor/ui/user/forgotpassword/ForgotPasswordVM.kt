/*
 * Holds the forgot-password screen state for data binding: the typed email, a field error, a
 * loading flag, the server reply and snackbar messages. forgotpassword() checks the email first.
 * Only then does a viewModelScope coroutine call the repository, sending Success to
 * forgotpasswordResponse and Error to snackbarText.
 */
package com.obbelor.ui.user.forgotpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obbelor.Result
import com.obbelor.utils.Event
import com.obbelor.utils.Utils
import com.obbelor.utils.isValidEmail
import javax.inject.Inject
import kotlinx.coroutines.launch

class ForgotPasswordVM @Inject constructor(
    private val forgotpasswordRepository: ForgotPasswordRepository
) : ViewModel() {
    /**
     * Public and mutable so the view can write to it; its value is read only when forgotpassword()
     * runs.
     */
    val email = MutableLiveData<String>()

    val emailError = MutableLiveData<String>()

    private val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean> = _dataLoading

    private val _forgotpasswordResponse = MutableLiveData<Forgot_Password_Model>()
    val forgotpasswordResponse: LiveData<Forgot_Password_Model> = _forgotpasswordResponse

    private val _snackbarText = MutableLiveData<Event<String>>()
    val snackbarText: LiveData<Event<String>> = _snackbarText


    fun forgotpassword() {

        // A null or badly formed address never reaches the network; it only sets emailError, which
        // the fragment shows on the field.
        email.value.let {
            if (it != null && it.isValidEmail()) {
                forgotPassword(it)
            } else {
                emailError.value = "Email is invalid"
            }
        }

    }

    private fun forgotPassword(
        email: String
    ) = viewModelScope.launch {
        // The flag goes true before the suspend call and false after it; because the repository
        // returns a Result instead of throwing, it is reset after a failure too.
        _dataLoading.value = true
        val forgotpasswordResult =
            forgotpasswordRepository.forgotpassword(email = email)

        _dataLoading.value = false
        // Both Result branches are handled, so each finished request updates either the reply or
        // the snackbar.
        when (forgotpasswordResult) {
            is Result.Success -> onLoginSuccessful(forgotpasswordResult)
            is Result.Error -> onLoginFail(forgotpasswordResult)
        }
    }

    private fun onLoginSuccessful(forgotpasswordResponse: Result.Success<Forgot_Password_Model>) {
        _forgotpasswordResponse.value = forgotpasswordResponse.data
    }

    private fun onLoginFail(loginResponse: Result.Error) {
        // Utils.handleError turns the exception into an object whose message becomes the snackbar
        // text.
        val error = Utils.handleError(loginResponse.exception)
        showSnackbarMessage(error.message)
    }

    internal fun showSnackbarMessage(message: String) {
        // Each call posts a new Event, which the snackbar set up by the fragment observes.
        _snackbarText.value = Event(message)

    }
}
