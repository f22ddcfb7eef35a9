/*
 * Shows newly added stories in the list inherited from BaseRecycleViewFragment. initViews obtains
 * the ViewModel, binds its loading flag to a progress overlay and its snackbar text to a Snackbar.
 * The base class calls getData with a page number. getData requests that page and appends the
 * returned blocks to the adapter. Like and bookmark actions are forwarded to the ViewModel to
 * toggle.
 */
package com.obbelor.ui.story.newstory

import android.view.View
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.snackbar.Snackbar
import com.obbelor.R
import com.obbelor.model.network.Resource
import com.obbelor.model.story.trending.Content
import com.obbelor.model.story.trending.TrendingStory
import com.obbelor.ui.base.BaseRecycleViewFragment
import com.obbelor.utils.setupSnackbar

class NewStoryFragment : BaseRecycleViewFragment() {

    override fun getLayoutResId(): Int = R.layout.fragment_new_story

    /**
     * The Fragment's ViewModel.
     */
    private lateinit var viewModel: NewStoryViewModel

    override fun initViews(view: View) {
        // Scoped to this fragment and built by the injected factory. It must be assigned before
        // setupSnackbar, which reads viewModel.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NewStoryViewModel::class.java)
        // Shows or hides progress_view from the loading flag while the view exists.
        viewModel.dataLoading.observe(viewLifecycleOwner, Observer {
            if (it) {
                requireView().findViewById<ConstraintLayout>(R.id.progress_view).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.progress_view).visibility = View.GONE
            }
        })
        setupSnackbar()
    }

    private fun setupSnackbar() {
        // If the view is null, nothing is set up and no snackbar messages are shown.
        view?.setupSnackbar(this, viewModel.snackbarText, Snackbar.LENGTH_SHORT)
    }

    override fun bookmarkContent(content: Content) {
        viewModel.toggleBookmarkContent(content)
    }


    override fun likeContent(content: Content) {
        viewModel.toggleLikeContent(content)
    }

    override fun getData(pageNo: Int) {
        viewModel.getNewStoryTabData(pageNo)
        // The observer is tied to the fragment's lifecycle rather than viewLifecycleOwner. Results
        // keep arriving for as long as the fragment exists.
        viewModel.newStoryTabData.observe(this, Observer { trendingResource: Resource<TrendingStory>? ->
            val data = trendingResource?.data
            if (data != null) {
                if (!data.blocks.isNullOrEmpty()) {
                    // Blocks are appended rather than replacing the list, so successive pages
                    // accumulate. A null or empty blocks list leaves the adapter untouched.
                    adapter.list.addAll(data.blocks!!)
                    adapter.notifyDataSetChanged()
                }
            } else {
                // This is reached when either the resource or its data is null.
                Toast.makeText(context, "Failed to get data from server", Toast.LENGTH_SHORT)
                    .show()
            }
            // Runs on both the success and failure paths. It stops the swipe-refresh spinner, and
            // clearing the loading flag lets the initViews observer hide progress_view. postValue
            // delivers the flag on the main thread.
            swipeRefresh.isRefreshing = false
            viewModel._dataLoading.postValue(false)
        })
    }
}
