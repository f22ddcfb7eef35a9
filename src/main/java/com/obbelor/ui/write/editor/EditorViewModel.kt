/*
 * Bridges EditorRepository to the editor screen through three LiveData streams: the loading flag,
 * the loaded draft detail and the save result. Each call is launched in viewModelScope. Only a
 * Success with non-null data is published; errors and null data publish nothing, so observers see
 * no change. The loading flag surrounds save requests only, not detail loads.
 */
package com.obbelor.ui.write.editor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obbelor.Result
import com.obbelor.ui.write.drafts.model.create_update_draft.Draft_Create_Update_Response
import com.obbelor.ui.write.drafts.model.draft_detail.Draft_Detail_Response

import javax.inject.Inject

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditorViewModel @Inject constructor(private val repository: EditorRepository) : ViewModel() {
    val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean>
        get() = _dataLoading

    private val _createUpdateDraft = MutableLiveData<Draft_Create_Update_Response>()
    val createUpdateDraft: LiveData<Draft_Create_Update_Response>
        get() = _createUpdateDraft

    private val _draftDetail = MutableLiveData<Draft_Detail_Response>()
    val draftsDetail: LiveData<Draft_Detail_Response>
        get() = _draftDetail
    
    /**
     * If the load fails, nothing is published; the activity hides its progress view only when a
     * detail value arrives.
     */
    fun getDraftDetail(draft_id: Int) = viewModelScope.launch {
        when (val result = repository.getDraftDetail(draft_id)) {
            is Result.Success -> if (result.data != null)
                result.data?.let { _draftDetail.value = it }
        }
    }

    fun createUpdateDraft(draft_id: String = "", data: Draft_Detail_Response) =
        viewModelScope.launch {
            // Set on the main thread before the request and cleared after it, which drives the
            // save label and progress bar swap.
            _dataLoading.value = true
            // NonCancellable: a save started as the screen is left outlives the screen's scope.
            when (val result = withContext(NonCancellable) { repository.createUpdateDraft(draft_id, data) }) {
                is Result.Success -> if (result.data != null)
                    result.data?.let { _createUpdateDraft.value = it }
            }
            // Always reached, because the repository reports failures as a Result instead of
            // throwing.
            _dataLoading.value = false
        }

}
