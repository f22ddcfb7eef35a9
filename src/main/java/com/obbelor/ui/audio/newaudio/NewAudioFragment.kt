/*
 * Fills the new-audio page of a shared recycler-view fragment base by asking its view model for a
 * page of results and appending the returned blocks to the base's adapter. initViews must run
 * before getData, because it creates the view model that getData uses.
 */
package com.obbelor.ui.audio.newaudio

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.obbelor.R
import com.obbelor.model.story.trending.Content
import com.obbelor.ui.base.AudioBaseRecycleViewFragment

class NewAudioFragment : AudioBaseRecycleViewFragment() {


    private lateinit var viewmodel: NewAudioFragmentVM



    override fun getLayoutResId(): Int {
        return R.layout.fragment_new_audio
    }

    override fun initViews(view: View) {
        viewmodel = ViewModelProviders
                .of(this, viewModelFactory)
                .get(NewAudioFragmentVM::class.java)
        initAudioView()

    }

    override fun getData(page:Int) {
        // This must come before observe, because it assigns the lateinit audioList that the next
        // line reads.
        viewmodel.getNewAudios(page)
        viewmodel.audioList.observe(this, Observer {
            Log.d("beta", it.toString())
            if (it != null) {
                // Only a successful status with a non-empty blocks list adds rows, placed after
                // those already shown. The refresh spinner below stops whatever the outcome.
                if (it.status.isSuccessful() && it.data !=null && !it.data?.blocks.isNullOrEmpty()) {
                    it.data?.let { it1 ->
                        adapter.list.addAll(it1.blocks)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            swipeRefresh.isRefreshing = false
        })
    }


    override fun likeContent(content: Content) {

    }

    override fun bookmarkContent(content: Content) {

    }

}
