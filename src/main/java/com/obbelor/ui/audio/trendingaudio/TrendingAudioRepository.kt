/*
 * A singleton pass-through that returns the ApiService LiveData for a page of trending audio, with
 * no caching or transformation of its own.
 */
package com.obbelor.ui.audio.trendingaudio

import androidx.lifecycle.LiveData

import com.obbelor.api.ApiService
import com.obbelor.model.network.Resource
import com.obbelor.model.story.trending.TrendingStory

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TrendingAudioRepository @Inject constructor(private val apiService: ApiService) {

    fun getTrendingAudio(page: Int): LiveData<Resource<TrendingStory>> {
        return apiService.getTrendingAudios(page)
    }
}
