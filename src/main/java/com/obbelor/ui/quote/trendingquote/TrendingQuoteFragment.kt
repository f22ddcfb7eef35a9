/*
 * Shows trending quote blocks in a paged list built on BaseRecycleViewFragment and backed by
 * TrendingQuoteFragmentVM. initViews must run first, since it creates the view model that getData
 * and the like and bookmark handlers use. Each getData call asks the view model for a page and
 * appends the returned blocks to the base adapter's list.
 */
package com.obbelor.ui.quote.trendingquote

import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.obbelor.R
import com.obbelor.model.story.trending.Content
import com.obbelor.ui.base.BaseRecycleViewFragment
import com.obbelor.utils.setupSnackbar
import com.google.android.material.snackbar.Snackbar

class TrendingQuoteFragment : BaseRecycleViewFragment() {

    private lateinit var viewmodel: TrendingQuoteFragmentVM

    override fun initViews(view: View) {
        viewmodel = ViewModelProvider(this, viewModelFactory).get(
            TrendingQuoteFragmentVM::class.java
        )
        // Shows or hides the progress overlay from dataLoading while the fragment's view exists.
        viewmodel.dataLoading.observe(viewLifecycleOwner, Observer {
            if (it) this@TrendingQuoteFragment.view!!.findViewById<ConstraintLayout>(R.id.progress_view).visibility =
                View.VISIBLE else this@TrendingQuoteFragment.view!!.findViewById<ConstraintLayout>(R.id.progress_view).visibility =
                View.GONE
        })
        view.setupSnackbar(this, viewmodel.snackbarText, Snackbar.LENGTH_SHORT)
    }

    override fun getData(page: Int) {
        // The load is started before the observer is attached, so a result already posted to
        // quoteList is also delivered when observing begins.
        viewmodel.getTrendingQuotes(page)
        viewmodel.quoteList.observe(this, Observer {
            Log.d("beta", it.toString())
            // Only a non-null, successful response with data and at least one block changes the
            // list; anything else leaves it as it is.
            if (it != null && it.status.isSuccessful && it.data != null) {
                if (!it.data!!.blocks.isNullOrEmpty()) {
                    // Appends rather than replaces, so blocks from earlier pages stay above the
                    // new ones.
                    adapter.list.addAll(it.data!!.blocks)
                    adapter.notifyDataSetChanged()
                }
            }
            // Runs on every emission, whether it succeeded or failed, so the progress overlay and
            // the swipe indicator are cleared in all cases.
            viewmodel._dataLoading.postValue(false)
            swipeRefresh.isRefreshing = false
        })
    }

    override fun bookmarkContent(content: Content) {
        viewmodel.toggleBookmarkContent(content)
    }

    override fun likeContent(content: Content) {
        viewmodel.toggleLikeContent(content)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_trending_quote
    }
}
