/*
 * Passes the verification request straight to ApiService and returns its LiveData result
 * unchanged.
 */
package com.obbelor.ui.user.email_verification

import androidx.lifecycle.LiveData
import com.obbelor.api.ApiService
import com.obbelor.model.network.Resource
import javax.inject.Inject

class EmailVerificationRepository @Inject constructor(val apiService: ApiService){
    fun sendEmailVerification() : LiveData<Resource<EmailVerification_Data>>{
        return  apiService.sendEmailVerification()
    }

}
