/*
 * Stores the LiveData for the last page requested. getTrendingAudios must be called before
 * audioList is read, because the lateinit property throws until assigned.
 */
package com.obbelor.ui.audio.trendingaudio

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.obbelor.model.network.Resource
import com.obbelor.model.story.trending.TrendingStory

import javax.inject.Inject

class TrendingAudioFragmentVM
@Inject constructor(private val trendingAudioRepository: TrendingAudioRepository) :
    ViewModel() {

    lateinit var audioList: LiveData<Resource<TrendingStory>>
    fun getTrendingAudios(page: Int) {
        audioList = trendingAudioRepository.getTrendingAudio(page)
    }


}
