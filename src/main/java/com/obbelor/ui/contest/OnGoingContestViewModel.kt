/*
 * Holds the on-going contest list LiveData for a screen, which each getContestList call replaces,
 * plus a loading flag that the screen sets through _dataLoading and observes through dataLoading.
 */
package com.obbelor.ui.contest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obbelor.model.contest.ContestList
import com.obbelor.model.network.Resource
import javax.inject.Inject

class OnGoingContestViewModel @Inject constructor( val onGoingContestRepository: OnGoingContestRepository) :ViewModel(){
    /**
     * Uninitialised until getContestList runs, so reading it earlier throws.
     */
    lateinit var contentListData:LiveData<Resource<ContestList>>

    val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean>
        get() = _dataLoading


    fun getContestList(lang:String="",type:String=""){
        contentListData =onGoingContestRepository.getContentList(lang,type)
    }
}
