/*
 * Each getNewAudios call replaces audioList with a fresh request, so it must run before audioList
 * is first read.
 */
package com.obbelor.ui.audio.newaudio

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.obbelor.model.network.Resource
import com.obbelor.model.story.trending.TrendingStory
import javax.inject.Inject

class NewAudioFragmentVM @Inject constructor(private val newAudioRepository: NewAudioRepository) : ViewModel() {


    lateinit var audioList: LiveData<Resource<TrendingStory>>

    fun getNewAudios(page: Int) {
        audioList = newAudioRepository.getNewAudio(page)
    }
}
