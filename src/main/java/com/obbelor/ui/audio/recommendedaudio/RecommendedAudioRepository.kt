/*
 * A singleton pass-through that hands back the ApiService LiveData for the requested page of
 * recommended audio, adding no caching or transformation.
 */
package com.obbelor.ui.audio.recommendedaudio

import androidx.lifecycle.LiveData

import com.obbelor.api.ApiService
import com.obbelor.model.network.Resource
import com.obbelor.model.story.trending.TrendingStory

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RecommendedAudioRepository @Inject constructor(private val apiService: ApiService) {

    fun getRecommendedAudio(page: Int): LiveData<Resource<TrendingStory>> {
        return apiService.getRecommendedAudios(page)
    }
}
