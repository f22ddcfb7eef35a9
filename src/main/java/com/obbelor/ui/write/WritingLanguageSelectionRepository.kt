/*
 * Passes the content type to the API service and returns its LiveData resource unchanged.
 */
package com.obbelor.ui.write

import androidx.lifecycle.LiveData
import com.obbelor.api.ApiService
import com.obbelor.model.network.Resource
import com.obbelor.ui.write.model.Languages_Data
import javax.inject.Inject

class WritingLanguageSelectionRepository @Inject constructor(private val apiService: ApiService) {

    fun getLanguages(type: String): LiveData<Resource<Languages_Data>> {
        return apiService.getLanguages(type)
    }
}
