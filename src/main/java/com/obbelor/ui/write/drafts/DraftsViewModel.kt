/*
 * Loads drafts one page at a time from DraftsRepository and gives them to the screen through
 * LiveData, together with a loading flag and snackbar messages. It also deletes a draft, and on
 * failure reports both a snackbar message and the caller's onFailed callback. Both calls run in
 * viewModelScope, so they stop when the ViewModel is cleared.
 */
package com.obbelor.ui.write.drafts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obbelor.Result
import com.obbelor.ui.write.drafts.model.draft_list.Draft_List_Response
import com.obbelor.utils.Event
import com.obbelor.utils.PreferenceUtil
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DraftsViewModel @Inject constructor(
    val repository: DraftsRepository,
    private val mPref : PreferenceUtil
) : ViewModel() {

    val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean>
        get() = _dataLoading


    private val _draftsList = MutableLiveData<List<Draft_List_Response>>()
    val draftsList: LiveData<List<Draft_List_Response>>
        get() = _draftsList

    private val _snackbarText = MutableLiveData<Event<String>>()
    val snackbarText: LiveData<Event<String>> = _snackbarText

    fun getDrafts(
        page: Int
    ) = viewModelScope.launch {

        // Only the first page turns the loading flag on, so later pages load without it. The flag
        // is still set back to false after every page, including failed ones.
        if(page==1)
        _dataLoading.value=true
        when (val response = repository.getDrafts(page)) {
            is Result.Success -> {
                // Null data leaves the current list as it is. Otherwise a copy of each page
                // replaces the previous value rather than being appended to it.
                response.data?.let { _draftsList.value= it.toList() }
            }
            is Result.Error -> _snackbarText.value = Event("Could not load drafts")
        }
        _dataLoading.value=false
    }



    fun deleterDraft(
        draft_id: Int, onFailed: () -> Unit) = viewModelScope.launch {

        when (val response = repository.deleteDraft(draft_id)) {
            is Result.Success -> {
                response.data?.let {  }
            }
            is Result.Error -> {
                _snackbarText.value = Event("Could not delete draft")
                // The caller's callback runs after the message is posted, on the same coroutine.
                onFailed()
            }
        }
    }

}
