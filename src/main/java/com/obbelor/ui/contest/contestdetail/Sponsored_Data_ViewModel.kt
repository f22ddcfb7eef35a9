/*
 * Holds the contest list LiveData that getContestList gets from Sponsored_Data_Repository.
 */
package com.obbelor.ui.contest.contestdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.obbelor.model.contest.ContestList
import com.obbelor.model.network.Resource

import javax.inject.Inject

class Sponsored_Data_ViewModel @Inject constructor(
    val pastContestRepository: Sponsored_Data_Repository
) : ViewModel() {
    /**
     * Unset until getContestList runs, so reading it earlier throws; each call replaces it with a
     * new LiveData that observers must observe again.
     */
    lateinit var contentListData: LiveData<Resource<ContestList>>

    fun getContestList(lang: String) {
        contentListData = pastContestRepository.getContentList(lang)
    }
}
