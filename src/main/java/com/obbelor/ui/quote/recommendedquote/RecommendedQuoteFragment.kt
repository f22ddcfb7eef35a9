/*
 * Shows recommended quote blocks in the list managed by BaseRecycleViewFragment, with
 * RecommendedQuoteFragmentVM handling loading, paging, bookmarks and likes. initViews must run
 * before getData because it assigns the lateinit viewmodel. It binds the dataLoading flag to the
 * progress view's visibility and snackbarText to short snackbars.
 */
package com.obbelor.ui.quote.recommendedquote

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

class RecommendedQuoteFragment : BaseRecycleViewFragment() {

    private lateinit var viewmodel: RecommendedQuoteFragmentVM

    override fun getLayoutResId(): Int {
        return R.layout.fragment_recommended_quote
    }

    override fun initViews(view: View) {
        viewmodel = ViewModelProvider(this, viewModelFactory).get(RecommendedQuoteFragmentVM::class.java)
        viewmodel.dataLoading.observe(viewLifecycleOwner, Observer { loading ->
            if (loading) {
                requireView().findViewById<ConstraintLayout>(R.id.progress_view).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.progress_view).visibility = View.GONE
            }
        })
        view.setupSnackbar(this, viewmodel.snackbarText, Snackbar.LENGTH_SHORT)
    }

    /**
     * Requests the page and then observes quoteList with the fragment as owner. Each successful
     * result with non-empty blocks is appended to adapter.list. The loading flag and the
     * swipe-refresh spinner are cleared on every emission, including a failure or null.
     */
    override fun getData(page: Int) {
        viewmodel.getRecommendedQuotes(page)
        viewmodel.quoteList.observe(this, Observer {
            Log.e("betaara",it.toString())
            if (it != null) {
                if (it.status.isSuccessful && it.data!=null) {
                    if(!it.data!!.blocks.isNullOrEmpty()) {
                        Log.e("betaa",it.toString())
                        adapter.list.addAll(it.data!!.blocks)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            viewmodel._dataLoading.postValue(false)
            swipeRefresh.isRefreshing = false
        })

    }


    /**
     * Bookmark and like toggles are passed to the view model; the fragment does not change the
     * list itself.
     */
    override fun bookmarkContent(content: Content) {
        viewmodel.toggleBookmarkContent(content)
    }

    override fun likeContent(content: Content) {
        viewmodel.toggleLikeContent(content)
    }
}
