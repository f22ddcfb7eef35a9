/*
 * Passes search and content requests straight to ApiService and returns its LiveData of Resource
 * unchanged; the repository keeps no state or cache of its own.
 */
package com.obbelor.ui.globalsearch

import androidx.lifecycle.LiveData

import com.obbelor.api.ApiService
import com.obbelor.model.globalsearch.Data
import com.obbelor.model.network.Resource
import com.obbelor.ui.globalsearch.model.Global_Search_Response

import javax.inject.Inject

class GlobalSearchRepository @Inject constructor(val apiService: ApiService) {

    fun performSearch(searchTerm: String): LiveData<Resource<Global_Search_Response>> {
        return apiService.getGlobalSearch(searchTerm)
    }

    /**
     * type is the plural category name the activity sends, "stories" or "poems".
     */
    fun getContent(type: String, language: String, contentId: String): LiveData<Resource<Data>> {
        return apiService.getContentForGlobalSearch(type, language, contentId)
    }
}
