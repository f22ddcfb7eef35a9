/*
 * Requests completed, non-hidden contests for one language and returns the API service's LiveData.
 * The language goes into the URL exactly as given.
 */
package com.obbelor.ui.contest

import androidx.lifecycle.LiveData
import com.obbelor.api.ApiService
import com.obbelor.model.contest.ContestList
import com.obbelor.model.network.Resource
import javax.inject.Inject

class PastContestRepository @Inject constructor(val apiService: ApiService) {
    fun getContentList(lang: String): LiveData<Resource<ContestList>> {
        return apiService.getContestList("https://api.contests-host.example/CONTEST/api/v1/contests/?status=completed&language=$lang&is_hidden=false")
    }
}
