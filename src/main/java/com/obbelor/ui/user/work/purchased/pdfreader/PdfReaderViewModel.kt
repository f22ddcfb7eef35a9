package com.obbelor.ui.user.work.purchased.pdfreader

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obbelor.Result
import com.obbelor.ui.user.work.purchased.pdfreader.model.Download_Token_Body
import com.obbelor.ui.user.work.purchased.pdfreader.model.Download_Token_Response
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PdfReaderViewModel @Inject constructor(private val repository: PdfReaderRepository) : ViewModel() {

    private val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean> = _dataLoading

    private val _download_token = MutableLiveData<Download_Token_Response>()
    val download_token: LiveData<Download_Token_Response> = _download_token

    /**
     * This exposes the mutable LiveData so the activity can reset the loading flag after the PDF
     * is shown.
     */
    fun get_dataLoading() = _dataLoading

    /**
     * Loading is set true first. It is cleared by the activity once the PDF loads, or here when
     * no token is received.
     */
    fun getDownloadToken(data: Download_Token_Body): Job = viewModelScope.launch {
        get_dataLoading().value = true
        // Only a Success with a non-null body emits a token. Error results and null data emit
        // nothing, no download starts, and loading is cleared.
        when (val result = repository.getDownloadToken(data)) {
            is Result.Success -> {
                result.data?.let {
                    _download_token.value = it
                } ?: run { _dataLoading.value = false }
            }
            else -> _dataLoading.value = false
        }
    }
}
