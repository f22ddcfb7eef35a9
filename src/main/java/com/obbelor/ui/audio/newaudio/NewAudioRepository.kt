/*
 * Passes the page number straight to the API service and returns its LiveData unchanged. One
 * instance is kept per injection scope.
 */
package com.obbelor.ui.audio.newaudio

import androidx.lifecycle.LiveData
import com.obbelor.api.ApiService
import com.obbelor.model.network.Resource
import com.obbelor.model.story.trending.TrendingStory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NewAudioRepository @Inject constructor(private val apiService: ApiService) {

    fun getNewAudio(page: Int):LiveData<Resource<TrendingStory>> = apiService.getNewAudios(page)

}
