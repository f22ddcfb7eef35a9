/*
 * Fills the list of BaseRecycleViewFragment with the feed held by RecommendedFeedFragmentVM.
 * initViews ties the progress overlay and the snackbar to that view model. Each getData(page)
 * requests that page and appends its blocks to the adapter. Like and bookmark taps go straight to
 * the view model's toggle methods.
 */
package com.obbelor.ui.feed.recommended

import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import com.obbelor.R
import com.obbelor.model.story.trending.Content
import com.obbelor.ui.base.BaseRecycleViewFragment
import com.obbelor.utils.setupSnackbar

/**
 * The home feed: the blocks of GET /1.1/home/page/{n}, paged by the base's scroll listener, with
 * pull-to-refresh, like and bookmark.
 */
class RecommendedFeedFragment : BaseRecycleViewFragment() {
    private lateinit var viewModel: RecommendedFeedFragmentVM

    override fun getLayoutResId(): Int = R.layout.fragment_recommended_feed

    override fun initViews(view: View) {
        // Passing this fragment as the scope lets the view model outlive configuration changes of
        // the fragment.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RecommendedFeedFragmentVM::class.java)
        viewModel.dataLoading.observe(viewLifecycleOwner, { loading ->
            view.findViewById<ConstraintLayout>(R.id.progress_view).visibility =
                if (loading) View.VISIBLE else View.GONE
        })
        view.setupSnackbar(this, viewModel.snackbarText, Snackbar.LENGTH_SHORT)
    }

    override fun getData(page: Int) {
        viewModel.getRecommendedFeed(page)
        // The view model hands out a new LiveData for each page; the page captured here decides
        // whether the list is reset first.
        viewModel.dataList.observe(this, { resource ->
            resource?.data?.let {
                // Page 1 is a first load or a refresh, so the old rows are dropped before the new
                // ones arrive; later pages only append.
                if (page == 1) {
                    adapter.list.clear()
                    adapter.notifyDataSetChanged()
                }
                // A null or empty blocks list adds nothing, but the loading state is still cleared
                // below.
                if (!it.blocks.isNullOrEmpty()) {
                    adapter.list.addAll(it.blocks)
                    adapter.notifyDataSetChanged()
                }
                viewModel._dataLoading.postValue(false)
            } ?: run {
                viewModel._dataLoading.postValue(false)
                Toast.makeText(context, "Failed to get data from server", Toast.LENGTH_SHORT).show()
            }
            // The base class is called after every result, whether it succeeded or failed.
            super.getData(page)
        })
    }

    override fun likeContent(content: Content) {
        viewModel.toggleLikeContent(content)
    }

    override fun bookmarkContent(content: Content) {
        viewModel.toggleBookmarkContent(content)
    }
}
