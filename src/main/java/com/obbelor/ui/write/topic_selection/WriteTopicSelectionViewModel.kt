/*
 * Loads and deletes writing drafts through the injected repository and exposes the results as
 * LiveData for a screen to observe. Each operation runs in viewModelScope and sets the loading
 * flag true before the repository call and false after it, so observers see a busy period around
 * every request. getDrafts publishes a successful non-null result as the drafts list, and
 * deleterDraft posts a one-shot snackbar Event on error.
 */
package com.obbelor.ui.write.topic_selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obbelor.ui.write.drafts.model.Latest_Draft_List
import com.obbelor.utils.Event
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WriteTopicSelectionViewModel @Inject constructor(
    private val repository: WriteTopicSelectionRepository
) : ViewModel() {

    /**
     * Holds no value until the first request starts, so an observer gets nothing before then.
     */
    val _dataLoading: MutableLiveData<Boolean> = MutableLiveData()
    val dataLoading: LiveData<Boolean> = _dataLoading

    private val _draftsList: MutableLiveData<List<Latest_Draft_List>> = MutableLiveData()
    val draftsList: LiveData<List<Latest_Draft_List>> = _draftsList

    private val _snackbarText = MutableLiveData<Event<String>>()
    val snackbarText: LiveData<Event<String>> = _snackbarText

    /*
    * FUNCTION:: retrieves drafts
    */
    fun getDrafts() =
        viewModelScope.launch {
            _dataLoading.value = true
            // Only Success changes the list; any other result keeps the previous list, and the
            // flag below is still cleared.
            when (val result = repository.getDrafts()) {
                is com.obbelor.Result.Success -> {
                    if (result.data != null)
                        _draftsList.value = result.data?.toList()
                }
            }
            _dataLoading.value = false
        }

    /*
    * FUNCTION:: delete draft
    */
    fun deleterDraft(draft_id: Int) =
        viewModelScope.launch {
            _dataLoading.value = true
            // On success nothing is posted, so the drafts LiveData keeps its old value.
            when (val result = repository.deleteDraft(draft_id)) {
                is com.obbelor.Result.Success -> {
                    if (result.data != null)
                        result.data
                }
                // A failure is reported, and the list is delivered again so the screen, which
                // removed the row already, shows the draft again.
                is com.obbelor.Result.Error -> {
                    _snackbarText.value = Event("Could not delete draft")
                    _draftsList.value = _draftsList.value
                }
            }
            _dataLoading.value = false
        }
}
