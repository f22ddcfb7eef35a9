/*
 * Fetches one page of trending audio via the view model and appends its blocks to the list of the
 * adapter owned by the base fragment. initViews first obtains the view model and then calls
 * initAudioView. getData depends on the lateinit view model, so initViews has to run before it.
 * Each getData call requests a new LiveData and then observes it.
 */
package com.obbelor.ui.audio.trendingaudio

import android.util.Log
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.obbelor.R
import com.obbelor.model.story.trending.Content
import com.obbelor.ui.base.AudioBaseRecycleViewFragment

class TrendingAudioFragment : AudioBaseRecycleViewFragment() {
    override fun bookmarkContent(content: Content) {
    }

    private lateinit var viewmodel: TrendingAudioFragmentVM

    override fun getLayoutResId(): Int =
        R.layout.fragment_trending_audio

    override fun initViews(view: View) {
        viewmodel = ViewModelProviders.of(this, viewModelFactory)
            .get(TrendingAudioFragmentVM::class.java)

        initAudioView()
    }

    override fun getData(page: Int) {

        viewmodel.getTrendingAudios(page)

        viewmodel.audioList.observe(this, Observer {
            Log.d("beta", it.toString())
            if (it?.status?.isSuccessful == true && it.data != null) {
                // If blocks is null or empty, nothing is appended and the adapter is not notified.
                if (!it.data!!.blocks.isNullOrEmpty()) {

                    adapter.list.addAll(it.data!!.blocks)
                    adapter.notifyDataSetChanged()
                }

            }

            // Runs regardless of the outcome, so the refresh spinner stops even on failure.
            swipeRefresh.isRefreshing = false

        })
    }

    override fun likeContent(content: Content) {
    }


}
