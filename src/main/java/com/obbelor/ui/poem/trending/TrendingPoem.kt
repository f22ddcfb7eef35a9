/*
 * Fragment that shows a paged, swipe-refreshable list of trending poem content from
 * TrendingPoemViewModel. initViews must run first, because it sets the lateinit view model that
 * getData, bookmarkContent and likeContent read. Each page's blocks are appended to the shared
 * adapter list, and like and bookmark taps are handed to the view model.
 */
package com.obbelor.ui.poem.trending

import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import com.obbelor.R
import com.obbelor.model.story.trending.Content
import com.obbelor.ui.base.BaseRecycleViewFragment
import com.obbelor.utils.setupSnackbar

class TrendingPoem : BaseRecycleViewFragment() {

    private lateinit var viewModel: TrendingPoemViewModel

    override fun initViews(view: View) {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[TrendingPoemViewModel::class.java]

        viewModel.dataLoading.observe(this, { dataLoading ->
            if (dataLoading) {
                requireView().findViewById<ConstraintLayout>(R.id.progress_view).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.progress_view).visibility = View.GONE
            }
        })

        // Does nothing if the fragment has no view yet, so no snackbar text would be shown.
        setupSnackbar()
    }

    override fun getData(page: Int) {
        viewModel.getTrendingPoemTabData(page)
        viewModel.trendingPoemTabData.observe(this, {
            // Null data (or a null result) counts as a failure, but a page with null or empty
            // blocks leaves the list unchanged without a toast.
            if (null != it?.data) {
                if (it.data.blocks?.isNotEmpty() == true) {
                    // Blocks are appended rather than replacing the list, so successive pages
                    // build up one list.
                    adapter.list.addAll(it.data.blocks)
                    adapter.notifyDataSetChanged()
                }
            } else {
                Toast.makeText(context, "Failed to get data from server", Toast.LENGTH_SHORT).show()
            }

            // Runs after both success and failure, so the refresh spinner and progress view are
            // always cleared.
            swipeRefresh.isRefreshing = false
            viewModel._dataLoading.postValue(false)
        })
    }

    private fun setupSnackbar() {
        view?.let {
            it.setupSnackbar(this, viewModel.snackbarText, Snackbar.LENGTH_SHORT)
        }
    }

    override fun bookmarkContent(content: Content) {
        viewModel.toggleBookmarkContent(content)
    }

    override fun likeContent(content: Content) {
        viewModel.toggleLikeContent(content)
    }

    override fun getLayoutResId() = R.layout.fragment_trending_poem
}
