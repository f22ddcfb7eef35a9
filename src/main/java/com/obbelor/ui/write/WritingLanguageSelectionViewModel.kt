/*
 * Holds the LiveData of languages for one content type, fetched through the repository on request.
 */
package com.obbelor.ui.write

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.obbelor.model.network.Resource
import com.obbelor.ui.write.model.Languages_Data
import javax.inject.Inject

class WritingLanguageSelectionViewModel @Inject constructor(val writingLanguagesSelectionRepository: WritingLanguageSelectionRepository) : ViewModel() {

    /**
     * Reading this before getLanguages throws; each call replaces it with a new LiveData, so
     * earlier observers stay on the old one.
     */
    lateinit var languages: LiveData<Resource<Languages_Data>>

    fun getLanguages(type: String) {
        languages = writingLanguagesSelectionRepository.getLanguages(type)
    }
}
