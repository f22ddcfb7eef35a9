/*
 * Loads purchase pages through PurchasedRepository in the view model's scope and publishes them as
 * LiveData for the screen to observe. The loading flag is raised only for page 1 and is cleared
 * after every call, whatever its result.
 */
package com.obbelor.ui.user.work.purchased

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obbelor.Result
import com.obbelor.ui.user.work.purchased.model.DigitalPurchased_Response

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PurchasedViewModel
@Inject constructor(
        private val repository: PurchasedRepository
) : ViewModel() {

    val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean> = _dataLoading

    private val _digitalpurchases = MutableLiveData<DigitalPurchased_Response>()
    val digitalpurchases: LiveData<DigitalPurchased_Response> =
            _digitalpurchases


    // Returns the Job so a caller can wait on or cancel this load.
    fun getDigitalPurchased(page: Int): Job = viewModelScope.launch {
        if (page == 1) {
            _dataLoading.value = true
        }
        val result = repository.getDigitalPurchased(page)
        when (result) {
            is Result.Success -> {
                // Errors and null payloads keep the previous value. Each success replaces it, so
                // observers get one page at a time, not a merged list.
                result.data?.let {
                    _digitalpurchases.value = result.data
                }
            }
        }

        // For page 2 onward this only sets false again, since true was never set for those pages.
        _dataLoading.value = false
    }

}
