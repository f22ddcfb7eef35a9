/*
 * Exposes repository LiveData to the contest screens. Each get call replaces its lateinit field
 * with a fresh LiveData, so observers must attach after the call and re-attach after a later one,
 * because existing observers stay on the previous object. The push-click log runs in
 * viewModelScope without returning a result.
 */
package com.obbelor.ui.contest.contestdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obbelor.model.contest.contestdetail.ContestDetails
import com.obbelor.model.contest.contesttrending.Content
import com.obbelor.model.globalsearch.Data
import com.obbelor.model.network.Resource
import com.obbelor.ui.notification.model.Push_Notification_Click_Body

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class ContestDetailViewModel @Inject constructor(val contestDetailRepository: ContestDetailRepository) :
    ViewModel() {
    /**
     * Like the three fields below it, this is set only by its matching get call; reading it before
     * that throws.
     */
    lateinit var contestDetailsData: LiveData<Resource<ContestDetails>>
    lateinit var contentTrendingData: LiveData<Resource<List<Content>>>
    lateinit var contentDetailsData: LiveData<Resource<Data>>
    lateinit var submissionId: LiveData<Resource<Any>>
    fun getContestDetail(contestId: String) {
        contestDetailsData = contestDetailRepository.getContestDetail(contestId)
    }
    fun getContentDetail(type: String,language: String, id:String){
        contentDetailsData=contestDetailRepository.getContentDetail(type ,language ,id)
    }
    fun getTrendingData(
        contestId: String,
        language: String,
        contentType: String,
        limit: Int,
        offset: Int
    ) {
        contentTrendingData = contestDetailRepository.getContentTrendingDetail(contestId,language,contentType,limit,offset)
    }
    fun getSubmissionId(contestId: String){
        submissionId=contestDetailRepository.getSubmissionId(contestId)
    }
    /**
     * The returned Job lets a caller wait for or cancel the log request.
     */
    fun PushNotificationClickLog(body: Push_Notification_Click_Body): Job {
        return viewModelScope.launch {
            try {
                contestDetailRepository.PushNotificationClickLog(body)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The click log is best effort; a failed request is dropped.
            }
        }
    }
}
