/*
 * Shows trending stories in the base fragment's recycler adapter and fetches them page by page
 * through TrendingStoryViewModel. Each getData call asks the view model for a page, then observes
 * its trendingTabData. Page 1 replaces the list, and later pages append their blocks. The view
 * model's dataLoading drives the progress overlay, and bookmark and like taps go to the view
 * model's toggle calls.
 */
package com.obbelor.ui.story.trendingstory

import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import com.obbelor.R
import com.obbelor.model.story.trending.Content
import com.obbelor.ui.base.BaseRecycleViewFragment
import com.obbelor.utils.setupSnackbar

class TrendingStoryFragment : BaseRecycleViewFragment() {
    private lateinit var viewModel: TrendingStoryViewModel

    override fun getLayoutResId(): Int = R.layout.fragment_trending_story

    override fun getData(page: Int) {
        //get Next Page Data
        viewModel.getTrendingTabData(page)
        // A new observer is added on every page request, with the fragment as owner, reading
        // trendingTabData after getTrendingTabData(page) has run.
        viewModel.trendingTabData.observe(this, { it ->

            it?.data?.let {
                //Clear if existing Adapter has data
                if (page == 1) {
                    // Page 1 empties the list first, so a refresh does not append to stale rows.
                    adapter.list.clear()
                    adapter.notifyDataSetChanged()
                }
                //Update Existing List with New blocks after next page call
                if (!it.blocks.isNullOrEmpty()) {
                    adapter.list.addAll(it.blocks)
                    adapter.notifyDataSetChanged()
                }
                // The loading flag is cleared here with postValue on both the data and the no-data
                // path.
                viewModel._dataLoading.postValue(false)
            } ?: run {
                viewModel._dataLoading.postValue(false)
                Toast.makeText(context, "Failed to get data from server", Toast.LENGTH_SHORT).show();
            }

            // Runs after every emission, whether or not data arrived.
            super.getData(page)
        })
    }

    override fun initViews(view: View) {
        // getData dereferences viewModel, so initViews must run before any page is requested.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TrendingStoryViewModel::class.java)
        // progress_view is looked up on each change, shown while loading is true and hidden
        // otherwise.
        viewModel.dataLoading.observe(viewLifecycleOwner, { loading ->
            if (loading) {
                (requireView().findViewById(R.id.progress_view) as ConstraintLayout).visibility =
                    View.VISIBLE
            } else {
                (requireView().findViewById(R.id.progress_view) as ConstraintLayout).visibility =
                    View.GONE
            }
        })
        setupSnackbar()
    }

    private fun setupSnackbar() {
        // If the fragment has no view yet, view is null and no snackbar observer is set up.
        view?.setupSnackbar(this, viewModel.snackbarText, Snackbar.LENGTH_SHORT)
    }

    override fun bookmarkContent(content: Content) {
        viewModel.toggleBookmarkContent(content)
    }

    override fun likeContent(content: Content) {
        viewModel.toggleLikeContent(content)
    }
}
