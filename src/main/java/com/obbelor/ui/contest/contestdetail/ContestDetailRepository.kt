/*
 * Thin data layer over ApiService for the contest screens. Each method either builds an endpoint
 * URL from its arguments or passes them straight through, and returns the service's
 * LiveData<Resource<...>> unchanged. The click log is the exception: it is a suspend call moved
 * onto the IO dispatcher.
 */
package com.obbelor.ui.contest.contestdetail

import androidx.lifecycle.LiveData

import com.obbelor.api.ApiService
import com.obbelor.model.contest.contestdetail.ContestDetails
import com.obbelor.model.contest.contesttrending.Content
import com.obbelor.model.globalsearch.Data
import com.obbelor.model.network.Resource
import com.obbelor.ui.notification.model.Push_Notification_Click_Body

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

class ContestDetailRepository @Inject constructor(val apiService: ApiService) {

    fun getContestDetail(contestId: String): LiveData<Resource<ContestDetails>> {
        // contestId becomes the last path segment of the contest endpoint.
        return apiService.getContestDetail("https://api.contests.example/CONTEST/api/v1/contests/$contestId")
    }
    fun getContentTrendingDetail(
        contestId: String,
        language : String,
        contentType: String,
        limit: Int,
        offset: Int
    ): LiveData<Resource<List<Content>>> {
        // Values go into the query as-is, so they must already be URL-safe. For example, id 42,
        // type story, language en, limit 10 and offset 20 give
        // .../competitions/42/contents/?content_type=story&language=en&limit=10&offset=20.
        return apiService.getContestTrendingDetail("https://api.contests.example/CONTEST/api/v1/competitions/$contestId/contents/?content_type=$contentType&language=$language&limit=$limit&offset=$offset")
    }
    fun getSubmissionId(contestId: String): LiveData<Resource<Any>> {
        // The result is typed Any, so the caller decides how to read the participate response.
        return apiService.getSubmissionId("https://api.contests.example/CONTEST/api/v1/contests/$contestId/participate")
    }
    fun getContentDetail(type: String, language: String, id: String): LiveData<Resource<Data>> {
        return apiService.getContentForGlobalSearch(type, language, id)

    }


    suspend fun PushNotificationClickLog(body: Push_Notification_Click_Body): Response<Any> {
        // Switching to Dispatchers.IO lets callers on the main thread await the request without
        // blocking it.
        return withContext(Dispatchers.IO) {
            apiService.PushNotificationClickLog(body = body)
        }
    }
}
