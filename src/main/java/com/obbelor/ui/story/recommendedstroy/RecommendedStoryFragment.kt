/*
 * Shows recommended stories in the base class's recycler list. initViews creates the view model
 * and ties its loading flag to a progress overlay, and getData asks the view model for a page and
 * appends the returned blocks to the adapter. Bookmark and like taps go straight to the view
 * model. initViews must run before any other override, since they all use the lateinit viewModel.
 */
package com.obbelor.ui.story.recommendedstroy

import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import com.obbelor.R
import com.obbelor.model.story.trending.Content
import com.obbelor.ui.base.BaseRecycleViewFragment
import com.obbelor.utils.setupSnackbar

class RecommendedStoryFragment : BaseRecycleViewFragment() {

    private lateinit var viewModel: RecommendedStoryViewModel

    override fun getLayoutResId(): Int {
        return R.layout.fragment_recommended_story
    }

    override fun initViews(view: View) {
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(
            RecommendedStoryViewModel::class.java
        )
        // Shows the progress overlay while loading; GONE rather than INVISIBLE so it takes no
        // layout space when hidden.
        viewModel.dataLoading.observe(viewLifecycleOwner, Observer { isLoading ->
            if (isLoading) {
                view!!.findViewById<ConstraintLayout>(R.id.progress_view).visibility =
                    View.VISIBLE
            } else {
                view!!.findViewById<ConstraintLayout>(R.id.progress_view).visibility =
                    View.GONE
            }
        })
        setupSnackbar()
    }

    override fun getData(page: Int) {
        viewModel.getRecommendedTabData(page)
        // Blocks are appended rather than replaced, so page 2 lands after page 1. Null data counts
        // as a failure, while empty blocks leave the list unchanged.
        viewModel.recommendedTabData.observe(this, Observer {
            val data = it?.data
            if (data != null) {
                if (!data.blocks.isNullOrEmpty()) {
                    adapter.list.addAll(data.blocks!!)
                    adapter.notifyDataSetChanged()
                }
            } else {
                Toast.makeText(context, "Failed to get data from server", Toast.LENGTH_SHORT).show()
            }
            // Runs on both branches, so the spinner and the pull-to-refresh indicator stop whether
            // or not data arrived.
            viewModel._dataLoading.postValue(false)
            swipeRefresh.isRefreshing = false
        })
    }

    private fun setupSnackbar() {
        view?.setupSnackbar(this, viewModel.snackbarText, Snackbar.LENGTH_SHORT)
    }

    override fun bookmarkContent(content: Content) {
        viewModel.toggleBookmarkContent(content)
    }

    override fun likeContent(content: Content) {
        viewModel.toggleLikeContent(content)
    }
}
