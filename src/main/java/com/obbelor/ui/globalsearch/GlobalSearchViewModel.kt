/*
 * Holds the global search screen's state. performSearch raises a loading flag and swaps in a new
 * search LiveData from the repository, while the two content methods fetch a single item by type,
 * language and id into separate story and poem LiveData.
 */
package com.obbelor.ui.globalsearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obbelor.model.globalsearch.Data
import com.obbelor.model.network.Resource
import com.obbelor.ui.globalsearch.model.Global_Search_Response
import javax.inject.Inject

class GlobalSearchViewModel @Inject constructor(val globalSearchRepository: GlobalSearchRepository) : ViewModel() {
    /**
     * Replaced on every performSearch call, so observe it only after calling; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var searchResult: LiveData<Resource<Global_Search_Response>>
    val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean> = _dataLoading
    lateinit var storyResult: LiveData<Resource<Data>>
    lateinit var poemResult: LiveData<Resource<Data>>

    fun performSearch(searchTerm: String) {
        _dataLoading.postValue(true)
        searchResult = globalSearchRepository.performSearch(searchTerm)
    }

    fun getStoryContent(type: String, language: String, contentId: String) {
        storyResult = globalSearchRepository.getContent(type, language, contentId)
    }

    fun getPoemContent(type: String, language: String, contentId: String) {
        poemResult = globalSearchRepository.getContent(type, language, contentId)
    }
}
