/*
 * Gives view models a loading flag and one-time snackbar messages as LiveData. showSnackbarMessage
 * wraps each text in an Event.
 */
package com.obbelor.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obbelor.utils.Event

open class BaseViewModel : ViewModel() {
    val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean> = _dataLoading
    val _snackbarText = MutableLiveData<Event<String>>()
    val snackbarText: LiveData<Event<String>> = _snackbarText

    fun showSnackbarMessage(message: String) {
        // Assigning value must happen on the main thread.
        _snackbarText.value = Event(message)
    }
}
