/*
 * Holds the LiveData for the most recently requested page. getRecommendedAudios must run before
 * audioList is read, because the lateinit property throws until it is assigned.
 */
package com.obbelor.ui.audio.recommendedaudio

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.obbelor.model.network.Resource
import com.obbelor.model.story.trending.TrendingStory

import javax.inject.Inject

class RecommendedAudioFragmentVM
@Inject constructor(private val recommendedAudioRepository: RecommendedAudioRepository) :
    ViewModel() {

    lateinit var audioList: LiveData<Resource<TrendingStory>>
    fun getRecommendedAudios(page: Int) {
        audioList = recommendedAudioRepository.getRecommendedAudio(page)
    }


}
