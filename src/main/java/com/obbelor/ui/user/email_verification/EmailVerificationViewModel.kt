/*
 * Tracks a single email verification request. The request starts with dataLoading set to true. The
 * repository's LiveData is wrapped in a MediatorLiveData, which is exposed as emailverification.
 * The first emitted response then sets dataLoading back to false.
 */
package com.obbelor.ui.user.email_verification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obbelor.model.network.Resource
import javax.inject.Inject

class EmailVerificationViewModel @Inject constructor(val emailVerificationRepository: EmailVerificationRepository): ViewModel() {
    lateinit var emailverification: LiveData<Resource<EmailVerification_Data>>
    private val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean>
        get() = _dataLoading

    fun sendEmailVerificaiton(){
        _dataLoading.value = true
        val result = MediatorLiveData<Resource<EmailVerification_Data>>()
        // A MediatorLiveData listens to its sources only while it has an active observer. Until
        // emailverification is observed, dataLoading stays true.
        result.addSource(emailVerificationRepository.sendEmailVerification()) {
            // Any response, successful or not, clears the loading flag before it is forwarded.
            _dataLoading.value = false
            result.value = it
        }
        emailverification = result
    }
}
