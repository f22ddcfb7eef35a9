/*
 * Exposes certificate loading, renaming and deleting to the UI as LiveData, each call launched in
 * viewModelScope and delegated to CertificateRepository. Loading and renaming set dataLoading to
 * true before the request and back to false once it returns, whatever the outcome. Only a Success
 * with non-null data updates the matching LiveData. Error results and null data leave the previous
 * value in place and post no message.
 */
package com.obbelor.ui.user.work.certificate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obbelor.Result
import com.obbelor.ui.user.work.certificate.model.Certificate_Response
import com.obbelor.ui.user.work.certificate.model.Name_Change_Body
import com.obbelor.ui.user.work.certificate.model.Name_Change_Response
import com.obbelor.utils.Event
import com.obbelor.utils.PreferenceUtil

import javax.inject.Inject

import kotlinx.coroutines.launch

class CertificateViewModel @Inject constructor(
    val repository:CertificateRepository,
    private val mPreferenceUtil : PreferenceUtil
) :
    ViewModel() {

    val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean>
        get() = _dataLoading

    private val _snackbarText = MutableLiveData<Event<String>>()
    val snackbarText: LiveData<Event<String>> = _snackbarText

    val _certificates = MutableLiveData<Certificate_Response?>()
    val certificates: LiveData<Certificate_Response?> = _certificates

    private val _namechange = MutableLiveData<Name_Change_Response?>()
    val namechange: LiveData<Name_Change_Response?> = _namechange


    /**
     * Holds whatever JSON the delete endpoint returned, typed as Any because no model exists for
     * it.
     */
    private val _deletecerti = MutableLiveData<Any?>()
    val deletecerti: LiveData<Any?> = _deletecerti


    fun getCertificates(user_id: String)= viewModelScope.launch {
        // Set on the main thread before the suspending call, so observers see true while the IO
        // work runs.
        _dataLoading.value = true
        when (val result = repository.getCertificates(user_id)) {
            is Result.Success -> result.data?.let {
                _certificates.value = it
            }
        }
        _dataLoading.value = false
    }

    fun namechangeCertificate(certificate_id: Long, data: Name_Change_Body) = viewModelScope.launch {
        _dataLoading.value = true
        when (val result = repository.namechangeCertificate(certificate_id,data)) {
            is Result.Success -> result.data?.let {
                _namechange.value = it
            }
        }
        _dataLoading.value = false
    }

    fun deleteCertificate(user_id: String, certificate_id: Long) = viewModelScope.launch {
         // Unlike the other two calls, this one leaves dataLoading unchanged.
         when (val result = repository.deleteCertificate(user_id,certificate_id)) {
            is Result.Success -> result.data?.let {
                _deletecerti.value = it
            }
        }
    }

    fun showSnackbarMessage(message: String) {
        _snackbarText.value = Event(message)
    }
}
