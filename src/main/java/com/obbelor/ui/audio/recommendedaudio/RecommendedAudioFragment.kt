/*
 * Loads one page of recommended audio through the view model and appends its blocks to the list of
 * the adapter inherited from the base fragment. initViews must run before getData, because getData
 * reads the lateinit view model. Each getData call requests a fresh LiveData and then observes it.
 */
package com.obbelor.ui.audio.recommendedaudio

import android.util.Log
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.obbelor.R
import com.obbelor.model.story.trending.Content
import com.obbelor.ui.base.BaseRecycleViewFragment

class RecommendedAudioFragment : BaseRecycleViewFragment() {


    private lateinit var viewmodel: RecommendedAudioFragmentVM
    override fun getLayoutResId(): Int = R.layout.fragment_recommended_audio

    override fun initViews(view: View) {
        viewmodel = ViewModelProviders.of(this, viewModelFactory)
            .get(RecommendedAudioFragmentVM::class.java)
    }

    override fun getData(page: Int) {

        viewmodel.getRecommendedAudios(page)

        viewmodel.audioList.observe(this, Observer {
            Log.d("beta", it.toString())
            if (it?.status?.isSuccessful == true && it.data != null) {
                // An empty or null blocks list leaves the adapter unchanged, so a page with no
                // results adds no rows.
                if (!it.data!!.blocks.isNullOrEmpty()) {
                    adapter.list.addAll(it.data!!.blocks)
                    adapter.notifyDataSetChanged()
                }

            }
            // Runs on success and failure alike, so the refresh spinner always stops.
            swipeRefresh.isRefreshing = false
        })
    }

    override fun likeContent(content: Content) {
    }

    override fun bookmarkContent(content: Content) {

    }
}
