/*
 * Shows a paged list of new poems in a recycler-view fragment and passes bookmark and like taps on
 * to NewPoemViewModel. initViews gets the view model through the base fragment's factory, links
 * its dataLoading flag to the progress view and wires up snackbar messages. getData then asks the
 * view model for a page and appends the returned blocks to the adapter. Because viewModel is
 * lateinit, initViews must run before getData, bookmarkContent or likeContent, or the first access
 * throws.
 */
package com.obbelor.ui.poem.latest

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

class NewPoem : BaseRecycleViewFragment() {

    /**
     * New poem fragment ViewModel
     */
    private lateinit var viewModel: NewPoemViewModel

    override fun initViews(view: View) {

        /*
        * viewModelFactory is used to create view model.
        * This is initialised in base fragment*/

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NewPoemViewModel::class.java)
        // Shows progress_view while loading is true and sets it to GONE when false, so the false
        // posted at the end of getData hides it again.
        viewModel.dataLoading.observe(this, object : Observer<Boolean> {
            override fun onChanged(isLoading: Boolean) {
                if (isLoading)
                    requireView().findViewById<ConstraintLayout>(R.id.progress_view).setVisibility(
                        View.VISIBLE
                    )
                else
                    requireView().findViewById<ConstraintLayout>(R.id.progress_view).setVisibility(
                        View.GONE
                    )
            }
        })
        // Runs after viewModel is assigned because setupSnackbar reads viewModel.snackbarText.
        setupSnackbar()
    }


    /**
     * @param page as the page in the pagination which needs to be loaded.
     */
    override fun getData(page: Int) {

        viewModel.getNewPoemTabData(page)
        viewModel.newStoryTabData.observe(this, Observer { result ->
            result?.data?.let { data ->
                if (!data.blocks.isNullOrEmpty()) {
                    // Blocks are appended, not replaced, so each loaded page extends the list.
                    // Data with null or empty blocks leaves the adapter untouched and shows no
                    // toast.
                    adapter.list.addAll(data.blocks!!)
                    adapter.notifyDataSetChanged()
                }
            }


            // A null result, or a result whose data is null, is the only case that shows the
            // failure toast.
            if (result?.data == null) {
                Toast.makeText(context, "Failed to get data from server", Toast.LENGTH_SHORT).show()
            }

            // Runs on every emission, success or failure, so the pull-to-refresh spinner stops and
            // the dataLoading observer hides the progress view.
            swipeRefresh.isRefreshing = false
            viewModel._dataLoading.postValue(false)
        })
    }

    /**
     * @param content as the [Content] which is bookmarked/unbookmarked.
     */
    override fun bookmarkContent(content: Content) {
        viewModel.toggleBookmarkContent(content)
    }

    /**
     * @param content as the [Content] which is liked/unliked.
     */
    override fun likeContent(content: Content) {
        viewModel.toggleLikeContent(content)
    }

    /**
     * Shows snackbar messages
     */
    private fun setupSnackbar() {
        // If the fragment has no view yet, snackbar messages are never wired up.
        view?.let {
            it.setupSnackbar(this, viewModel.snackbarText, Snackbar.LENGTH_SHORT)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.new_poem_fragment
    }
}
