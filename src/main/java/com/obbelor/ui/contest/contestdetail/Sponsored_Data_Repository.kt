/*
 * Fetches the completed, non-hidden contests for one language from ApiService as LiveData.
 */
package com.obbelor.ui.contest.contestdetail

import androidx.lifecycle.LiveData

import com.obbelor.api.ApiService
import com.obbelor.model.contest.ContestList
import com.obbelor.model.network.Resource

import javax.inject.Inject

class Sponsored_Data_Repository @Inject constructor(val apiService: ApiService) {

    /**
     * lang goes into the query string as given, so "en" yields language=en.
     */
    fun getContentList(lang: String): LiveData<Resource<ContestList>> =
        apiService.getContestList("https://api.readerapp.example/CONTEST/api/v1/contests/?status=completed&language=$lang&is_hidden=false")
}
