/*
 * Shows recommended poems in the base class's recycler list and loads one page per getData call.
 * It observes the view model's loading flag to show or hide the progress view, and it routes
 * snackbar messages to its root view. Each getData call drops the observers on the previous page's
 * LiveData and asks the view model for the page. It then observes the new LiveData and appends its
 * blocks to the shared adapter list. Bookmark and like taps are passed on to the view model.
 */
package com.obbelor.ui.poem.recommended

import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import com.obbelor.R
import com.obbelor.model.story.trending.Content
import com.obbelor.ui.base.BaseRecycleViewFragment
import com.obbelor.ui.commonadapter.MainAdapter
import com.obbelor.utils.setupSnackbar

class RecommendedPoem : BaseRecycleViewFragment() {

    private lateinit var viewModel: RecommendedPoemViewModel
    /**
     * The base's adapter, the one set on the RecyclerView.
     */
    private val recommendedAdapter get() = adapter
    /**
     * Keeps the LiveData observed last, so the next getData call can detach from it before a new
     * one is fetched.
     */
    private var observedTabData: LiveData<*>? = null

    override fun initViews(view: View) {
        viewModel =
            ViewModelProviders.of(this, viewModelFactory)
                .get(RecommendedPoemViewModel::class.java)

        viewModel.dataLoading.observe(this, Observer { isLoading ->
            if (isLoading) {
                requireView().findViewById<ConstraintLayout>(R.id.progress_view).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.progress_view).visibility =
                    View.GONE
            }
        })

        setupSnackbar()
    }

    private fun setupSnackbar() {
        // Reads view, so it relies on being called from initViews once the view exists; if view is
        // null, no snackbar is set up.
        view?.setupSnackbar(this, viewModel.snackbarText, Snackbar.LENGTH_SHORT)
    }

    override fun getData(page: Int) {

        // Without this, LiveData from earlier pages would keep appending blocks to the list
        // whenever it emitted again.
        observedTabData?.removeObservers(this)
        viewModel.getRecommendedTabData(page)
        observedTabData = viewModel.recommendedTabData

        viewModel.recommendedTabData.observe(this, Observer {

            // A null resource or null data shows the failure toast, while an empty blocks list
            // adds nothing and shows no toast.
            if (it?.data != null) {

                it.data.blocks?.let { data ->

                    if (data.isNotEmpty()) {
                        // Appends rather than replaces, so loading page 1 and then page 2 lists
                        // both pages' blocks in order.
                        recommendedAdapter.list.addAll(it.data.blocks!!)
                        recommendedAdapter.notifyDataSetChanged()
                    }
                }
            } else {
                Toast.makeText(context, "Failed to get data from server", Toast.LENGTH_SHORT).show()
            }

            swipeRefresh.isRefreshing = false
            // Runs for success and failure alike, hiding the progress view through the dataLoading
            // observer.
            viewModel._dataLoading.postValue(false)
        })
    }

    override fun bookmarkContent(content: Content) {
        viewModel.toggleBookmarkContent(content)
    }

    override fun likeContent(content: Content) {
        viewModel.toggleLikeContent(content)
    }

    override fun getLayoutResId(): Int = R.layout.recommended_poem_fragment
}
